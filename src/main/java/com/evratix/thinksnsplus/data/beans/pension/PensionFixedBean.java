package com.evratix.thinksnsplus.data.beans.pension;

/**
 * PensionFixedBean as the server sends it.
 */
public class PensionFixedBean implements java.io.Serializable {
}
