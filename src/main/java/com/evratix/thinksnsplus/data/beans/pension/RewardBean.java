package com.evratix.thinksnsplus.data.beans.pension;

/**
 * RewardBean as the server sends it.
 */
public class RewardBean implements java.io.Serializable {
}
