package com.evratix.thinksnsplus.data.beans.pension;

/**
 * AliPayBean as the server sends it.
 */
public class AliPayBean implements java.io.Serializable {
}
