package com.evratix.thinksnsplus.data.beans.pension;

/**
 * ExtraRecordBean as the server sends it.
 */
public class ExtraRecordBean implements java.io.Serializable {
}
