// Stand-in for kongzue's StackLabel (not served): a view group of labels that wrap onto lines; a
// tapped label is reported with its index and text.
package com.kongzue.stacklabelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class StackLabel extends LinearLayout {

    private OnLabelClickListener onLabelClickListener;

    public interface OnLabelClickListener {
        void onClick(int index, View v, String s);
    }

    public StackLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    /**
     * Shows the labels, three to a line.
     */
    public StackLabel setLabels(List<String> labels) {
        removeAllViews();
        LinearLayout line = null;
        for (int i = 0; i < labels.size(); i++) {
            if (i % 3 == 0) {
                line = new LinearLayout(getContext());
                addView(line);
            }
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setPadding(24, 12, 24, 12);
            final int index = i;
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onClick(index, v, labels.get(index));
                }
            });
            line.addView(label);
        }
        return this;
    }
}
