package com.evratix.thinksnsplus.data.beans.pension;

/**
 * FoodStampRecordBean as the server sends it.
 */
public class FoodStampRecordBean implements java.io.Serializable {
}
