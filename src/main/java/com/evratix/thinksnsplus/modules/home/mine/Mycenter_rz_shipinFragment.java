/*
 * Shows a paged list of one user's items from the personal-center endpoint (tab 3) in a
 * pull-to-refresh RecyclerView, and opens a detail screen for a tapped item. onCreateView finds
 * the views, builds the adapter with its item delegates and its refresh and load-more listeners,
 * then requests page one, and onResume requests page one again. Each response is mapped from
 * footer entries into NewDynamicBean objects in dataList, the same list the adapter renders, and
 * then the adapter is notified. The page field is shared by the listeners and loadPage, and it
 * decides whether a response replaces or extends the list. Requests are tagged with the fragment
 * so that onDestroy can cancel them.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.data.beans.MycenterBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.modules.dynamic.list.OnPageStateChangeListener;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForOneImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForShorVideo;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForThreeImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForTwoImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForZeroImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListRefreshItem;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the adapter's click listener so that taps on any row reach onItemClick, which opens
 * the detail screen.
 */
public class Mycenter_rz_shipinFragment extends Fragment implements MultiItemTypeAdapter.OnItemClickListener {


    /**
     * Read from the hosting activity's intent in onCreateView and sent as the user_id query
     * parameter; it is 0 when the intent has no such extra.
     */
    protected Long user_id;
    protected String authToken;
    /**
     * The same list instance is handed to the adapter, so every change made here shows up only
     * after the adapter is notified.
     */
    private ArrayList<NewDynamicBean> dataList = new ArrayList<>();
    private NewDynamicListItemForShorVideo shortVideoItem;
    private OnPageStateChangeListener pageStateListener;
    private MultiItemTypeAdapter adapter;
    private Unbinder butterKnifeUnbinder;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView emptyView;
    /**
     * Current page number, starting at 1; load more increments it, while refresh and onResume set
     * it back to 1.
     */
    private int page = 1;
    private long playPosition;

