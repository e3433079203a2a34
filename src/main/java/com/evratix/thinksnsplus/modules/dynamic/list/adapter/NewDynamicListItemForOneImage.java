/*
 * Shows a feed row with images: after the base row's own binding, convert loads the first
 * getImageCount images, in order, into the IMAGE_VIEW_IDS views; the two- and three-image rows
 * reuse this loop.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 动态列表，item适配-单图模式
 */
public class NewDynamicListItemForOneImage extends NewDynamicListBaseItem {

    /**
     * The image views of a row, in the order of the dynamic's images.
     */
    public static final int[] IMAGE_VIEW_IDS = {R.id.siv_0, R.id.siv_1, R.id.siv_2};

    public NewDynamicListItemForOneImage(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_one_image;
    }

    @Override
    public int getColumnCount() {
        // Columns follow the image count, so a subclass that overrides only getImageCount, such as
        // the three-image row, gets 3 columns.
        return getImageCount();
    }

    @Override
    public int getImageCount() {
        return 1;
    }

    @Override
    public void convert(ViewHolder holder, NewDynamicBean dynamicBean, NewDynamicBean lastT, int position, int itemCounts) {
        super.convert(holder, dynamicBean, lastT, position, itemCounts);
        for (int i = 0; i < getImageCount(); i++) {
            // getImageCount must stay at most 3, the length of IMAGE_VIEW_IDS.
            loadImage(holder, holder.getView(IMAGE_VIEW_IDS[i]), dynamicBean, i, getImageCount());
        }
    }
}
