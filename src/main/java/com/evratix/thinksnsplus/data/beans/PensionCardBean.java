package com.evratix.thinksnsplus.data.beans;

/**
 * PensionCardBean as the server sends it.
 */
public class PensionCardBean implements java.io.Serializable {
}
