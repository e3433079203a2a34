/*
 * Declares a single no-argument callback, onOver, with no parameters.
 */
package com.evratix.thinksnsplus.utils.ad;

public interface SplashAdOverListener {
    void onOver();
}
