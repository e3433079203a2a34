package com.evratix.thinksnsplus.data.beans.pension;

/**
 * SignInfoBean as the server sends it.
 */
public class SignInfoBean implements java.io.Serializable {
}
