package com.evratix.thinksnsplus.data.beans.pension;

/**
 * PensionPropertyBean as the server sends it.
 */
public class PensionPropertyBean implements java.io.Serializable {
}
