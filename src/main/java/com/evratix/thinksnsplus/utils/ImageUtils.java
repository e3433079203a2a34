package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.common.utils.FileUtils;

import java.io.File;

/**
 * Image sizes and kinds for the list and detail pages, round avatars, and saving to the album.
 */
public class ImageUtils {

    /**
     * Told where a saved image went.
     */
    public interface OnSaveImageListener {
        void onSaveSuccess(String path);
    }

    /**
     * A long image is more than three times as high as it is wide.
     */
    public static boolean isLongImage(int imageWidth, int imageHeight) {
        return imageWidth > 0 && imageHeight > imageWidth * 3;
    }

    public static void loadCircleImageDefault(ImageView imageView, String url, int placeholderRes, int errorRes) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(errorRes).circleCrop().into(imageView);
    }

    /**
     * Saves the bitmap as a JPEG file and adds it to the album; the listener gets the file's path,
     * and nothing on failure.
     */
    public static void saveBmpToAlbum(Context context, Bitmap bitmap, OnSaveImageListener listener) {
        String path = FileUtils.saveBitmapToFile(context, bitmap, "share_" + System.currentTimeMillis() + ".jpg");
        if (path != null) {
            FileUtils.insertPhotoToAlbumAndRefresh(context, new File(path));
            listener.onSaveSuccess(path);
        }
    }
}
