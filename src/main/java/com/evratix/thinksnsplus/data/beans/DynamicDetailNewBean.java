package com.evratix.thinksnsplus.data.beans;

/**
 * DynamicDetailNewBean as the server sends it.
 */
public class DynamicDetailNewBean implements java.io.Serializable {

    public String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String recommend;

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }
}
