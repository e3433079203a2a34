/*
 * AppCompatEditText subclass whose two constructors pass straight to the parent, adding no
 * behaviour of their own.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input with a button that clears it.
 */
public class DeleteEditText extends AppCompatEditText {

    public DeleteEditText(Context context) {
        super(context);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
