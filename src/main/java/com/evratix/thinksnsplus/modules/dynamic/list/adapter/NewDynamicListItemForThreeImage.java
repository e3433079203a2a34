/*
 * A feed row for three images: only the layout and the count change, so the inherited convert
 * fills siv_0 to siv_2 and the column count becomes 3.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.R;

/**
 * 动态列表，item适配-三图模式; a dynamic with more images shows its first three.
 */
public class NewDynamicListItemForThreeImage extends NewDynamicListItemForOneImage {

    public NewDynamicListItemForThreeImage(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_three_image;
    }

    @Override
    public int getImageCount() {
        return 3;
    }
}
