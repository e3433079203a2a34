package com.evratix.thinksnsplus.data.beans.pension;

/**
 * ExtraOptionBean as the server sends it.
 */
public class ExtraOptionBean implements java.io.Serializable {
}
