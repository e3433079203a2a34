package com.evratix.thinksnsplus.data.beans;

/**
 * RefreshPage as the server sends it.
 */
public class RefreshPage implements java.io.Serializable {

    public int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
