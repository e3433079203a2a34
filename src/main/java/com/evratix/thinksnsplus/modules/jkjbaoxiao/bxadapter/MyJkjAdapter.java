/*
 * Adapter that shows ZiChanBean records one per item_rewad row, with three text fields.
 * Implementing LoadMoreModule lets BaseQuickAdapter add its load-more paging to this list.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.ZiChanBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Binds health-money records: name, creation time and amount text, with load-more paging.
 */
public class MyJkjAdapter extends BaseQuickAdapter<ZiChanBean, BaseViewHolder> implements LoadMoreModule {

    public Context context;

    public MyJkjAdapter(List<ZiChanBean> data, Context context) {
        // Every row uses the item_rewad layout. The given list becomes the adapter's data.
        super(R.layout.item_rewad, data);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ZiChanBean item) {
        // All three values are set exactly as the bean holds them, with no formatting, so
        // created_at appears as the raw server string.
        helper.setText(R.id.txt_name, item.getName());
        helper.setText(R.id.txt_date, item.getCreated_at());
        helper.setText(R.id.txt_value, item.getText());
    }
}
