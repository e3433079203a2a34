/*
 * Shows one user's items in a list that supports pull-to-refresh and paging, and opens a detail
 * screen when an item is tapped. onCreateView reads the user id from the host activity's intent,
 * finds the views, builds the adapter and asks for page 1. onResume asks for page 1 again each
 * time the fragment comes back. loadPage fetches a page with the signed-in token and turns each
 * footer entry of the response into a NewDynamicBean in dataList, which the adapter shows
 * directly. Taps on ordinary rows and on the short-video row both go to openDetail, which passes
 * the row's ids, video url and playback position to DynamicNewDetailActivity.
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
 * Registered as the adapter's own click listener in getAdapter, so taps on every row type except
 * the short-video row arrive in onItemClick.
 */
public class Mycenter_gfrz_wenzhangFragment extends Fragment implements MultiItemTypeAdapter.OnItemClickListener {
    public MultiItemTypeAdapter adapter;



    /**
     * The same list instance is handed to the adapter, so loadPage changes rows by clearing or
     * appending here and then notifying the adapter; replacing the reference would leave the
     * adapter showing the old list.
     */
    public ArrayList<NewDynamicBean> dataList=new ArrayList<>();
    public long pendingId;
    public NewDynamicListItemForShorVideo shortVideoItem;
    public Unbinder unbinder;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ImageView emptyView;
    /**
     * Last page asked for; it starts at 1, is reset to 1 by refresh and onResume, and is increased
     * by load-more before the request is made.
     */
    public int page=1;

    public OnPageStateChangeListener pageStateListener;
    public String token ;
    /**
     * Read from the host activity's intent in onCreateView; it is 0 when the extra is absent, and
     * it is sent as the user_id parameter and copied onto each row as author id.
     */
    public Long userId ;


