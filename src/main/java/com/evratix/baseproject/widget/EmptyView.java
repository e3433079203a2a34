/*
 * Empty and error state built in code: a centered image container with a full-width message
 * TextView placed below it. setErrorType shows a state's message or hides the whole view. When
 * needClickLoadState is set, a tap switches to the loading text before the click listener runs, so
 * the owner can start a reload while "loading" shows.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The empty and error state of a list or page: an image over a message, by type.
 */
public class EmptyView extends RelativeLayout {

    /**
     * The four types setErrorType knows. Any other value makes the view visible and leaves the
     * text as it was.
     */
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private final LinearLayout imageContainer;
    private final ImageView ivError;
    private final TextView tvError;
    /**
     * True by default, so taps show the loading state unless turned off.
     */
    private boolean needClickLoadState = true;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageContainer = new LinearLayout(context);
        // A generated id lets the message's BELOW rule point at the image container.
        imageContainer.setId(View.generateViewId());
        imageContainer.setGravity(Gravity.CENTER);
        ivError = new ImageView(context);
        imageContainer.addView(ivError);
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageParams.addRule(CENTER_HORIZONTAL);
        addView(imageContainer, imageParams);
        tvError = new TextView(context);
        tvError.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(BELOW, imageContainer.getId());
        addView(tvError, textParams);
    }

    /**
     * Shows the state of the type: a network error, loading, no data, or hides the view.
     */
    public void setErrorType(int type) {
        // Visibility is set first. HIDE_LAYOUT hides the view but keeps the last message for when
        // it is shown again.
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
        switch (type) {
            case NETWORK_ERROR:
                // The messages are fixed strings rather than resources.
                tvError.setText("网络异常，点击重试");
                break;
            case NETWORK_LOADING:
                tvError.setText("加载中…");
                break;
            case NODATA:
                tvError.setText("暂无数据");
                break;
            default:
                break;
        }
    }

    /**
     * Whether a tap on the error state shows the loading state before the owner reloads.
     */
    public void setNeedClickLoadState(boolean need) {
        needClickLoadState = need;
    }

    @Override
    public boolean performClick() {
        // Applies to any current state, and super.performClick then runs the OnClickListener with
        // the loading text already shown.
        if (needClickLoadState) {
            setErrorType(NETWORK_LOADING);
        }
        return super.performClick();
    }

    public void setErrorImag(int imageRes) {
        // The image has none until set here, so only the message shows by default.
        ivError.setImageResource(imageRes);
    }

    public void hideImageContainer() {
        // Only the image is hidden; the message stays visible.
        imageContainer.setVisibility(GONE);
    }

    public TextView getTvError() {
        return tvError;
    }
}
