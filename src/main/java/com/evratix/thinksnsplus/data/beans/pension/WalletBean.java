package com.evratix.thinksnsplus.data.beans.pension;

/**
 * WalletBean as the server sends it.
 */
public class WalletBean implements java.io.Serializable {
}
