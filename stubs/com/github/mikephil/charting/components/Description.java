// Stand-in for MPAndroidChart (JitPack only, not served); the chart renderer is not rebuilt here: it keeps
// the data and draws the line plainly.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class Description {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextAlign(Paint.Align align) {
    }
}
