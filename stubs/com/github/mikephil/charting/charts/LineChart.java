// Stand-in for MPAndroidChart (JitPack only, not served); the chart renderer is not rebuilt here: it keeps
// the data and draws the line plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A plain View, where the library's chart is a ViewGroup: it draws only the lines, with no axes,
 * labels, grid or marker, and takes no selection or zoom gestures.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "";
    private MarkerView marker;
    private OnChartValueSelectedListener selectedListener;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    /**
     * Selects the entry at x of the data set, as a tap would, and shows the marker for it.
     */
    public void highlightValue(float x, int dataSetIndex) {
        // A negative index throws here, where the library clears the highlight instead; entries
        // match only on exact x, and each match fires the marker and listener.
        if (data == null || dataSetIndex >= data.getDataSetCount()) {
            return;
        }
        for (Entry entry : data.getDataSetByIndex(dataSetIndex).getValues()) {
            if (entry.getX() == x) {
                Highlight highlight = new Highlight(x, dataSetIndex);
                if (marker != null) {
                    marker.refreshContent(entry, highlight);
                }
                if (selectedListener != null) {
                    selectedListener.onValueSelected(entry, highlight);
                }
            }
        }
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Redraws at once without animating.
     */
    public void animateX(int durationMillis, Easing easing) {
        invalidate();
    }

    /**
     * This and the setters below have empty bodies, so zoom, drag, borders and description stay as
     * they are.
     */
    public void resetZoom() {
    }

    public void setGridBackgroundColor(int color) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDescription(Description description) {
    }

    public void setDrawBorders(boolean draw) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSetCount() == 0 || data.getDataSetByIndex(0).getValues().isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(32);
            canvas.drawText(noDataText, 20, getHeight() / 2f, paint);
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            List<Entry> values = set.getValues();
            // Each set is scaled to its own range rather than to shared axes as in the library.
            float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (Entry e : values) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
            paint.setColor(set.getColor());
            for (int j = 1; j < values.size(); j++) {
                canvas.drawLine(px(values.get(j - 1).getX(), minX, maxX, getWidth()), py(values.get(j - 1).getY(), minY, maxY),
                        px(values.get(j).getX(), minX, maxX, getWidth()), py(values.get(j).getY(), minY, maxY), paint);
            }
        }
    }

    private static float px(float x, float min, float max, int width) {
        return max == min ? width / 2f : (x - min) / (max - min) * width;
    }

    private float py(float y, float min, float max) {
        return max == min ? getHeight() / 2f : getHeight() - (y - min) / (max - min) * getHeight();
    }
}