    /**
     * Needs recyclerView and refreshLayout to be found already, as onCreateView does just before
     * calling it. It creates the adapter over dataList, registers one view delegate per row
     * layout, and wires the refresh and load-more gestures to loadPage.
     */
    public MultiItemTypeAdapter getAdapter(){
        adapter=new MultiItemTypeAdapter(getContext(),dataList);
        addItemDelegate(adapter,new NewDynamicListItemForZeroImage(getContext()));
        addItemDelegate(adapter,new NewDynamicListItemForOneImage(getContext()));
        addItemDelegate(adapter, new NewDynamicListItemForTwoImage(getContext()));
        addItemDelegate(adapter, new NewDynamicListItemForThreeImage(getContext()));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
          refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
              @Override
              public void onLoadMore(@NonNull @NotNull RefreshLayout layout) {
                  // Load-more asks the next page, which loadPage adds to the rows.
                  page++;
                  loadPage(page);
              }
          });
           refreshLayout.setOnRefreshListener(new OnRefreshListener() {
               @Override
               public void onRefresh(@NonNull @NotNull RefreshLayout layout) {
                   // Refresh asks the first page again, which replaces the rows.
                   page = 1;
                   loadPage(page);
               }
           });
        // The list-view callbacks handed to the short-video row do nothing and return null or 0,
        // so that row gets no loading, message, paging or share behaviour from this fragment.
        shortVideoItem = new NewDynamicListItemForShorVideo(getContext(), new ITSListView() {
            @Override
            public void closeLoadingView() {

            }

            @Override
            public void showCenterLoading(String s) {

            }

            @Override
            public void hideCenterLoading() {

            }

            @Override
            public void showSnackLoadingMessage(String s) {

            }

            @Override
            public void showSnackErrorMessage(String s) {

            }

            @Override
            public void showSnackSuccessMessage(String s) {

            }

            @Override
            public void showSnackWarningMessage(String s) {

            }

            @Override
            public void showSnackMessage(String s, Prompt prompt) {

            }

            @Override
            public void dismissSnackBar() {

            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void refreshData() {

            }

            @Override
            public void refreshData(int savedItemCount) {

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
            public void showMessage(String message) {

            }

            @Override
            public void showStickyMessage(String message) {

            }

            @Override
            public void showAuditTipPopupWindow(String audit) {

            }

            @Override
            public void hideStickyMessage() {

            }

            @Override
            public void refreshRangeData(int start, int end) {

            }

            @Override
            public void getWechatCircleShareImage2(byte[] htmlByte, byte[] thumbData, String shareUrl, Bitmap thumb, byte[] videoByte, String channelName, String title, String content, int shareTarget, boolean mini, IBaseView.OnSourceReadyListener onSourceReadyListener) {

            }

            @Override
            public void getWechatCircleShareTopicImage(String title, Bitmap bitmap, Bitmap roundPortrait, String userName, String content, byte[] topicImaBytes, String channelName, IBaseView.OnSourceReadyListener onSourceReadyListener) {

            }

            @Override
            public Bitmap getWeChatMiniShareImageForFeed(Bitmap portraitBitmap, String userName, String content, byte[] imageBytes, String channelName, int index, boolean isVideo) {
                return null;
            }

            @Override
            public Bitmap getWeChatMiniShareImageForCircle(String userName, Bitmap bitmap, Bitmap roundPortrait, String content, String channelName) {
                return null;
            }

            @Override
            public void payFailed(String money) {

            }

            @Override
            public void paySuccess() {

            }

            @Override
            public void startRefrsh() {

            }

            @Override
            public void hideRefreshState(boolean isLoadMore,boolean isNoMore) {

            }

            @Override
            public void rewarding() {

            }

            @Override
            public void rewardSuccess(String money, int shared_follow_status, int followed_status, String info_id) {

            }

            @Override
            public void rewardFailed(Long info_id, Long payStatus, String customer_id, String trade_no, String money, int shared_follow_status, int followed_status) {

            }

            @Override
            public void showGoldNotEnouphPop(String title, String content, String goldName) {

            }

            @Override
            public void showLoginPop() {

            }

            @Override
            public void goTargetActivity(Class target) {

            }

            @Override
            public int getPage() {
                return 0;
            }

            @Override
            public void setPage(int page) {

            }

            @Override
            public void refreshData(List data) {

            }

            @Override
            public List getListDatas() {
                return null;
            }

            @Override
            public void setPresenter(Object presenter) {

            }

            @Override
            public View getCurrentContentView() {
                return null;
            }

            @Override
            public void notifyItemRangeInserted(int positionStart, int itemCount) {

            }

            @Override
            public void showStickyHtmlMessage(@NotNull String s) {

            }
        }){
            @Override
            public String getHeaderText() {
                // The short-video row takes its header text from getSourceTag, which is empty in
                // this class.
                return Mycenter_gfrz_wenzhangFragment.this.getSourceTag();
            }
        };
        shortVideoItem.setItemClickListener(new NewDynamicListItemForShorVideo.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // No row view is passed, so openDetail sends a video progress of 0 for short-video
                // taps.
                openDetail(position, null);

            }
        });
        addItemDelegate(adapter, shortVideoItem);
        setPageStateListener(shortVideoItem);
        // Added without addItemDelegate, so this row type is the only one not given the compact
        // flag.
        adapter.addItemViewDelegate(new NewDynamicListRefreshItem());


       adapter.setOnItemClickListener(this);
        return adapter;
    }

    public String getSourceTag() {
        return "";
    }

    /**
     * Each delegate gets the compact flag before it is registered, so every row type added through
     * here uses the compact layout.
     */
    public void addItemDelegate(MultiItemTypeAdapter adapter, NewDynamicListBaseItem itemForZeroImage) {
        itemForZeroImage.setCompactFlag(true);
        adapter.addItemViewDelegate(itemForZeroImage);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_tslist, container, false);
        // This binds the host activity, not the inflated root. The returned Unbinder is kept so
        // that onDestroy can release the binding.
        unbinder= ButterKnife.bind(getActivity());
        userId=getActivity().getIntent().getLongExtra("user_id",0);
        refreshLayout=root.findViewById(R.id.refreshlayout);
        recyclerView=root.findViewById(R.id.swipe_target);
        emptyView=root.findViewById(R.id.iv_empty);
        // Called for its side effects: it fills the adapter field, attaches the adapter to the
        // list and installs the listeners, so the return value is not needed here.
        getAdapter();
        loadPage(1);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests in loadPage are tagged with this fragment, so cancelling the tag drops pending
        // page requests when the fragment is destroyed.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        openDetail(position,view);


    }

    /**
     * The position indexes dataList directly, so it must be a current adapter position. The detail
     * page type is 1 when the row has a video with a non-empty url and 2 otherwise. For example, a
     * row whose video url is set opens as type 1, and a row with no video object opens as type 2
     * with a null video url.
     */
    public void openDetail(int position, View view) {
        NewDynamicBean item = dataList.get(position);
        //首先判断是不是视频
        int feedDetailType = 2;
        if (item.getVideo() != null && !TextUtils.isEmpty(item.getVideo().getUrl())){
            feedDetailType = 1;
        }
        long videoPosition = 0L;
        // A playback position can only be read when the tapped view holds the player with id
        // jzv_video; in every other case the detail screen starts from 0.
        if (view != null){
            JzvdStd video = view.findViewById(R.id.jzv_video);
            if (video != null){
                videoPosition = video.getCurrentPositionWhenPlaying();
            }
        }
        Intent intent = new Intent(getActivity(), DynamicNewDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("intent_info_id", String.valueOf(item.getInfo_id()));
        bundle.putString("intent_category_id", item.getCategory_id());
        bundle.putString("intent_auth_id", item.getAuthor_id());
        bundle.putInt("intent_page_type", feedDetailType);
        bundle.putLong("intent_video_progress", videoPosition);
        bundle.putString("intent_video_url", item.getVideo() != null ? item.getVideo().getUrl() : null);
       // The row's list position goes along with its ids, so the detail screen knows which row of
       // this list it came from.
       bundle.putInt("dynamic_detail_data_position", position);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from the first page, which also resets the page
        // field to 1.
        loadPage(1);
    }

    /**
     * Asks one page; the first replaces the rows and a later one adds to them. The page field
     * follows, so load-more goes on from the page asked last.
     */
    private void loadPage(int page) {
        // Inside the callback, page refers to this argument, not the field. A later call that
        // changes the field therefore does not change whether this response clears or appends
        // rows.
        this.page = page;
        // The token is read fresh on each load, so a sign-in change between loads is picked up by
        // the next request.
        token = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();

        OkGo.<String>get(Constantes.MYCENTER_URL)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .params("user_id", userId)
                .params("page", page)
                .params("tab",2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both indicators are ended so that whichever gesture started this load
                        // stops spinning. Each one reports success only for HTTP 200.
                        refreshLayout.finishRefresh(response.code() == 200);
                        refreshLayout.finishLoadMore(response.code() == 200);
                        // The first page replaces the whole list; a later one appends to it.
                        if (page == 1) {
                            dataList.clear();
                        }
                        // fastjson maps the body to MycenterBean. For code 200, the personal name
                        // and the footer list are then read from it without null checks.
                        MycenterBean gs = JSON.parseObject(response.body(), MycenterBean.class);


                        // Rows are built only for a 200 response. For any other code, the
                        // indicators are closed and no rows are added.
                        if (response.code() == 200) {
                            String name = gs.getPersonalInfo().getName();
                            List<MycenterBean.Mycenter_renfooterInfo> ngf = gs.getFooterInfo();

                            for (int i = 0; i < ngf.size(); i++) {

                                NewDynamicBean dd = new NewDynamicBean();
                                // The owner's name from personalInfo and the owner's id are
                                // copied onto every row.
                                dd.setName(name);
                                dd.setAuthor_id("" + userId);
                                // Numeric ids, comment counts and category ids are turned into
                                // strings by concatenating them with an empty string, because
                                // NewDynamicBean takes these fields as text.
                                dd.setInfo_id("" + ngf.get(i).getId());
                                dd.setTitle(ngf.get(i).getTitle());
                                dd.setInfo_type(ngf.get(i).getInfo_type());
                                dd.setComments_count(""+ngf.get(i).getComments_count());
                                dd.setVideo(ngf.get(i).getVideo());
                                dd.setImages_video(ngf.get(i).getImages_video());
                                dd.setImages(ngf.get(i).getImages());
                                dd.setCategory_id(""+ngf.get(i).getCategory_id());
                                dataList.add(dd);
                            }
                            // The empty image is decided on the merged list. A later page that
                            // returns no entries therefore keeps the earlier rows and the image
                            // stays hidden.
                            if (dataList.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }

                            // The whole list is redrawn because rows may have been cleared as well
                            // as appended in this one callback.
                            adapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }

                });
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed, so this fragment takes no action on
        // them.
        return false;
    }



    /**
     * getAdapter passes the short-video row here, so that row is the listener kept for page-state
     * changes.
     */
    public void setPageStateListener(OnPageStateChangeListener pageStateListener) {
        this.pageStateListener = pageStateListener;
    }
}
