package com.evratix.thinksnsplus.data.beans.pension;

/**
 * FoodStampBean as the server sends it.
 */
public class FoodStampBean implements java.io.Serializable {
}
