package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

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
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (IOException e) {
            return;
        }
        listener.onSaveSuccess(file.getAbsolutePath());
    }
}
