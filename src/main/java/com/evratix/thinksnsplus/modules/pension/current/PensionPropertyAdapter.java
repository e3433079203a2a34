/*
 * Binds each change to its row. The layout passed to the constructor must contain txt_name,
 * txt_date and txt_value, which receive the name, created_at and amount of the bean at that
 * position.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Row binder for the current health money's changes: name, time and amount.
 */
public class PensionPropertyAdapter extends CommonAdapter<PensionPropertyBean> {

    /**
     * layoutId is inflated for every row, and datas is the list that the rows are drawn from.
     */
    public PensionPropertyAdapter(Context context, int layoutId, List<PensionPropertyBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, PensionPropertyBean property, int position) {
        holder.getTextView(R.id.txt_name).setText(property.name);
        holder.getTextView(R.id.txt_date).setText(property.created_at);
        holder.getTextView(R.id.txt_value).setText(property.amount);
    }
}
