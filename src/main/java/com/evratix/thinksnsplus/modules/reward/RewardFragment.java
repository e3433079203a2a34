/*
 * Shows a paged list of reward records, taking the data source from the fromPage argument and the
 * direction from the type argument. initView injects the presenter, reads the arguments bundle
 * made by newInstance and wires the list, adapter and load-more listener. initData, load-more and
 * reload ask the presenter for a page, and the presenter answers through showReward. The rewards
 * list is shared with the adapter, so showReward edits it in place and then notifies the adapter.
 */
package com.evratix.thinksnsplus.modules.reward;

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
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RewardFragment extends TSFragment<RewardContract.Presenter> implements RewardContract.View {

    public static final int TYPE_RECEIVED = 1;
    public static final int TYPE_SENT = 2;
    public static final int SOURCE_PROFILE = 1;
    public static final int SOURCE_FEED = 2;
    public static final String ARGS_TYPE_KEY = "ARGS_TYPE";
    public static final String ARGS_FROM_PAGE_KEY = "ARGS_FROM_PAGE";
    public static final int SOURCE_ALLOWANCE = 4;
    public static final int TYPE_AMOUNT = 5;
    @BindView (R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView (R.id.reward_list)
    public RecyclerView recyclerView;
    @BindView (R.id.layer_empty)
    public View layerEmpty;
    @BindView (R.id.iv_empty)
    public ImageView ivEmpty;

    @Inject
    public RewardPresenter mRewardPresenter;
    public RewardAdapter mRewardAdapter;

    /**
     * Overwritten from the bundle in initView; without arguments type stays TYPE_RECEIVED and
     * fromPage stays 0, which the presenter matches to no source.
     */
    public int type = TYPE_RECEIVED;
    public int page = 1;
    public ArrayList<RewardBean> rewards = new ArrayList<> ();
    public int fromPage;

    @Override
    public boolean setUseStatusView () {
        return false;
    }

    @Override
    public boolean showToolbar () {
        return false;
    }

    @Override
    public boolean setUseSatusbar () {
        return true;
    }

    @Override
    public int getBodyLayoutId () {
        return R.layout.fragment_reward2;
    }

    @Override
    public void initData () {
        super.initData ();
        // Asks for page 1 without resetting page; type and fromPage hold the bundle values only if
        // initView has already run.
        mPresenter.loadReward (type, 1,fromPage);
    }

    @Override
    public void initView (View rootView) {
        super.initView (rootView);
        DaggerRewardComponent
                .builder ()
                .appComponent (AppApplication.AppComponentHolder.getAppComponent ())
                .rewardModule (new RewardModule (this))
                .build ()
                .inject (this);

        Bundle bundle = getArguments ();
        if (bundle != null) {
            type = bundle.getInt (ARGS_TYPE_KEY);
            fromPage = bundle.getInt (ARGS_FROM_PAGE_KEY);
        }

        recyclerView.setLayoutManager (new LinearLayoutManager (getContext ()));
        // Drops an earlier divider so a repeated initView on the same RecyclerView does not stack
        // two.
        if (recyclerView.getItemDecorationCount () > 0) {
            recyclerView.removeItemDecorationAt (0);
        }
        DividerItemDecoration decoration = new DividerItemDecoration (getContext (),
                DividerItemDecoration.VERTICAL);
        // 自定义分割线
        decoration.setDrawable (ContextCompat.getDrawable (getContext (), R.drawable.divider_reward_item));
        recyclerView.addItemDecoration (decoration);
        recyclerView.setHasFixedSize (true);
        // fromPage doubles as the adapter's display type, choosing amount or text for the value
        // column.
        mRewardAdapter = new RewardAdapter (getContext (), R.layout.item_rewad, rewards, fromPage);
        recyclerView.setAdapter (mRewardAdapter);

        layerRefresh.setOnLoadMoreListener (new OnLoadMoreListener () {
            @Override
            public void onLoadMore (@NonNull RefreshLayout refreshlayout) {
                // page advances before the request; showReward steps it back if that page comes
                // back empty.
                page++;
                mPresenter.loadReward (type, page,fromPage);
            }
        });

    }

    @Override
    public void showReward (List<RewardBean> rewardBeen) {
        // Both indicators are stopped on every result, whichever one started the request.
        layerRefresh.finishRefresh ();
        layerRefresh.finishLoadMore ();
        // A first-page result replaces the list and chooses between content and the empty state;
        // later pages only append.
        if (page == 1) {
            rewards.clear ();
            if (rewardBeen != null && rewardBeen.size () > 0) {
                showContent ();
            } else {
                showEmpty ();
            }
        }
        // 加载更多无数据时回退页码
        if (page > 1 && (rewardBeen == null || rewardBeen.size () <= 0)) {
            // Example: page is 3 and the response is empty, so page returns to 2 and the next
            // load-more asks for 3 again.
            page--;
        }
        // A null result adds nothing but still refreshes the adapter, which on page 1 clears the
        // shown rows.
        if (rewardBeen != null) {
            rewards.addAll (rewardBeen);
        }
        mRewardAdapter.notifyDataSetChanged ();
    }

    private void showEmpty () {
        ivEmpty.setVisibility (View.VISIBLE);
        layerEmpty.setVisibility (View.VISIBLE);
        recyclerView.setVisibility (View.INVISIBLE);
    }

    @Override
    public void onError () {

    }

    @Override
    public void onNoMore () {

    }

    private void showContent () {
        ivEmpty.setVisibility (View.GONE);
        layerEmpty.setVisibility (View.GONE);
        recyclerView.setVisibility (View.VISIBLE);
    }

    @Override
    public int getstatusbarAndToolbarHeight () {
        return 0;
    }


    /**
     * Packs type and fromPage into the bundle that initView reads back with the same keys.
     */
    public static Fragment newInstance (int type,int fromPage) {
        Fragment fragment = new RewardFragment ();
        Bundle bundle = new Bundle ();
        bundle.putInt (ARGS_TYPE_KEY, type);
        bundle.putInt (ARGS_FROM_PAGE_KEY,fromPage);
        fragment.setArguments (bundle);
        return fragment;
    }

    /**
     * 重新请求第一页打赏列表
     */
    public void reload () {
        // Resetting page first makes showReward treat the answer as a first page and clear the old
        // rows.
        page = 1;
        mPresenter.loadReward (type, 1,fromPage);
    }


}
