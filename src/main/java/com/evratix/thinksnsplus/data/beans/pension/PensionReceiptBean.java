package com.evratix.thinksnsplus.data.beans.pension;

/**
 * PensionReceiptBean as the server sends it.
 */
public class PensionReceiptBean implements java.io.Serializable {
}
