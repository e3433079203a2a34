package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that darkens while pressed.
 */
public class FilterImageView extends AppCompatImageView {

    public FilterImageView(Context context) {
        super(context);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether the image is a GIF, which its tag shows.
     */
    public void setIshowGifTag(boolean showGifTag) {
        setContentDescription(showGifTag ? "GIF" : null);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setColorFilter(pressed ? 0x33000000 : 0);
    }
}
