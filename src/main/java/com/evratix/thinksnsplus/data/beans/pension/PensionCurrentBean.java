package com.evratix.thinksnsplus.data.beans.pension;

/**
 * PensionCurrentBean as the server sends it.
 */
public class PensionCurrentBean implements java.io.Serializable {
}
