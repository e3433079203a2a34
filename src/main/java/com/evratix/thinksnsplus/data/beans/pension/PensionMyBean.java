package com.evratix.thinksnsplus.data.beans.pension;

/**
 * PensionMyBean as the server sends it.
 */
public class PensionMyBean implements java.io.Serializable {
}
