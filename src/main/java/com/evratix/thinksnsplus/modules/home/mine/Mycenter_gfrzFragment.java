/*
 * Shows one user's entries as a paged, pull-to-refresh list of dynamic cards and opens a detail
 * screen when one is tapped. onCreateView finds the refresh layout, list and empty image, builds
 * the adapter through getAdapter and requests page 1, and onResume requests page 1 again. loadPage
 * sends an OkGo GET tagged with this fragment and turns each footerInfo entry of the parsed
 * MycenterBean into a NewDynamicBean in dataList. The adapter reads dataList directly, so the list
 * is redrawn by notifying it. onDestroyView cancels requests still in flight, and openDetail reads
 * the tapped entry back from dataList by position.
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
 * Also acts as the adapter's click listener for every card type except short video, which reports
 * taps through its own listener.
 */
public class Mycenter_gfrzFragment extends Fragment implements MultiItemTypeAdapter.OnItemClickListener {
    public String token;
    public OnPageStateChangeListener pageStateListener;
    public MultiItemTypeAdapter adapter;
    public Long userId;
    public Unbinder unbinder;
    /**
     * Shared by the adapter, loadPage and openDetail: adapter positions index straight into this
     * list.
     */
    public ArrayList<NewDynamicBean> dataList = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    /**
     * Last requested page, starting at 1. Load-more increments it, refresh resets it, and loadPage
     * overwrites it with the page it was given.
     */
    public int page = 1;


