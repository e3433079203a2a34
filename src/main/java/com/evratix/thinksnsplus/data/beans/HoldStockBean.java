package com.evratix.thinksnsplus.data.beans;

/**
 * HoldStockBean as the server sends it.
 */
public class HoldStockBean implements java.io.Serializable {
}
