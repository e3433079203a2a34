package com.evratix.thinksnsplus.data.beans;

/**
 * A user's real-name verification record.
 */
public class VerifiedBean implements java.io.Serializable {
}
