package com.evratix.baseproject.base;

/**
 * An image as the server describes it: its address and where it is stored.
 */
public class Avatar implements java.io.Serializable {

    public String url;
    public String vendor;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
