// Stand-in for Fresco (its native image pipeline does not load on the JVM): a drawee view whose
// controller loads the image with Glide and tells its listener when the image is set.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Fresco's view accepts a null controller, but this stub reads the controller straight away and
 * loads its URI with Glide.
 */
public class SimpleDraweeView extends AppCompatImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(DraweeController controller) {
        Glide.with(this).load(controller.getUri()).into(new CustomViewTarget<SimpleDraweeView, Drawable>(this) {
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setImageDrawable(resource);
                if (controller.getListener() != null) {
                    ImageInfo info = new ImageInfo() {
                        @Override
                        public int getWidth() {
                            return resource.getIntrinsicWidth();
                        }

                        @Override
                        public int getHeight() {
                            return resource.getIntrinsicHeight();
                        }
                    };
                    // The listener gets the URI as its id, where Fresco passes the controller's
                    // id; a failed load tells no listener, unlike Fresco's onFailure.
                    controller.getListener().onFinalImageSet(controller.getUri(), info,
                            resource instanceof Animatable ? (Animatable) resource : null);
                }
            }
        });
    }
}
