// Stand-in for the customised zhy baseAdapter (not served): an adapter of one row layout.
package com.zhy.adapter.recyclerview;

import android.content.Context;

import com.zhy.adapter.recyclerview.base.IItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new IItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, T lastT, int position, int itemCount) {
                CommonAdapter.this.convert(holder, t, position);
            }

            @Override
            public void convert(ViewHolder holder, T t, T lastT, int position, int itemCount, List<Object> payloads) {
                CommonAdapter.this.convert(holder, t, lastT, payloads);
            }
        });
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    /**
     * Binds the part of a row that a payload names; by default the whole row again.
     */
    public void convert(ViewHolder holder, T t, T lastT, List<Object> payloads) {
        convert(holder, t, holder.getAdapterPosition());
    }
}
