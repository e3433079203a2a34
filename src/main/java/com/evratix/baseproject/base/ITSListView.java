/*
 * Callbacks a paged list screen gives its presenter: network and cache pages arrive with
 * isLoadMore telling a further page from a first one, errors carry a Throwable that may be null,
 * and the refresh methods redraw all rows, one position, a range or a new list.
 */
package com.evratix.baseproject.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * A paged list screen: its presenter hands it pages and asks it to refresh rows.
 */
public interface ITSListView<T, P> extends IBaseView<P> {

    void startRefrsh();

    void onNetResponseSuccess(@NonNull List<T> data, boolean isLoadMore);

    void onResponseError(@Nullable Throwable throwable, boolean isLoadMore);

    void onCacheResponseSuccess(@NonNull List<T> data, boolean isLoadMore);

    int getPage();

    void setPage(int page);

    List<T> getListDatas();

    void refreshData();

    void refreshData(int position);

    void refreshData(List<T> datas);

    void refreshRangeData(int positionStart, int itemCount);

    void notifyItemRangeInserted(int startPosition, int itemCount);

    void hideRefreshState(boolean isLoadingMore, boolean noData);
}
