// Stand-in for the customised zhy baseAdapter (not served): one row kind of a MultiItemTypeAdapter.
package com.zhy.adapter.recyclerview.base;

import java.util.List;

public interface IItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    /**
     * Binds a row; lastT is the item before it (null for the first row).
     */
    void convert(ViewHolder holder, T t, T lastT, int position, int itemCount);

    /**
     * Binds part of a row that notifyItemChanged(position, payload) asked for.
     */
    void convert(ViewHolder holder, T t, T lastT, int position, int itemCount, List<Object> payloads);
}