    public MultiItemTypeAdapter getAdapter() {
        // The adapter wraps dataList itself instead of a copy, so loadPage's changes appear after
        // each notifyDataSetChanged.
        adapter = new MultiItemTypeAdapter(getContext(), dataList);
        addItemDelegate(adapter, new NewDynamicListItemForZeroImage(getContext()));
        addItemDelegate(adapter, new NewDynamicListItemForOneImage(getContext()));
        addItemDelegate(adapter, new NewDynamicListItemForTwoImage(getContext()));
        addItemDelegate(adapter, new NewDynamicListItemForThreeImage(getContext()));
        // getAdapter also attaches the layout manager and adapter to recyclerView, so it needs
        // recyclerView and refreshLayout found first, as onCreateView does.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutmanager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: with page at 1, a pull-up sets page to 2 and requests page 2, whose
                // entries are appended.
                page++;
                loadPage(page);
                // The indicator ends as soon as the request is queued, without waiting for
                // loadPage's asynchronous response.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes onSuccess clear dataList before the new entries are added.
                page = 1;
                loadPage(page);
                refreshLayout.finishRefresh(true);
            }
        });
        // Every callback of the ITSListView passed here does nothing or returns null or 0. The
        // card's only link back to this fragment is the getEmptyHint override, which delegates to
        // the fragment's own method.
        shortVideoItem = new NewDynamicListItemForShorVideo(getContext(), new ITSListView() {
            @Override
            public Bitmap getWeChatMiniShareImageForCircle(String shareContent, Bitmap shareConverImage, Bitmap miniView, String miniUserName, String miniPath) {
                return null;
            }

            @Override
            public Bitmap getWeChatMiniShareImageForFeed(Bitmap shareFeed, String miniTitle, String miniPath, byte[] miniByte, String miniUserName, int flag, boolean shareTopic) {
                return null;
            }

            @Override
            public void getWechatCircleShareImage2(byte[] shareContent, byte[] shareTitle, String shareWebUrl, Bitmap shareConverImage, byte[] shareImageBytes, String miniPath, String webPageUrl, String shareLocalUrl, int imageCount, boolean isTwoImage, IBaseView.OnSourceReadyListener readyListener) {

            }

            @Override
            public void getWechatCircleShareTopicImage(String shareConverUrl, Bitmap shareConverImage, Bitmap shareImageThumb, String shareTitle, String shareWebUrl, byte[] imageByte, String title1, IBaseView.OnSourceReadyListener readyListener) {

            }

            @Override
            public void showSnackErrorMessage(String message) {

            }

            @Override
            public void startRefrsh() {

            }

            @Override
            public void onNetResponseSuccess(@NonNull List data, boolean isLoadMore) {

            }

            @Override
            public void onResponseError(@Nullable Throwable throwable, boolean isLoadMore) {

            }

            @Override
            public void onCacheResponseSuccess(@NonNull List data, boolean isLoadMore) {

            }

            @Override
            public int getPage() {
                return 0;
            }

            @Override
            public List getListDatas() {
                return null;
            }

            @Override
            public void paySuccess() {

            }

            @Override
            public void payFailed(String errMsg) {

            }

            @Override
            public void showLoading() {

            }

            @Override
            public void showGoldNotEnouphPop(String message, String goldName, String gold) {

            }

            @Override
            public void showLoginPop() {

            }

            @Override
            public void showAuditTipPopupWindow(String message) {

            }

            @Override
            public void showStickyHtmlMessage(@NotNull String htmlMessage) {

            }

            @Override
            public void hideCenterLoading() {

            }

            @Override
            public void showCenterLoading(String message) {

            }

            @Override
            public void rewarding() {

            }

            @Override
            public void rewardSuccess(String desc, int type, int rewardCount, String message) {

            }

            @Override
            public void setPage(int page) {

            }

            @Override
            public View getCurrentContentView() {
                return null;
            }

            @Override
            public void rewardFailed(Long amount, Long modelId, String desc, String data, String string, int targetUserId, int type) {

            }

            @Override
            public void showStickyMessage(String message) {

            }

            @Override
            public void hideStickyMessage() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showSnackWarningMessage(String message) {

            }

            @Override
            public void showSnackMessage(String message, Prompt promptEnum) {

            }

            @Override
            public void showSnackLoadingMessage(String userrecommendfollow) {

            }

            @Override
            public void showSnackSuccessMessage(String userrecommendfollow) {

            }

            @Override
            public void dismissSnackBar() {

            }

            @Override
            public void showMessage(String message) {

            }

            @Override
            public void goTargetActivity(Class targetActivty) {

            }

            @Override
            public void refreshData() {

            }

            @Override
            public void refreshData(int position) {

            }

            @Override
            public void refreshData(List mData) {

            }

            @Override
            public void refreshRangeData(int positionStart, int itemCount) {

            }

            @Override
            public void setPresenter(Object presenter) {

            }

            @Override
            public void closeLoadingView() {

            }

            @Override
            public void notifyItemRangeInserted(int startPosition, int itemCount) {

            }

            @Override
            public void hideRefreshState(boolean isLoadingMore, boolean noData) {

            }
        }) {
            public String getEmptyHint() {
                return Mycenter_gfrzFragment.this.getEmptyHint();
            }
        };
        // Short-video taps pass a null view to openDetail, so no playback position is read for
        // them.
        shortVideoItem.setItemClickListener(new NewDynamicListItemForShorVideo.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openDetail(position, null);
            }
        });
        // Registration order sets the delegate list the adapter chooses from for each item: zero,
        // one, two and three images, then short video, then the refresh item.
        addItemDelegate(adapter, shortVideoItem);
        // Only stores the card in pageStateListener.
        setPageStateListener(shortVideoItem);
        // The refresh item is added directly, so it does not get the compact flag that
        // addItemDelegate sets.
        adapter.addItemViewDelegate(new NewDynamicListRefreshItem());

        adapter.setOnItemClickListener(this);

        return adapter;
    }

    public NewDynamicListItemForShorVideo shortVideoItem;

    public void addItemDelegate(MultiItemTypeAdapter adapter, NewDynamicListBaseItem itemDelegate) {
        // The compact flag is set before registration, for each of the five card types.
        itemDelegate.setCompactFlag(true);
        adapter.addItemViewDelegate(itemDelegate);
    }

    @Override
    public void onDestroyView() {
        // Requests were tagged with this fragment, so cancelling by tag stops their callbacks from
        // touching views that are being destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife binding made in onCreateView.
        unbinder.unbind();
    }

    public long userIdPrimitive;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup video, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tslist, video, false);
        // Binds the host activity rather than this fragment's view; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(getActivity());
        // The owner id comes from the activity's intent extra "user_id", and it is 0 when the
        // extra is absent. It is sent with every request and stored as each entry's author id.
        userId = getActivity().getIntent().getLongExtra("user_id", 0);
        refreshLayout = view.findViewById(R.id.refreshlayout);
        recyclerView = view.findViewById(R.id.swipe_target);
        emptyImage = view.findViewById(R.id.iv_empty);
        // The adapter must exist before loadPage, because onSuccess calls adapter methods.
        getAdapter();
        loadPage(1);
        return view;
    }

    private void loadPage(int pagenum) {
        // Load-more goes on from the page asked last.
        page = pagenum;
        // The token is read on each request, so a changed login applies to the next page fetched.
        token = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();
        OkGo.<String>get(Constantes.MYCENTER_URL)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .params("user_id", userId, new boolean[0])
                .params("page", pagenum, new boolean[]{})
                .params("tab", 1, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The first page empties the list before the status check and notifies
                        // the adapter; a later one appends.
                        if (pagenum == 1) {
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        String body = response.body();
                        MycenterBean bean = JSON.parseObject(body, MycenterBean.class);
                        // A non-200 response still clears page 1 above but leaves the list empty
                        // and the empty image unchanged.
                        if (response.code() == 200) {

                            // Every entry of one response shares this single name from
                            // personalInfo.
                            String name = bean.getPersonalInfo().getName();
                            // footerInfo is a raw List, so each element is cast below; an element
                            // of another type would throw ClassCastException.
                            List footerInfo = bean.getFooterInfo();
                            // Each footerInfo entry becomes one NewDynamicBean. All of them share
                            // the name from personalInfo and the owner's id, and ids and counts
                            // are turned into strings.
                            for (int i = 0; i < footerInfo.size(); i++) {
                                NewDynamicBean bean1 = new NewDynamicBean();
                                bean1.setName(name);
                                bean1.setAuthor_id("" + userId);
                                bean1.setInfo_id("" + ((MycenterBean.Mycenter_renfooterInfo) footerInfo.get(i)).getId());
                                bean1.setTitle(((MycenterBean.Mycenter_renfooterInfo) footerInfo.get(i)).getTitle());
                                bean1.setInfo_type(((MycenterBean.Mycenter_renfooterInfo) footerInfo.get(i)).getInfo_type());
                                bean1.setComments_count("" + ((MycenterBean.Mycenter_renfooterInfo) footerInfo.get(i)).getComments_count());
                                bean1.setVideo(((MycenterBean.Mycenter_renfooterInfo) footerInfo.get(i)).getVideo());
                                bean1.setImages_video(((MycenterBean.Mycenter_renfooterInfo) footerInfo.get(i)).getImages_video());
                                bean1.setImages(((MycenterBean.Mycenter_renfooterInfo) footerInfo.get(i)).getImages());
                                bean1.setCategory_id("" + ((MycenterBean.Mycenter_renfooterInfo) footerInfo.get(i)).getCategory_id());
                                dataList.add(bean1);
                            }
                            //如果没有数据，显示空白图
                            if (dataList.size() == 0) {
                                // The check covers the whole list, not only this page. Example: 10
                                // entries from page 1 plus 0 from page 2 keeps the image hidden.
                                emptyImage.setVisibility(View.VISIBLE);
                            } else {
                                emptyImage.setVisibility(View.GONE);
                            }
                            // One notification after the loop redraws every appended entry at
                            // once.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        openDetail(position, view);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, which resets page and replaces the list. On first display
        // this follows onCreateView's own page 1 request, so page 1 is fetched twice.
        loadPage(1);
    }

    public void setPageStateListener(OnPageStateChangeListener pageStateListener) {
        this.pageStateListener = pageStateListener;
    }

    public void openDetail(int position, View view) {
        // The position must be valid for dataList, since the adapter and this list share indexes.
        NewDynamicBean data = dataList.get(position);
        int pageType = 2;
        // The page type is 1 when the entry has a video with a non-empty URL and 2 otherwise.
        // Example: a video object with an empty URL gives 2.
        if (data.getVideo() != null && !TextUtils.isEmpty(data.getVideo().getUrl())) {
            pageType = 1;
        }
        long progress = 0;
        // The playback position is read only when a card view was passed and it contains a
        // jzv_video player; otherwise 0 is sent.
        if (view != null) {
            JzvdStd jzVideoPlayer = view.findViewById(R.id.jzv_video);
            if (jzVideoPlayer != null) {
                progress = jzVideoPlayer.getCurrentPositionWhenPlaying();
            }
        }
        Intent intent = new Intent(getActivity(), DynamicNewDetailActivity.class);
        Bundle bundleObj = new Bundle();
        bundleObj.putString("intent_info_id", String.valueOf(data.getInfo_id()));
        bundleObj.putString("intent_category_id", data.getCategory_id());
        bundleObj.putString("intent_auth_id", data.getAuthor_id());
        bundleObj.putInt("intent_page_type", pageType);
        bundleObj.putLong("intent_video_progress", progress);
        // Sends null when the entry has no video object.
        bundleObj.putString("intent_video_url", data.getVideo() != null ? data.getVideo().getUrl() : null);
        // The list position goes to the detail screen along with the entry's ids.
        bundleObj.putInt("dynamic_detail_data_position", position);

        intent.putExtras(bundleObj);
        startActivity(intent);
    }

    public String getEmptyHint() {
        return "";
    }

}
