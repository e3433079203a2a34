/*
 * Holds a show flag and an int position, each public with a plain getter and setter. show is false
 * and position is 0 until set.
 */
package com.evratix.thinksnsplus.data.beans.pension;

/**
 * SignInfoBean as the server sends it.
 */
public class SignInfoBean implements java.io.Serializable {

    public boolean show;

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
