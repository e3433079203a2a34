package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Unit and bitmap conversions.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The bitmap over a background of the colour.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /**
     * The drawable on white; the fallback drawable when it is null.
     */
    public static Bitmap drawable2BitmapWithWhiteBg(Context context, Drawable drawable, int fallbackRes) {
        Drawable source = drawable != null ? drawable : ContextCompat.getDrawable(context, fallbackRes);
        int width = Math.max(source.getIntrinsicWidth(), 1);
        int height = Math.max(source.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        source.setBounds(0, 0, width, height);
        source.draw(canvas);
        return bitmap;
    }
}
