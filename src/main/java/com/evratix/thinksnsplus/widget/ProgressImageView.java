/*
 * Stacks a center-cropped image that fills the frame and a horizontal progress bar along its
 * bottom edge. setMaxProgress sets the bar's maximum. setProgress shows the bar only while the
 * progress is below that maximum.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * An image with the progress of its upload over it.
 */
public class ProgressImageView extends FrameLayout {

    private final ImageView imageView;
    private final ProgressBar progressBar;
    private int maxProgress;

    public ProgressImageView(Context context) {
        // Passes null attributes, so views built in code go through the same setup as inflated
        // ones.
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Giving the horizontal style attribute makes this a flat bar rather than the default
        // spinner.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Starts hidden until setProgress reports a value below the maximum.
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        progressBar.setMax(maxProgress);
    }

    /**
     * Shows the progress until it reaches the maximum.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // With a maximum of 100, progress 40 shows the bar and 100 hides it. While maxProgress is
        // still 0, any progress of 0 or more hides it, so set the maximum first.
        progressBar.setVisibility(progress < maxProgress ? VISIBLE : GONE);
    }
}
