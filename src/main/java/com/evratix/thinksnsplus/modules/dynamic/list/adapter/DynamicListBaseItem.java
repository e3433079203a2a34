package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.base.IItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The older feed row over DynamicDetailBean: the content's text, and the images a subclass shows
 * through renderImage.
 */
public class DynamicListBaseItem implements IItemViewDelegate<DynamicDetailBean> {

    public Context context;
    /**
     * The width the images of a row share, and the highest an image may be.
     */
    public int itemWidth;
    public int maxImageHeight;
    public OnImageClickListener imageClickListener;

    public interface OnImageClickListener {
        void onImageClick(ViewHolder holder, DynamicDetailBean dynamicBean, int position);
    }

    public DynamicListBaseItem(Context context) {
        this.context = context;
        int spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_small);
        itemWidth = DeviceUtils.getScreenWidth(context) - 2 * spacing;
        maxImageHeight = itemWidth;
    }

    public void setImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_zero_image;
    }

    public int getColumnCount() {
        return 0;
    }

    public int getImageCount() {
        return 0;
    }

    /**
     * A row takes a dynamic without a video whose image count is this row's.
     */
    @Override
    public boolean isForViewType(DynamicDetailBean dynamic, int position) {
        List<DynamicDetailBean.ImagesBean> images = dynamic.getImages();
        return dynamic.getVideo() == null && (images == null ? 0 : images.size()) == getImageCount();
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int position, int itemCounts) {
        holder.setText(R.id.tv_title, dynamicBean.getFeed_content());
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int position, int itemCounts, List<Object> payloads) {
        convert(holder, dynamicBean, lastT, position, itemCounts);
    }

    /**
     * Shows the dynamic's image at position in the view.
     */
    public void renderImage(ViewHolder holder, FilterImageView imageView, DynamicDetailBean dynamicBean, int position, int viewCount) {
        Glide.with(context).load(dynamicBean.getImages().get(position).getGlideUrl()).into(imageView);
    }
}
