/*
 * Base fragment for a paged RecyclerView list that a presenter fills. initData asks the presenter
 * for cached rows; onCacheResponseSuccess shows them and, when none came, starts a server refresh;
 * pull to refresh resets the page and cursor, and loading more continues from the last row. Every
 * response goes through handleReceiveData, which edits mListDatas in place and notifies the
 * HeaderAndFooterWrapper that shows it, so positions in notify calls are shifted by the header
 * count. After a non-empty first page from the server, a list that supports adverts may insert one
 * ad row.
 */
package com.evratix.thinksnsplus.base.fordownload;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;
import com.evratix.thinksnsplus.utils.ad.AdFlow;
import com.evratix.thinksnsplus.utils.ad.OnAdOpenAdapter;
import com.evratix.thinksnsplus.utils.ad.Ad;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A paged list screen: the cache first, then the server; pull to refresh, more at the end, and the
 * empty view.
 */
public abstract class TSListFragmentForDownload<P extends ITSListPresenter<T>, T extends BaseListBean> extends TSFragment<P>
        implements ITSListView<T, P>, OnRefreshListener, OnLoadMoreListener {

    /**
     * The cursor used when the arguments carry no max_id and the last row has no id.
     */
    public static final long DEFAULT_PAGE_MAX_ID = 0L;

    /**
     * The rows on screen; every update clears, adds to or inserts into this same object rather
     * than replacing it.
     */
    public List<T> mListDatas = new ArrayList<>();
    /**
     * Next page to request: reset to 1 by onRefresh and raised by one after each non-empty server
     * page.
     */
    public long mPage = 1;
    public Long mMaxId = DEFAULT_PAGE_MAX_ID;
    /**
     * The row that shows the feed ad.
     */
    private T advertRow;
    public View mRlListContainer;
    public SmartRefreshLayout mRefreshlayout;
    public RecyclerView mRvList;
    public RecyclerView.LayoutManager layoutManager;
    public HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    public EmptyView mEmptyView;
    public ActionPopupWindow mSharePopWindow;
    /**
     * The loaded feed ads by row, and the ad source they come from.
     */
    public HashMap<Integer, Object> mAdMap = new HashMap<>();
    /**
     * The ad source reported with the last loaded feed ad.
     */
    public Ad mAd;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tslist;
    }

    /**
     * Called once, in initView; the result is kept in adapter and wrapped before it is set on the
     * list.
     */
    public abstract MultiItemTypeAdapter getAdapter();

    /**
     * The list's adapter, as getAdapter built it for the list on screen.
     */
    public MultiItemTypeAdapter adapter;

    @Override
    public void initView(View rootView) {
        mRlListContainer = rootView.findViewById(R.id.rl_list_container);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRvList = rootView.findViewById(R.id.swipe_target);
        mEmptyView = rootView.findViewById(R.id.emptyview);
        layoutManager = getLayoutManager();
        mRvList.setLayoutManager(layoutManager);
        mRvList.setHasFixedSize(sethasFixedSize());
        mRvList.addItemDecoration(getItemDecoration());
        mRvList.setItemViewCacheSize(setItemCacheSize());
        adapter = getAdapter();
        // The RecyclerView gets the wrapper, not the adapter, so the positions it sees include any
        // header rows.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        mRefreshlayout.setOnRefreshListener(this);
        mRefreshlayout.setOnLoadMoreListener(this);
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        // Hidden until a response decides between rows, no data or a network error.
        mEmptyView.setVisibility(View.GONE);
        // A tap on the empty view runs a pull-to-refresh, which reaches onRefresh through the
        // listener set above.
        mEmptyView.setOnClickListener(v -> startRefrsh());
    }

    /**
     * The list's requests end with its view.
     */
    @Override
    public void onDestroyView() {
        // Only a BasePresenter has onDestroy; it runs before the view is torn down.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter<?>) mPresenter).onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Asks the cache for the first page; a lazy list waits until it is shown.
     */
    @Override
    public void initData() {
        // Nothing happens without a presenter, and a lazy list that is not yet visible waits.
        if (mPresenter == null || (isLayzLoad() && !getUserVisibleHint())) {
            return;
        }
        mPresenter.requestCacheData(mMaxId, false);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        // Only one offset is set: getItemDecorationSpacing, 0.5 dp by default, converted to
        // pixels.
        return new LinearDecoration(0, ConvertUtils.dp2px(getContext(), getItemDecorationSpacing()), 0, 0);
    }

    /**
     * Whether the rows never change the list's size.
     */
    public boolean sethasFixedSize() {
        return true;
    }

    /**
     * The colour behind the list's end.
     */
    public void setFooterViewBackgroundColorRes(int colorRes) {
        // Sets the background of the whole RecyclerView, which shows wherever rows do not cover
        // it.
        mRvList.setBackgroundResource(colorRes);
    }

    public float getItemDecorationSpacing() {
        return 0.5f;
    }

    public int setItemCacheSize() {
        return 10;
    }

    /**
     * A server page shorter than this turns loading more off in handleReceiveData.
     */
    public Integer getPagesize() {
        return 20;
    }

    public boolean isLayzLoad() {
        return false;
    }

    public boolean isRefreshEnable() {
        return true;
    }

    public boolean isNeedRefreshAnimation() {
        return true;
    }

    public boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    /**
     * Read in onCacheResponseSuccess: when true, an empty cache starts a server request.
     */
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    public boolean showToolBarDivider() {
        return true;
    }

    public boolean isSupportDownload() {
        return false;
    }

    public boolean isSupportAdvert() {
        return false;
    }

    /**
     * Whether a refreshed first page replaces the list (true) or only puts its new rows on top.
     */
    public boolean refreshDataAllToFirst(List<T> data, boolean isReallyRefresh) {
        return true;
    }

    public void onForgetPsdClick() {
    }

    public void dismissPop(ActionPopupWindow pop) {
        if (pop != null) {
            pop.hide();
        }
    }

    @Override
    public void startRefrsh() {
        // Shows the refresh animation; SmartRefreshLayout then calls onRefresh through the
        // listener.
        mRefreshlayout.autoRefresh();
    }

    public void autoRefresh(int delayed) {
        mRefreshlayout.autoRefresh(delayed);
    }

    public void getNewDataFromNet() {
        // Calls onRefresh directly with no pull animation; hideRefreshState still finishes the
        // refresh when the answer comes.
        onRefresh(mRefreshlayout);
    }

    public void refreshDataWithNoAnimation() {
        onRefresh(mRefreshlayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh restarts at page 1; the cursor comes from the arguments' max_id or is 0, and
        // is also sent as the last id. Example: max_id 7 gives requestNetData(7, false, "7", 1);
        // without it, (0, false, "0", 1).
        mPage = 1;
        mMaxId = getArguments() != null && getArguments().containsKey("max_id") ? getArguments().getLong("max_id") : DEFAULT_PAGE_MAX_ID;
        requestNetData(mMaxId, false, String.valueOf(mMaxId), mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page number is not changed here; it is the one raised by the last non-empty server
        // page, so after a first page mPage is 2.
        mMaxId = getMaxId(mListDatas);
        requestNetData(mMaxId, true, String.valueOf(mMaxId), mPage);
    }

    public void requestNetData(Long maxId, boolean isLoadMore, String lastId, long page) {
        if (mPresenter != null) {
            mPresenter.requestNetData(maxId, isLoadMore, lastId, page);
        }
    }

    /**
     * The id the next page continues after: that of the last row, if it has one. A list opened for one
     * category keeps the category under "max_id" in its arguments and pages by number.
     */
    public Long getMaxId(@Nullable List<T> data) {
        // The arguments win over the rows, so such a list sends the same max_id on every page and
        // moves on by page number.
        if (getArguments() != null && getArguments().containsKey("max_id")) {
            return getArguments().getLong("max_id");
        }
        // Reads the rows on screen in mListDatas. Example: an empty list, or a last row whose
        // getMaxId is null, gives 0; a last row with id 42 gives 42.
        Long last = mListDatas.isEmpty() ? null : mListDatas.get(mListDatas.size() - 1).getMaxId();
        return last == null ? DEFAULT_PAGE_MAX_ID : last;
    }

    @Override
    public void onCacheResponseSuccess(@NonNull List<T> data, boolean isLoadMore) {
        // Cache rows are shown without showing the empty view or turning loading more off.
        handleReceiveData(data, isLoadMore, false);
        if (data.isEmpty() && isNeedRequestNetDataWhenCacheDataNull()) {
            getNewDataFromNet();
        }
    }

    @Override
    public void onNetResponseSuccess(@NonNull List<T> data, boolean isLoadMore) {
        // Stops the indicator first. The page advances only when rows came, so an empty load-more
        // asks for the same page next time.
        hideRefreshState(isLoadMore, data.isEmpty());
        if (!data.isEmpty()) {
            mPage++;
        }
        handleReceiveData(data, isLoadMore, true);
    }

    @Override
    public void onResponseError(@Nullable Throwable throwable, boolean isLoadMore) {
        // A failure keeps the rows already on screen; the network-error view shows only when there
        // are none.
        hideRefreshState(isLoadMore, false);
        if (mListDatas.isEmpty()) {
            mEmptyView.setErrorType(EmptyView.NETWORK_ERROR);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The row that shows the feed ad at adIndex in mAdMap; a list without ad rows has none.
     */
    public T createAdvertRow(int adIndex) {
        // A subclass returns a row here to enable adverts; this default makes loadAdvertRow return
        // early.
        return null;
    }

    /**
     * A list that supports adverts loads a feed ad for its first page and shows it as the third row.
     */
    private void loadAdvertRow() {
        // One row stands for the ad, so a first page that comes again finds it in the list.
        if (advertRow == null) {
            // Created once and reused, so the contains check below recognises it after later first
            // pages.
            advertRow = createAdvertRow(0);
        }
        T row = advertRow;
        // Needs adverts enabled, a row from the subclass and a FragmentActivity host.
        if (!isSupportAdvert() || row == null || !(getActivity() instanceof FragmentActivity)) {
            return;
        }
        // Errors go to BaseSubscribeForV2's defaults: a toast with the server's message, or a
        // stack trace.
        AppApplication.getInstance().getFlowAds("3", new BaseSubscribeForV2<ArrayList<AdFlowBean.AdInfo>>() {
            @Override
            public void onSuccess(ArrayList<AdFlowBean.AdInfo> ads) {
                // The fragment may have been detached while the request ran.
                if (getActivity() == null || ads == null || ads.isEmpty()) {
                    return;
                }
                AdFlowBean flow = new AdFlowBean();
                flow.setAds(ads);
                AdFlow.getInstance().openAd(getActivity(), flow, new OnAdOpenAdapter<Object>() {
                    @Override
                    public void onOpenSuccess(List<Object> loaded, Ad ad) {
                        // Skips when nothing loaded or the row is already listed, so it is never
                        // added twice. A refresh that replaces the list removes the row, and the
                        // next non-empty first page adds it again.
                        if (loaded == null || loaded.isEmpty() || mListDatas.contains(row)) {
                            return;
                        }
                        mAd = ad;
                        // Key 0 matches the index passed to createAdvertRow.
                        mAdMap.put(0, loaded.get(0));
                        // Goes in as the third row, or at the end of a shorter list. Example: with
                        // 20 rows it lands at index 2; with 1 row, at index 1.
                        mListDatas.add(Math.min(2, mListDatas.size()), row);
                        refreshData();
                    }
                }, 3);
            }
        });
    }

    /**
     * A first page replaces the rows (or tops them, see refreshDataAllToFirst); a later page adds
     * to them, and a short one ends loading more.
     */
    public void handleReceiveData(List<T> data, boolean isLoadMore, boolean isFromNet) {
        if (!isLoadMore) {
            if (refreshDataAllToFirst(data, isFromNet)) {
                mListDatas.clear();
                mListDatas.addAll(data);
            } else {
                // Walks the page backwards and inserts each unseen row at 0, so the page keeps its
                // order above the old rows. Example: page [a, b, c] on list [c, d]: c is skipped,
                // then b and a go to the top, giving [a, b, c, d]. Duplicates are judged by
                // equals.
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (!mListDatas.contains(data.get(i))) {
                        mListDatas.add(0, data.get(i));
                    }
                }
            }
            // Only a server answer can show the no-data view, and only when the list is empty
            // after the update.
            setEmptyViewVisiable(isFromNet && mListDatas.isEmpty());
            // Adverts load only after a non-empty first page from the server, never after cache or
            // load-more.
            if (isFromNet && !data.isEmpty()) {
                loadAdvertRow();
            }
        } else {
            // Later pages are appended without a duplicate check.
            mListDatas.addAll(data);
        }
        // Cache results never turn loading more off; a server page shorter than getPagesize does.
        // Example: with the default 20, a page of 20 keeps it on and a page of 12 turns it off.
        mRefreshlayout.setEnableLoadMore(!isFromNet || data.size() >= getPagesize());
        refreshData();
    }

    public void setEmptyViewVisiable(boolean visible) {
        if (visible) {
            // The no-data type is set only when showing; hiding keeps the last type.
            mEmptyView.setErrorType(EmptyView.NODATA);
        }
        mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideRefreshState(boolean isLoadingMore, boolean noData) {
        if (isLoadingMore) {
            mRefreshlayout.finishLoadMore();
        } else {
            mRefreshlayout.finishRefresh();
        }
    }

    /**
     * A refresh brought nothing new.
     */
    public void refreshNoDataShowTip() {
    }

    @Override
    public int getPage() {
        return (int) mPage;
    }

    @Override
    public void setPage(int page) {
        mPage = page;
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    @Override
    public void refreshData() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshData(int position) {
        // Positions are in mListDatas; adding the header count turns them into wrapper positions.
        mHeaderAndFooterWrapper.notifyItemChanged(position + mHeaderAndFooterWrapper.getHeadersCount());
    }

    @Override
    public void refreshData(List<T> datas) {
        // Replaces the contents in place and redraws every row.
        mListDatas.clear();
        mListDatas.addAll(datas);
        refreshData();
    }

    @Override
    public void refreshRangeData(int positionStart, int itemCount) {
        mHeaderAndFooterWrapper.notifyItemRangeChanged(positionStart + mHeaderAndFooterWrapper.getHeadersCount(), itemCount);
    }

    @Override
    public void notifyItemRangeInserted(int startPosition, int itemCount) {
        mHeaderAndFooterWrapper.notifyItemRangeInserted(startPosition + mHeaderAndFooterWrapper.getHeadersCount(), itemCount);
    }
}
