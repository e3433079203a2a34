package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.FileUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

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

    /**
     * A picture too big to draw whole: a side over 4096 pixels, the most a texture takes.
     */
    public static boolean isBigLargeImage(int imageWidth, int imageHeight) {
        return imageWidth > 4096 || imageHeight > 4096;
    }

    public static boolean imageIsGif(String mimeType) {
        return mimeType != null && mimeType.toLowerCase().contains("gif");
    }

    /**
     * The address of a stored picture scaled to width and height (0 for its own size) at quality.
     */
    public static String getImageResizeUrl(String vendor, String url, int width, int height, int quality) {
        if (url == null || width <= 0 || height < 0) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "w=" + width + "&h=" + height + "&q=" + quality;
    }

    public static void loadCircleUserHeadPic(UserInfoBean user, UserAvatarView avatarView) {
        loadCircleImageDefault(avatarView.getIvAvatar(), user.getAvatar() == null ? null : user.getAvatar().getUrl(),
                R.mipmap.pic_default_man, R.mipmap.pic_default_man);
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
