package com.evratix.thinksnsplus.data.beans;

/**
 * A tag on a user's profile.
 */
public class UserTagBean implements java.io.Serializable {
}
