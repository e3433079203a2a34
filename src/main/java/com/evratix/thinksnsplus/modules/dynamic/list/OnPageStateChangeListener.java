package com.evratix.thinksnsplus.modules.dynamic.list;

/**
 * Told when the page that holds it resumes, pauses or goes away.
 */
public interface OnPageStateChangeListener {

    void onResume();

    void onPause();

    void onDestroy();
}
