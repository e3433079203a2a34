package com.evratix.thinksnsplus.data.beans.pension;

/**
 * SignBean as the server sends it.
 */
public class SignBean implements java.io.Serializable {
}
