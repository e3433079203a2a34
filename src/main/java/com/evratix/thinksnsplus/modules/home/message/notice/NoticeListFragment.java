/*
 * Screen that lists notices with pull-to-refresh and load-more. It drives its presenter through a
 * page counter and renders the presenter's callbacks. A page is requested before the result is
 * known; the callbacks then roll the counter back when a later page comes back empty or fails.
 * Tapping a row fetches its detail, marks it read locally and opens a web activity with the
 * content. The toolbar's right button marks all notices read, then refreshes this list and posts a
 * refresh event.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class NoticeListFragment extends TSFragment<NoticeListContract.Presenter>
        implements NoticeListContract.View {

    // 消息列表数据
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView(R.id.recycler_deposit)
    public RecyclerView recyclerDeposit;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;

    public NoticeListAdapter adapter;
    /**
     * Page last requested. It is advanced before each load-more and decremented by the callbacks
     * when that load fails or yields nothing.
     */
    public int currentPage = 1;
    /**
     * The same list instance is passed to the adapter, so it is only cleared and appended, never
     * replaced.
     */
    public ArrayList<NoticeBean> notices = new ArrayList<>();

    public static NoticeListFragment newInstance() {
        return new NoticeListFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.gray_f5;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.txt_title_notice);
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public void setRightClick() {
        // The toolbar right button, labelled read-all in initListViews, calls this.
        mPresenter.readAll();
    }

    @Override
    public void initData() {
        super.initData();
        // The first load shows the centre loading view; pull-to-refresh loads skip it because the
        // refresh header is already showing.
        fetchFirstPage(true);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListViews();
    }

    private void initListViews() {
        mToolbarRight.setText(R.string.read_all);
        mToolbarRight.setVisibility(View.VISIBLE);
        setToolbarPaddingTopStatusBar();

        recyclerDeposit.setLayoutManager(new LinearLayoutManager(getContext()));

        // 上面画线
        if (recyclerDeposit.getItemDecorationCount() > 0) {
            // Removes an existing divider so that building the view again does not stack a second
            // one.
            recyclerDeposit.removeItemDecorationAt(0);
        }

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable horizontalDivider = ContextCompat.getDrawable(getContext(), R.drawable.divider_notice);
        dividerItemDecoration.setDrawable(horizontalDivider);
        recyclerDeposit.addItemDecoration(dividerItemDecoration);

        recyclerDeposit.setHasFixedSize(true);
        adapter = new NoticeListAdapter(getContext(), R.layout.item_notice_list, notices,
                new NoticeListAdapter.OnNoticeClickListener() {
                    @Override
                    public void onItemClick(NoticeBean bean, int position) {
                        mPresenter.getNoticeDetail(bean, position);
                    }
                });
        recyclerDeposit.setAdapter(adapter);

        // 刷新加载
        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchFirstPage(false);
            }
        });
        layerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    private void loadNextPage() {
        // Advanced before the request so the page number is sent. The callbacks restore it if
        // nothing arrives.
        currentPage++;
        mPresenter.loadNoticeList(currentPage, true);
    }

    private void fetchFirstPage(boolean showLoading) {
        if (showLoading) {
            showLoadingView();
        }

        currentPage = 1;
        mPresenter.loadNoticeList(1, false);
    }

    private void showList() {
        ivEmpty.setVisibility(View.GONE);
        recyclerDeposit.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        ivEmpty.setVisibility(View.VISIBLE);
        recyclerDeposit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showNoticeList(List<NoticeBean> noticeList) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        closeLoadingView();

        // Page 1 replaces the list. A later page that returns nothing steps the counter back. For
        // example, if page 3 is empty, currentPage returns to 2 and the next load-more asks for
        // page 3 again.
        if (currentPage == 1) {
            notices.clear();
        } else if (noticeList == null || noticeList.size() <= 0) {
            currentPage--;
        }
        showList();
        if (noticeList != null) {
            notices.addAll(noticeList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // Only the refresh indicator is finished, because the presenter sends this only for an
        // empty first page.
        layerRefresh.finishRefresh();
        closeLoadingView();
        notices.clear();
        adapter.notifyDataSetChanged();
        showEmptyView();
    }

    @Override
    public void showError(String msg) {
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        // Page 1 is never decremented, so a failed refresh leaves the counter at 1 and the current
        // rows in place.
        if (currentPage > 1) {
            currentPage--;
        }
        closeLoadingView();
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void showNoticeDetail(NoticeBean noticeBean, String noticeDetail, int position) {
        // Marks the notice read in memory and redraws only that row, so the dot disappears without
        // a reload.
        noticeBean.setIs_read(1);
        adapter.notifyItemChanged(position);
        Intent intent = new Intent(getContext(), CustomWEBActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_content", noticeDetail);
        bundle.putString("web_title", getString(R.string.title_web_notice));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showReadAll() {
        // autoRefresh fires the refresh listener, which reloads page 1 without the centre loading
        // view. The event is posted with tag "refresh" for other subscribers.
        layerRefresh.autoRefresh();
        EventBus.getDefault().post(new RefreshBean(8), "refresh");
    }

}
