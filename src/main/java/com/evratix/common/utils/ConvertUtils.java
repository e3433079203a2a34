/*
 * Helpers that turn matching text into tappable spans, dp into pixels, and bitmaps or drawables
 * into bitmaps painted over a solid background.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.TouchableBaseSpan;
import com.klinker.android.link_builder.TouchableMovementMethod;

import java.util.List;

/**
 * Unit and bitmap conversions.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * Turns every occurrence of each link's text in the view into that link: its colour, its
     * highlight while touched, and its click listener.
     */
    public static void stringLinkConvert(TextView textView, List<Link> links) {
        // Works on a copy of the view's text, and the view only changes when setText puts the copy
        // back at the end.
        SpannableString text = new SpannableString(textView.getText());
        for (Link link : links) {
            String word = link.getText();
            // An empty word would make indexOf return the same start again and again, so the loop
            // would never end.
            if (word == null || word.isEmpty()) {
                continue;
            }
            // Matches never overlap, because the next search starts after the last match: "aa" in
            // "aaa" gets one span at 0 and no span at 1.
            for (int start = text.toString().indexOf(word); start >= 0; start = text.toString().indexOf(word, start + word.length())) {
                text.setSpan(new TouchableBaseSpan() {
                    @Override
                    public void onClick(View widget) {
                        // A link without a click listener still gets its colour, but a tap on it
                        // does nothing.
                        if (link.getClickListener() != null) {
                            link.getClickListener().onClick(word, link.getLinkMetadata());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // The highlight colour shows only while touched and only when it is
                        // non-zero. A highlight of 0 keeps the normal colour.
                        ds.setColor(isTouched() && link.getTextColorOfHighlightedLink() != 0 ? link.getTextColorOfHighlightedLink() : link.getTextColor());
                        ds.setUnderlineText(link.isUnderlined());
                    }
                }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
        // Without a movement method like this one, touches would not reach the spans' onClick or
        // their touched state.
        textView.setMovementMethod(TouchableMovementMethod.getInstance());
    }

    public static int dp2px(Context context, float dp) {
        // For example, 10 dp at density 2.0 gives 20 px, and the cast drops fractions, so 1.5 px
        // becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The bitmap over a background of the colour.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        // Drawn at (0, 0) with no scaling, so the background shows only where the source is
        // transparent.
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /**
     * The drawable on white; the fallback drawable when it is null.
     */
    public static Bitmap drawable2BitmapWithWhiteBg(Context context, Drawable drawable, int fallbackRes) {
        Drawable source = drawable != null ? drawable : ContextCompat.getDrawable(context, fallbackRes);
        // Drawables such as colours report -1 as their intrinsic size. The floor of 1 keeps
        // createBitmap from rejecting a zero or negative size.
        int width = Math.max(source.getIntrinsicWidth(), 1);
        int height = Math.max(source.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes down first, so transparent parts of the drawable come out white in the
        // result.
        canvas.drawColor(Color.WHITE);
        source.setBounds(0, 0, width, height);
        source.draw(canvas);
        return bitmap;
    }
}
