/*
 * Dagger module that keeps the activity, listener and crop shape given at construction. Its
 * unscoped provider builds a new PhotoSelectorImpl_act from them each time the graph asks for one.
 */
package com.evratix.baseproject.impl.photo_act;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides an activity's photo selector.
 */
@Module
public class PhotoSeletorImplModule_act {

    private final Activity activity;
    private final PhotoSelectorImpl_act.IPhotoBackListener listener;
    private final int cropShape;

    public PhotoSeletorImplModule_act(Activity activity, PhotoSelectorImpl_act.IPhotoBackListener listener, int cropShape) {
        this.activity = activity;
        this.listener = listener;
        this.cropShape = cropShape;
    }

    @Provides
    public PhotoSelectorImpl_act providePhotoSelectorImpl() {
        return new PhotoSelectorImpl_act(activity, listener, cropShape);
    }
}
