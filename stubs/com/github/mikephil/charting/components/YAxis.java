// Stand-in for MPAndroidChart (JitPack only, not served); the chart renderer is not rebuilt here: it keeps
// the data and draws the line plainly.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    float axisMinimum;

    public float getAxisMinimum() {
        return axisMinimum;
    }
}
