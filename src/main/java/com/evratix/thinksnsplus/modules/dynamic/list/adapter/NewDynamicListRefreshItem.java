/*
 * Picks out the refresh placeholder rows and binds nothing to them, since the layout itself makes
 * up the whole row.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.zhy.adapter.recyclerview.base.IItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The placeholder row a list puts where the last refresh ended ("上次看到这里，点击刷新"): a dynamic
 * without an id.
 */
public class NewDynamicListRefreshItem implements IItemViewDelegate<NewDynamicBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_refresh;
    }

    @Override
    public boolean isForViewType(NewDynamicBean item, int position) {
        // A row is taken only when its info id is null or empty and its ad index is -1 or lower,
        // so an ad row with index 0 or more is left alone even without an id.
        return TextUtils.isEmpty(item.getInfo_id()) && item.getAdIndex() <= -1;
    }

    @Override
    public void convert(ViewHolder holder, NewDynamicBean item, NewDynamicBean lastT, int position, int itemCounts) {
    }

    @Override
    public void convert(ViewHolder holder, NewDynamicBean item, NewDynamicBean lastT, int position, int itemCounts, List<Object> payloads) {
        convert(holder, item, lastT, position, itemCounts);
    }
}
