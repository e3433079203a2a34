package com.evratix.thinksnsplus.data.beans;

/**
 * The event that asks the page of this number to reload.
 */
public class RefreshPage implements java.io.Serializable {

    public RefreshPage(int page) {
        this.page = page;
    }

    public int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