    /**
     * Builds a new adapter over dataList on each call, stores it in the field that loadPage
     * notifies, attaches it and a vertical layout manager to recyclerView, and installs the
     * refresh listeners. recyclerView and refreshLayout must already be assigned, so onCreateView
     * calls this only after its findViewById calls.
     */
    public MultiItemTypeAdapter getAdapter() {

        adapter = new MultiItemTypeAdapter<>(getContext(), dataList);
        registerItem(adapter, new NewDynamicListItemForZeroImage(getContext()));
        registerItem(adapter, new NewDynamicListItemForOneImage(getContext()));
        registerItem(adapter, new NewDynamicListItemForTwoImage(getContext()));
        registerItem(adapter, new NewDynamicListItemForThreeImage(getContext()));
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Load more moves to the next page: after page 1, a swipe at the bottom requests page 2,
        // and that response appends to the list.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The next page is asked and the gesture is finished at once.
                page++;
                loadPage(page);
                refreshLayout.finishLoadMore(true);
            }
        });
        // Refresh goes back to page 1, and the first-page response clears the list before filling
        // it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                loadPage(page);
                refreshLayout.finishRefresh(true);
            }
        });
        // Every callback of this view is empty or returns null or 0, so the short-video item is
        // given a view that ignores all of its calls.
        shortVideoItem = new NewDynamicListItemForShorVideo(getContext(), new ITSListView() {
            @Override
            public void setPresenter(Object presenter) {

            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public Bitmap getWeChatMiniShareImageForCircle(String feedContent, Bitmap headBitmap, Bitmap feedBitmap, String shareUrl, String title) {
                return null;
            }

            @Override
            public void getWechatCircleShareTopicImage(String topic_name, Bitmap avatar, Bitmap banner, String topic_description, String shareUrl, byte[] byteBanner, String topicName, IBaseView.OnSourceReadyListener onSourceReadyListener) {

            }

            @Override
            public void setPage(int page) {

            }

            @Override
            public int getPage() {
                return 0;
            }

            @Override
            public void startRefrsh() {

            }

            @Override
            public void onCacheResponseSuccess(List data, boolean isLoadMore) {

            }

            @Override
            public void onNetResponseSuccess(List data, boolean isLoadMore) {

            }

            @Override
            public void onResponseError(@Nullable Throwable throwable, boolean isLoadMore) {

            }

            @Override
            public void refreshData(int position) {

            }

            @Override
            public void refreshRangeData(int start, int end) {

            }

            @Override
            public void closeLoadingView() {

            }

            @Override
            public void showSnackLoadingMessage(String message) {

            }

            @Override
            public void showSnackSuccessMessage(String message) {

            }

            @Override
            public void showSnackErrorMessage(String message) {

            }

            @Override
            public void showSnackMessage(String message, Prompt prompt) {

            }

            @Override
            public void showSnackWarningMessage(String message) {

            }

            @Override
            public View getCurrentContentView() {
                return null;
            }

            @Override
            public void showMessage(String message) {

            }

            @Override
            public void showStickyMessage(String message) {

            }

            @Override
            public void hideStickyMessage() {

            }

            @Override
            public void rewarding() {

            }

            @Override
            public void rewardSuccess(String dataBean, int isCommit, int position, String moneyNumber) {

            }

            @Override
            public void rewardFailed(Long blanceBean, Long blanceMoney, String dataBean, String position, String status, int moneyNumber, int isCommit) {

            }

            @Override
            public void showGoldNotEnouphPop(String dataBean, String title, String content) {

            }

            @Override
            public void showLoginPop() {

            }

            @Override
            public void paySuccess() {

            }

            @Override
            public void payFailed(String moneyNumber) {

            }

            @Override
            public void refreshData(List data) {

            }

            @Override
            public void refreshData() {

            }

            @Override
            public void goTargetActivity(Class aclass) {

            }

            @Override
            public void dismissSnackBar() {

            }

            @Override
            public void showCenterLoading(String loadingMsg) {

            }

            @Override
            public void hideCenterLoading() {

            }

            @Override
            public void showStickyHtmlMessage(@NotNull String html) {

            }

            @Override
            public void notifyItemRangeInserted(int positionStart, int itemCount) {

            }

            @Override
            public void hideRefreshState(boolean showNoMoreData, boolean success) {

            }

            @Override
            public List getListDatas() {
                return null;
            }

            @Override
            public Bitmap getWeChatMiniShareImageForFeed(Bitmap feedBitmap, String feedContent, String shareUrl, byte[] iconByte, String miniPath, int shareSize, boolean hasUser) {
                return null;
            }

            @Override
            public void getWechatCircleShareImage2(byte[] thumData, byte[] thumDataMax, String feedContent, Bitmap headBitmap, byte[] feedBitmap, String shareUrl, String miniPath, String currUserName, int shareSize, boolean isBlue, IBaseView.OnSourceReadyListener onSourceReadyListener) {

            }

            @Override
            public void showAuditTipPopupWindow(String message) {

            }
        }) {
            // The item's header text comes from this fragment's getSourceTag, so a subclass that
            // overrides getSourceTag changes that text.
            @Override
            public String getHeaderText() {
                return Mycenter_rz_shipinFragment.this.getSourceTag();
            }
        };
        // A tap reported by the short-video item passes no player view, so openDetail sends a
        // playback position of 0.
        shortVideoItem.setItemClickListener(new NewDynamicListItemForShorVideo.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openDetail(position, null);
            }
        });
        // The short-video item goes through registerItem like the image items and is also kept as
        // the page state listener.
        registerItem(adapter, shortVideoItem);
        setPageStateListener(shortVideoItem);
        // Added directly rather than through registerItem, so setCompactFlag is not applied to
        // this delegate.
        adapter.addItemViewDelegate(new NewDynamicListRefreshItem());
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tslist, container, false);
        // The binding is made against the hosting activity, and the returned unbinder is kept so
        // that onDestroy can release it.
        butterKnifeUnbinder = ButterKnife.bind(getActivity());
        user_id = getActivity().getIntent().getLongExtra("user_id", 0);

        // These views must be found before getAdapter runs, because it dereferences both
        // refreshLayout and recyclerView.
        refreshLayout = inflate.findViewById(R.id.refreshlayout);
        recyclerView = inflate.findViewById(R.id.swipe_target);
        emptyView = inflate.findViewById(R.id.iv_empty);
        getAdapter();
        // The first load happens only after the adapter exists, since the response handler calls
        // adapter.notifyDataSetChanged.
        loadPage(1);

        return inflate;
    }

    public void onDestroy() {
        super.onDestroy();
        // Cancels any request that loadPage tagged with this fragment, so no callback is delivered
        // to it after it is destroyed.
        OkGo.getInstance().cancelTag(this);
        butterKnifeUnbinder.unbind();

    }



    public void registerItem(MultiItemTypeAdapter adapter, NewDynamicListBaseItem item) {
        // Each delegate is switched to compact mode before it joins the adapter.
        item.setCompactFlag(true);
        adapter.addItemViewDelegate(item);
    }

    public void setPageStateListener(OnPageStateChangeListener pageStateListener) {
        this.pageStateListener = pageStateListener;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Passes the tapped row's view so that openDetail can read the playback position from a
        // player inside it.
        openDetail(position, view);

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    public void openDetail(int position, View playerView) {
        NewDynamicBean dynamicBean = dataList.get(position);
        // Page type 1 means the item has a video with a non-empty URL; anything else, including a
        // video whose URL is empty, gets 2. For example, a video URL of "a.mp4" gives 1, and a
        // null video gives 2.
        int page_type = (dynamicBean.getVideo() != null && !TextUtils.isEmpty(dynamicBean.getVideo().getUrl())) ? 1 : 2;
        long playTime = 0;
        // The position is read only when a row view was given and contains a view with the video
        // player id; otherwise playTime stays 0.
        if (playerView != null) {
            Jzvd player = (JzvdStd) playerView.findViewById(R.id.jzv_video);
            if (player != null) {
                playTime = player.getCurrentPositionWhenPlaying();
            }
        }

        Intent intent = new Intent(getActivity(), DynamicNewDetailActivity.class);
        Bundle bundle = new Bundle();
        // The info id is converted with String.valueOf, while the category and author ids are
        // passed as the strings stored on the bean.
        bundle.putString("intent_info_id", String.valueOf(dynamicBean.getInfo_id()));
        bundle.putString("intent_category_id", dynamicBean.getCategory_id());
        bundle.putString("intent_auth_id", dynamicBean.getAuthor_id());
        bundle.putInt("intent_page_type", page_type);
        bundle.putLong("intent_video_progress", playTime);
        // With no video the URL extra is null, which matches page type 2 above.
        bundle.putString("intent_video_url", dynamicBean.getVideo() != null ? dynamicBean.getVideo().getUrl() : null);
        // The list index is sent as well, so the detail screen receives the tapped item's position
        // in dataList.
        bundle.putInt("dynamic_detail_data_position", position);
        intent.putExtras(bundle);

        startActivity(intent);
    }


    public String getSourceTag() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground requests page 1 again, which resets paging and replaces
        // the list once the response arrives.
        loadPage(1);
    }

    private void loadPage(final int page) {
        // Load-more goes on from the page asked last.
        this.page = page;
        // The token is read fresh from the auth repository on each request, so a token change
        // applies from the next load on.
        authToken = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();

        // Tagged with this fragment so that onDestroy can cancel it; the user id, the page number
        // and tab 3 go as query parameters.
        OkGo.<String>get(Constantes.MYCENTER_INFO_URL)
                .tag(this)
                .headers("Authorization", " Bearer " + authToken)
                .params("user_id", user_id)
                .params("page", page)
                .params("tab", 3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The first page clears the list before the body is parsed or the status
                        // is checked; a later page appends to it.
                        if (page == 1) {
                            dataList.clear();
                        }
                        MycenterBean data = JSON.parseObject(response.body(), MycenterBean.class);

                        // This is the HTTP status of the response, not a field of the parsed body;
                        // any status other than 200 leaves the list as it stands after the page-1
                        // clear.
                        int code = response.code();
                        if (code == 200){
                            // One name from the personal info and the owner's id are copied onto
                            // every item in the list.
                            String name = data.getPersonalInfo().getName();
                            List<MycenterBean.Mycenter_renfooterInfo> branchBean = data.getFooterInfo();
                            // Each footer entry becomes one NewDynamicBean, and numeric fields
                            // become strings by concatenation with an empty string, so an id of 42
                            // is stored as "42".
                            for (int i = 0; i < branchBean.size(); i++) {
                                NewDynamicBean movieMsg = new NewDynamicBean();
                                movieMsg.setName(name);
                                // Author id is this fragment's user_id, not a value taken from the
                                // entry.
                                movieMsg.setAuthor_id("" + user_id);
                                movieMsg.setInfo_id("" + branchBean.get(i).getId());
                                movieMsg.setTitle(branchBean.get(i).getTitle());
                                movieMsg.setInfo_type(branchBean.get(i).getInfo_type());
                                movieMsg.setComments_count("" + branchBean.get(i).getComments_count());
                                movieMsg.setVideo(branchBean.get(i).getVideo());
                                movieMsg.setImages_video(branchBean.get(i).getImages_video());
                                movieMsg.setImages(branchBean.get(i).getImages());
                                movieMsg.setCategory_id("" + branchBean.get(i).getCategory_id());
                                dataList.add(movieMsg);
                            }
                            // The check uses the whole list after appending, so a later page with
                            // no entries keeps the empty image hidden while earlier items remain;
                            // a page-1 response with no entries shows it.
                            if (  dataList.size() == 0){
                                emptyView.setVisibility(View.VISIBLE);
                            }else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // A full notify is used because the list was replaced or extended.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
