package com.evratix.thinksnsplus.data.beans.pension;

/**
 * OptionBean as the server sends it.
 */
public class OptionBean implements java.io.Serializable {
}
