package com.evratix.common.utils;

/**
 * Text spans in rows.
 */
public class TextViewUtils {

    /**
     * Told when a span of a row's text is tapped.
     */
    public interface OnSpanTextClickListener {

        void onSpanTextClick(int position);
    }
}
