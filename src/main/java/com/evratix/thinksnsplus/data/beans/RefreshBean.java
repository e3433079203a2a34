package com.evratix.thinksnsplus.data.beans;

/**
 * RefreshBean as the server sends it.
 */
public class RefreshBean implements java.io.Serializable {

    public int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String toastContent;

    public String getToastContent() {
        return toastContent;
    }

    public void setToastContent(String toastContent) {
        this.toastContent = toastContent;
    }
}
