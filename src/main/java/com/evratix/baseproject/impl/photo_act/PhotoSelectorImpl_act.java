/*
 * Starts a gallery or camera activity for a result, then turns the returned image into a new
 * JPEG-named file in the app's cache directory. It reports the file to the listener as a one-item
 * list of ImageBean. The two request codes tie the halves together. The host activity must pass
 * its own onActivityResult calls into this class, since the system delivers results to the
 * activity and not here.
 */
package com.evratix.baseproject.impl.photo_act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.evratix.baseproject.impl.photoselector.ImageBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos for an activity, from the gallery or the camera, and hands them back as local
 * files through IPhotoBackListener.
 */
public class PhotoSelectorImpl_act {

    /**
     * onActivityResult only acts on these two codes. It uses them to choose between copying a
     * content stream and compressing a bitmap.
     */
    public static final int REQUEST_GALLERY = 1001;
    public static final int REQUEST_CAMERA = 1002;

    /**
     * Told of the picked photos, with the type and position given to onActivityResult.
     */
    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList, String currentPhotoType, int... position);

        void getPhotoFailure(String errMessage);
    }

    private final Activity activity;
    private final IPhotoBackListener listener;
    private final int cropShape;

    public PhotoSelectorImpl_act(Activity activity, IPhotoBackListener listener, int cropShape) {
        this.activity = activity;
        this.listener = listener;
        this.cropShape = cropShape;
    }

    /**
     * Opens the gallery to pick one image.
     */
    public void getPhotoListFromSelector(int maxCount, ArrayList<String> selected) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Opens the camera to take one photo.
     */
    public void getPhotoFromCamera(ArrayList<String> selected) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, String currentPhotoType, int position) {
        // A cancelled pick, another request code or a null Intent returns quietly, and neither
        // listener method is called.
        if ((requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA) || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Each result gets its own file named by the current millisecond, in the form
        // photo_<millis>.jpg, under getCacheDir().
        File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // The camera branch reads the "data" extra, the small bitmap ACTION_IMAGE_CAPTURE
            // returns, and writes it as JPEG at quality 90.
            if (requestCode == REQUEST_GALLERY) {
                // The gallery result's data URI is opened through the ContentResolver and its
                // bytes are copied unchanged.
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks and stops once read returns -1 at the end of the
                    // stream.
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                    }
                }
            } else {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            // Any failure in opening, copying or compressing lands here. The listener gets the
            // exception message, which may be null, and no success follows.
            listener.getPhotoFailure(e.getMessage());
            return;
        }
        ImageBean imageBean = new ImageBean();
        imageBean.setImgUrl(file.getAbsolutePath());
        List<ImageBean> photos = new ArrayList<>();
        photos.add(imageBean);
        // position arrives at the listener as the single element of the varargs array.
        listener.getPhotoSuccess(photos, currentPhotoType, position);
    }
}
