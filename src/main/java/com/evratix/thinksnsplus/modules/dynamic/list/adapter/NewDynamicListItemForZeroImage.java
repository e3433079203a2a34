/*
 * Claims feed entries that have no images, no video with a non-empty URL, and an ad index of -1 or
 * lower; the layout and binding come from NewDynamicListBaseItem.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.NewDynamicBean;

public class NewDynamicListItemForZeroImage extends NewDynamicListBaseItem {

    public NewDynamicListItemForZeroImage(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(NewDynamicBean dynamicBean, int position) {
        // An empty image list counts the same as a null one, and so does a video with an empty
        // URL.
        return (dynamicBean.getImages() == null || dynamicBean.getImages().isEmpty())
                && (dynamicBean.getVideo() == null || TextUtils.isEmpty(dynamicBean.getVideo().getUrl()))
                && dynamicBean.getAdIndex() <= -1;
    }
}
