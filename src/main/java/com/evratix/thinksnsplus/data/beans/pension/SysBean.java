package com.evratix.thinksnsplus.data.beans.pension;

/**
 * SysBean as the server sends it.
 */
public class SysBean implements java.io.Serializable {

    public String id;

    public String title;

    public String content;

    public String created_at;
}
