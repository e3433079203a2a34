/*
 * A feed row for two images: it changes only the layout and the count, so the inherited loop fills
 * siv_0 and siv_1 in two columns.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.R;

/**
 * 动态列表，item适配-两图模式
 */
public class NewDynamicListItemForTwoImage extends NewDynamicListItemForOneImage {

    public NewDynamicListItemForTwoImage(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_two_image;
    }

    @Override
    public int getImageCount() {
        return 2;
    }
}
