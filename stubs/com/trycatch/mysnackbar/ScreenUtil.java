// Stand-in for mysnackbar's ScreenUtil (not served): draws views into bitmaps and lays bitmaps out as a
// share poster.
package com.trycatch.mysnackbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ScreenUtil {

    /**
     * The view drawn into a bitmap; a height above 0 keeps only that many pixels from the top.
     */
    public static Bitmap getCanvasBitmapFromView(View view, int height) {
        int width = Math.max(view.getWidth(), 1);
        int full = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height > 0 ? Math.min(height, full) : full, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The top bitmap stacked over the centre one, at the centre's width.
     */
    public static Bitmap getCanvasJoinShareTop(Context context, Bitmap center, Bitmap top) {
        int width = center.getWidth();
        int topHeight = top == null ? 0 : top.getHeight() * width / Math.max(top.getWidth(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, topHeight + center.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (top != null) {
            canvas.drawBitmap(Bitmap.createScaledBitmap(top, width, Math.max(topHeight, 1), true), 0, 0, null);
        }
        canvas.drawBitmap(center, 0, topHeight, null);
        return bitmap;
    }

    /**
     * The poster: the top and the content, then a footer with the logo, its words, the QR code and
     * two lines of text.
     */
    public static Bitmap getCanvasJoinSharePre(Context context, Bitmap container, Bitmap top, Bitmap bottom, Bitmap word,
                                               Bitmap qrCode, String tipLine1, String tipLine2) {
        Bitmap upper = getCanvasJoinShareTop(context, container, top);
        int width = upper.getWidth();
        int qrSize = qrCode == null ? 0 : qrCode.getHeight();
        int footer = Math.max(qrSize, 120) + 40;
        Bitmap bitmap = Bitmap.createBitmap(width, upper.getHeight() + footer, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(upper, 0, 0, null);
        int y = upper.getHeight() + 20;
        int x = 20;
        if (bottom != null) {
            canvas.drawBitmap(bottom, x, y, null);
            x += bottom.getWidth() + 10;
        }
        if (word != null) {
            canvas.drawBitmap(word, x, y, null);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(24);
        canvas.drawText(tipLine1 == null ? "" : tipLine1, 20, y + 80, paint);
        canvas.drawText(tipLine2 == null ? "" : tipLine2, 20, y + 110, paint);
        if (qrCode != null) {
            canvas.drawBitmap(qrCode, width - qrSize - 20, y, null);
        }
        return bitmap;
    }
}
