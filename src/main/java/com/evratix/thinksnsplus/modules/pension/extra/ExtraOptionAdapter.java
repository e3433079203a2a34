/*
 * Supplies checkbox cells for a grid of OptionBean choices in which one is shown checked at a
 * time. getView binds each option's name and is_new flag, aligns the cell by its column in rows of
 * three, and wires a click that moves selectedPosition, redraws the grid and then calls the
 * listener. selectedId is written only when the row at selectedPosition is bound, so after a click
 * it lags until the grid has been redrawn.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.List;

public class ExtraOptionAdapter extends BaseAdapter {
    public List<OptionBean> options;
    public Context context;
    public final LayoutInflater inflater;
    /**
     * Starts at 0, so the first option shows checked before any click; it is not checked against
     * the list size.
     */
    public int selectedPosition = 0;// 选中的位置
    /**
     * Stays empty until the selected row is first bound, so getSelectedId returns "" before the
     * grid has drawn.
     */
    public String selectedId = "";

    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, OptionBean bean);
    }

    public ExtraOptionAdapter(List<OptionBean> options, Context context, OnItemClickListener listener) {
        this.options = options;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they change if the options are reordered.
        return position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedId() {
        return selectedId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ExtraOptionAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new ExtraOptionAdapter.ViewHolder();
            convertView = inflater
                    .inflate(R.layout.item_extra_options, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_title);
            holder.label = convertView.findViewById(R.id.txt_label_new);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UIUtil.setViewSize(holder.checkBox, 140, 0);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();
        // Recycled cells keep the alignment rules of their previous position. A value of 0 removes
        // each rule before the rule for this position is added; otherwise a cell could end up
        // aligned both left and right.
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        // 每行三项：左列靠左，右列靠右，中间居中
        switch (position) {
            case 0:
            case 3:
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case 2:
            case 5:
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            default:
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
        }
        final OptionBean option = options.get(position);

        // Only an is_new of exactly 1 shows the label; any other value hides it.
        boolean isNew = option.getIs_new() == 1;

        if (isNew) {
            holder.label.setVisibility(View.VISIBLE);
        } else {
            holder.label.setVisibility(View.GONE);
        }
        holder.checkBox.setText(option.getName());
        holder.checkBox.setChecked(position == selectedPosition);
        if (position == selectedPosition) {
            selectedId = option.getId();
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            // The listener runs right after notifyDataSetChanged is requested, so inside
            // onItemClick selectedId may still hold the previous option's id; the bean passed in
            // is the current choice.
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position, option);
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public CheckBox checkBox;
        public TextView label;
    }
}
