/*
 * Binds a feed row that shows one picture. The inherited convert fills the shared parts of the
 * row, then renderImage puts the first entry of the dynamic's image list into the siv_0 view. An
 * entry with an empty image URL is loaded through its Glide URL, and only outside detail mode.
 * Otherwise the URL is read as a local file whose bounds and mime type are decoded first. Both
 * paths ask Glide for a 220 by 150 decode, and each render hooks a throttled click on the view to
 * the inherited image click listener.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.DrawableProvider;
import com.evratix.common.utils.LogQ;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

/**
 * 动态列表，item适配-单图模式
 */

public class DynamicListItemForOneImage extends DynamicListBaseItem {

    public DynamicListItemForOneImage(Context context) {
        super(context);
        // The inherited itemWidth is capped by the dynamic_image_max_width dimension, so on a wide
        // screen a single picture's width never passes that pixel limit.
        int maxImageWidth = context.getResources().getDimensionPixelOffset(R.dimen.dynamic_image_max_width);
        itemWidth = Math.min(this.itemWidth, maxImageWidth);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_one_image;
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public int getImageCount() {
        return 1;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int
            position, int itemCounts) {
        super.convert(holder, dynamicBean, lastT, position, itemCounts);
        // The layout's siv_0 view must be a FilterImageView or the cast throws; index 0 and a view
        // count of 1 are passed because this row has a single image slot.
        FilterImageView iv_one = (FilterImageView) holder.getView(R.id.siv_0);

        renderImage(holder, iv_one, dynamicBean, 0, 1);

    }

    @Override
    public void renderImage(ViewHolder holder, FilterImageView imageView, DynamicDetailBean
            dynamicBean, int position, int viewCount) {

        // The image list must hold at least one entry, since get(0) throws on an empty list.
        DynamicDetailBean.ImagesBean imagesBean = dynamicBean.getImages().get(0);
        String path = imagesBean.getImgUrl();
        LogQ.d(DynamicListItemForOneImage.class, "initImageView >>>> " + path);
        if (TextUtils.isEmpty(imagesBean.getImgUrl())) {
            if (!dynamicBean.isDetail()) {
                boolean isLargeImage = ImageUtils.isBigLargeImage(
                        imagesBean.getImageViewWidth(), imagesBean.getImageViewHeight());

                boolean isGifImage = ImageUtils.imageIsGif(imagesBean.getImgMimeType());
                // In this branch the GIF badge comes from the mime type stored on the image entry
                // rather than from decoding a file.
                imageView.setIshowGifTag(isGifImage);
                Glide.with(context)
                        .load(imagesBean.getGlideUrl())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .override(220, 150)
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_img_fail)
                        .into(imageView);
            }
        } else {
            // Here the URL is used as a file path; the returned options carry the decoded pixel
            // size and the mime type that sets the GIF badge below.
            BitmapFactory.Options options = DrawableProvider.getPicsWHByFile(imagesBean.getImgUrl());
            int width = imagesBean.getCurrentWith();
            int height = imagesBean.getHeight();
            boolean isLargeImage = ImageUtils.isBigLargeImage(options.outWidth, options.outHeight);
            int imageWidth = width;
            int imageHeight;
            if (height == 0 && options.outWidth == 0) {
                imageHeight = height;
            } else {
                // 根据图片宽高计算的View的高度
                imageHeight = options.outWidth != 0 ? options.outHeight * imageWidth / options.outWidth : height;

                imageHeight = Math.min(imageHeight, maxImageHeight);
            }
            boolean isGifImage = ImageUtils.imageIsGif(options.outMimeType);
            imageView.setIshowGifTag(isGifImage);
            options.inJustDecodeBounds = false;
            // Both branches load with a fixed 220 by 150 override, so the decode size does not
            // follow the view's size; the placeholder shows while loading and ic_img_fail on
            // error.
            Glide.with(context).load(imagesBean.getImgUrl())
                    .override(220, 150)
                    .placeholder(R.drawable.shape_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_img_fail)
                    .into(imageView);

        }

        // Only the first click in each one-second window is passed on, and nothing happens while
        // no image click listener is set.
        RxView.clicks(imageView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (DynamicListItemForOneImage.this.imageClickListener != null) {
                        DynamicListItemForOneImage.this.imageClickListener.onImageClick(holder,
                                dynamicBean, position);
                    }
                });

    }

}
