// Stand-in for the Baidu mobads SDK, which is not rebuilt here: ads load at once and a shown ad reports
// what the SDK reports for a watched one.
// A feed ad is a plain view that takes its own taps.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FeedNativeView extends FrameLayout {

    private final TextView title;

    public FeedNativeView(Context context) {
        super(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setMinHeight(120);
        addView(title);
        setClickable(true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdData(XAdNativeResponse response) {
        title.setText("广告");
    }

    public void changeViewLayoutParams(StyleParams params) {
        if (params.titleFontColor != 0) {
            title.setTextColor(params.titleFontColor);
        }
        if (params.titleFontSizeSp > 0) {
            title.setTextSize(params.titleFontSizeSp);
        }
    }
}
