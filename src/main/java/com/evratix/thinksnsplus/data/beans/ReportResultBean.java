package com.evratix.thinksnsplus.data.beans;

/**
 * ReportResultBean as the server sends it.
 */
public class ReportResultBean implements java.io.Serializable {
}
