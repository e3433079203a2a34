/*
 * Adapter for a list of HospitalBean items from Bxlx_SqlxBean. Each row gets the item's
 * description as text and its icon loaded from a URL.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.Bxlx_SqlxBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Binds each hospital claim type to one zxbx_bxlx_item row: icon and description.
 */
public class BxlxAdapter extends BaseQuickAdapter<Bxlx_SqlxBean.HospitalBean, BaseViewHolder> {

    public Context context;

    public BxlxAdapter(List<Bxlx_SqlxBean.HospitalBean> data, Context context) {
        // Every row uses the zxbx_bxlx_item layout. The list passed in becomes the adapter's data.
        super(R.layout.zxbx_bxlx_item, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Bxlx_SqlxBean.HospitalBean item) {
        helper.setText(R.id.bxlxitem_description, item.getDescription());
        // Glide loads the icon URL into the row's ImageView with context as its owner. If the load
        // fails, the yiliao mipmap is shown instead.
        Glide.with(context).load(item.getIconUrl()).error(R.mipmap.yiliao).into((ImageView) helper.getView(R.id.bxlxitem_icon));
    }
}
