/*
 * Pairs one NewDynamicBean as the main entry with a list of further NewDynamicBean entries under
 * recommend. Both are public fields with pass-through accessors and stay null until set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.List;

/**
 * DynamicDetailNewBean as the server sends it.
 */
public class DynamicDetailNewBean implements java.io.Serializable {

    public NewDynamicBean detail;

    public NewDynamicBean getDetail() {
        return detail;
    }

    public void setDetail(NewDynamicBean detail) {
        this.detail = detail;
    }

    public List<NewDynamicBean> recommend;

    public List<NewDynamicBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<NewDynamicBean> recommend) {
        this.recommend = recommend;
    }
}
