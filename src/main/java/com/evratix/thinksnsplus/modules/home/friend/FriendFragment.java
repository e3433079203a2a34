/*
 * Shows a paged list of invitees in a RecyclerView inside a load-more refresh layout. initView
 * reads the type and source page from the arguments written by newInstance, injects the presenter,
 * builds the adapter over friendList and hooks load-more to request the next page; initData then
 * asks for page 1. Results arrive in showFriend, which clears the list for page 1, switches
 * between list and empty layer, steps page back when a later page comes back empty, appends the
 * rows and refreshes. The adapter holds the same friendList, so these in-place edits are what it
 * draws.
 */
package com.evratix.thinksnsplus.modules.home.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.InviteActiveBean;

import java.util.ArrayList;

import javax.inject.Inject;

public class FriendFragment extends TSFragment<FriendContract.Presenter> implements FriendContract.View {


    /**
     * Argument keys shared by newInstance, which writes them, and initView, which reads them.
     */
    public static final String            ARGS_TYPE_KEY       = "ARGS_TYPE";
    public static final String            ARGS_FROM_PAGE_KEY= "ARGS_FROM_PAGE";

    /**
     * TYPE_ALL is the default when no arguments are supplied.
     */
    public static final int TYPE_ALL            = 1;
    public static final int TYPE_FOLLOWING      = 2;

    public static final int STATE_NORMAL = 1;
    public static final int STATE_LOADING = 2;

    public static final int SOURCE_HOME = 1;
    public static final int SOURCE_PROFILE = 2;
    public static final int SOURCE_SEARCH = 4;

    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;

    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;

    @BindView(R.id.layer_empty)
    public View layerEmpty;

    @BindView(R.id.reward_list)
    public RecyclerView recyclerView;

    @Inject
    public FriendPresenter presenter;

    /**
     * The last page requested; raised before each load-more request and reset to 1 by reload.
     */
    public int              type = TYPE_ALL;
    public int              page = 1;
    public FriendAdapter adapter;

    /**
     * Shared with the adapter and never reassigned, so clear and addAll here change what the list
     * shows.
     */
    public ArrayList<InviteActiveBean> friendList = new ArrayList<>();

    public int fromPage;


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_reward2;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * Builds a new component for this fragment and injects the presenter; initView calls it before
     * any request is made.
     */
    private void componentInject() {
        DaggerFriendComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setFriendModule(new FriendModule(this))
                .build().inject(this);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // Asks for the first page; the answer comes back through showFriend.
        mPresenter.loadFriend(type, 1,fromPage);
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        componentInject();
        // With no arguments, type stays TYPE_ALL and fromPage stays 0; a bundle missing a key also
        // yields 0 from getInt.
        Bundle args = getArguments();
        if (null != args) {
            type = args.getInt(ARGS_TYPE_KEY);
            fromPage = args.getInt(ARGS_FROM_PAGE_KEY);
        }

        // Must follow the argument read, because the adapter is created with fromPage.
        initRecyclerView();

        layerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: on page 1, a pull raises page to 2 and requests it; if page 2 comes
                // back empty, showFriend sets page back to 1, so the next pull asks for page 2
                // again.
                page++;
                mPresenter.loadFriend(type, page,fromPage);
            }
        });

    }

    @Override
    public void onError() {

    }

    @Override
    public void onNoMore() {

    }

    @Override
    public void showFriend(ArrayList<InviteActiveBean> data) {
        // Both are finished because one response may answer either the first load or a load-more.
        layerRefresh.finishRefresh();
        layerRefresh.finishLoadMore();
        // Page 1 replaces the list; the empty layer shows when the data is null or has no rows.
        if (page == 1) {
            friendList.clear();
            if (data != null && data.size() > 0) {
                showContent();
            } else {
                showEmpty();
            }
        }
        //如果是上拉加载更多，而返回数据为空时，页码减一
        if (page > 1 && (data == null || data.size() <= 0)) {
            page--;
        }
        // Null data adds nothing but still ends in a redraw below.
        if (data != null) {
            friendList.addAll(data);
        }
        // Full redraw, since rows may have been cleared and appended in the same call.
        adapter.notifyDataSetChanged();
    }

    public static Fragment newInstance(int type, int fromPage) {
        Fragment fragment = new FriendFragment();
        Bundle bundle = new Bundle();

        bundle.putInt(ARGS_TYPE_KEY, type);
        bundle.putInt(ARGS_FROM_PAGE_KEY, fromPage);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resetting page to 1 makes the next showFriend clear the old rows before adding new ones.
     */
    public void reload() {
        page = 1;
        mPresenter.loadFriend(type, 1,fromPage);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Removes only the first decoration, so repeated setup does not stack a second divider.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_reward_item));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        adapter = new FriendAdapter(getContext(), R.layout.item_friend, friendList,fromPage);
        recyclerView.setAdapter(adapter);
    }

    private void showContent() {
        layerEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        layerEmpty.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the list keeps its place in the layout while the empty
        // layer shows.
        recyclerView.setVisibility(View.INVISIBLE);
    }

}
