package com.evratix.thinksnsplus.data.beans.infomation;

/**
 * InfoCategoriesBean as the server sends it.
 */
public class InfoCategoriesBean implements java.io.Serializable {
}
