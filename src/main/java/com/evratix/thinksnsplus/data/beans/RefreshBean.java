package com.evratix.thinksnsplus.data.beans;

/**
 * The event that asks the page of this number to reload.
 */
public class RefreshBean implements java.io.Serializable {

    public RefreshBean(int page) {
        this.page = page;
    }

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
