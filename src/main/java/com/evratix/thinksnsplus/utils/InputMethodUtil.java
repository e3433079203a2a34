/*
 * Hides the soft keyboard for the window the given view is attached to, through the system input
 * method service.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard.
 */
public class InputMethodUtil {

    public static void hideInputMethod(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
