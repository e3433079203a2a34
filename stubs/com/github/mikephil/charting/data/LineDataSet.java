// Stand-in for MPAndroidChart (JitPack only, not served); the chart renderer is not rebuilt here: it keeps
// the data and draws the line plainly.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps entries, color and line width but ignores the label, which the library shows in the
 * legend; each method after setLineWidth has an empty body, so mode, circles, fill and highlight
 * settings change nothing drawn.
 */
public class LineDataSet implements ILineDataSet {

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private List<Entry> values;
    private int color = 0xFF0ECD84;
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void notifyDataSetChanged() {
    }

    public void setMode(Mode mode) {
    }

    public void setDrawIcons(boolean draw) {
    }

    public void setDrawValues(boolean draw) {
    }

    public void setDrawCircles(boolean draw) {
    }

    public void setCubicIntensity(float intensity) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setDrawCircleHole(boolean draw) {
    }

    public void setFormLineWidth(float width) {
    }

    public void setFormSize(float size) {
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setHighLightColor(int color) {
    }

    public void setHighlightLineWidth(float width) {
    }

    public void disableDashedHighlightLine() {
    }

    public void setDrawHorizontalHighlightIndicator(boolean draw) {
    }

    public void setValueTextSize(float size) {
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setFillFormatter(IFillFormatter formatter) {
    }

    public void setFillDrawable(Drawable drawable) {
    }

    public void setFillColor(int color) {
    }
}
