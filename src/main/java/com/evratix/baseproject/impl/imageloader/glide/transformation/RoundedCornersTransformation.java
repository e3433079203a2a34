/*
 * Rounds a bitmap's corners for Glide, with TransformationUtils.roundedCorners drawing the result
 * from the radius in pixels. updateDiskCacheKey writes radius, margin and cornerType into the key,
 * so Glide keeps a separate cached copy for each setting.
 */
package com.evratix.baseproject.impl.imageloader.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds an image's corners.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Which corners are rounded.
     */
    public enum CornerType {
        ALL
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes must change whenever the output would, or Glide could hand back an image
        // made with another setting; radius 8, margin 0 and ALL give the text "rounded80ALL".
        messageDigest.update(("rounded" + radius + margin + cornerType).getBytes(StandardCharsets.UTF_8));
    }
}
