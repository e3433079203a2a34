package com.evratix.thinksnsplus.data.beans.infomation;

/**
 * InfoBean as the server sends it.
 */
public class InfoBean implements java.io.Serializable {
}
