/*
 * Shows one tab of the dynamic feed as a refreshable, pageable list. `onCreate` reads the feed
 * type and ids from the arguments, and `getAdapter` registers one row delegate per layout (zero to
 * three images, advert, short video, refresh row). A refresh goes from `onRefresh`, which resets
 * the page and max id and asks the presenter for data, to `onNetResponseSuccess`, which advances
 * the page and stores the refresh time per type in shared preferences. `onCacheResponseSuccess`
 * reads that time back to decide whether cached rows need a network fetch. The `netLoading` flag,
 * set in `onRefresh` and cleared by either response, keeps the cache path and the visibility path
 * from asking again while a first page is on its way. Reward callbacks are passed up to a
 * `HomeFragment` two parent levels above.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.commonconfig.utils.AndroidBug5497Workaround;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.OnPageStateChangeListener;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicBannerHeader;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForAd;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForOneImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForShorVideo;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForThreeImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForTwoImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForZeroImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListRefreshItem;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.comment.CommentBaseRecycleView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 动态列表
 */
public class NewDynamicFragment extends TSListFragmentForDownload<NewDynamicContract.Presenter, NewDynamicBean>
        implements NewDynamicContract.View<NewDynamicContract.Presenter>, CommentBaseRecycleView.OnCommentStateClickListener<DynamicCommentBean>,
        MultiItemTypeAdapter.OnItemClickListener, ISearchListener {
    /**
     * Bundle keys read in onCreate; newInstance writes only the type, the refresh flag and the
     * info id, so the other ids it leaves out read back as 0.
     */
    public static final String dynamicTypeKey = "dynamic_type";
    public static final String applicationSourceIdKey = "bundle_application_source_id";
    public static final String qaTopicIdKey = "bundle_qa_topic_id";
    public static final String infoIdKey = "bundle_info_id";
    public static final String activityIdKey = "bundle_activity_id";
    public static final String refreshEnableKey = "bundle_isenable_refersh";
    /**
     * Prefix of the shared-preference key for the last network refresh; the dynamic type is
     * appended, so type "hot" is stored under last_refresh_data_timehot.
     */
    public static final String lastRefreshTimeKey = "last_refresh_data_time";
    /**
     * Two hours in milliseconds (2 * 60 * 60 * 1000 = 7,200,000); cached rows older than this
     * trigger a network refresh in onCacheResponseSuccess.
     */
    public static final long refreshIntervalMillis = 2 * 60 * 60 * 1000L;
    /**
     * Page a normal refresh starts from; onLoadMore moves off it before loading the next page, so
     * the first page is not fetched twice.
     */
    public final static long firstPage = 1;
    /**
     * Compared with String.valueOf(infoId): -2 makes the first refresh use page 0, and -2 or -3
     * let a short first page be ignored in onNetResponseSuccess.
     */
    public static final String infoIdMinusTwo = "-2";
    public static final String infoIdMinusThree = "-3";


    /**
     * Filled by Dagger in initView, synchronously for pushable types and on a background thread
     * for the others.
     */
    @Inject
    public NewDynamicPresenterNew newDynamicPresenter;

    /**
     * Default only; onCreate overwrites it from the arguments, falling back to "new" as well.
     */
    public String dynamicType = "new";
    public long applicationSourceId;
    public long qaTopicId;
    public long infoId;
    public long activityId;
    public boolean collectMode;

    /**
     * Chooses between an animated pull refresh (startRefrsh / autoRefresh) and calling onRefresh
     * directly.
     */
    public boolean refreshEnabled = true;
    /**
     * Used only when infoId is -2: the first onRefresh uses page 0 and clears this flag, so later
     * refreshes use firstPage.
     */
    public boolean firstLoad = true;
    public long lastRequestTime;

    public String keyWord = "";
    public List<RealAdvertListBean> advertList;
    public List<RealAdvertListBean> advertListCache;
    public LinearDecoration itemDecoration;
    public Subscription subscription;
    /**
     * Set after a successful network page has been handled.
     */
    public boolean netDataLoaded = false;
    /**
     * A first page is on its way from the server, so the cache's answer and the first show do not
     * ask it again.
     */
    private boolean netLoading;
    public int savedPosition;
    /**
     * 占位数据
     */
    public NewDynamicBean placeholderBean;
    /**
     * Created in getAdapter; it also becomes the page state listener and gets the first chance at
     * back presses.
     */
    public NewDynamicListItemForShorVideo shortVideoItem;
    /**
     * Started in onStart and stopped in onStop whenever it has been set.
     */
    public DynamicBannerHeader bannerHeader;
    public OnPageStateChangeListener pageStateListener;
    /**
     * The feed page whose tab this list is.
     */
    public MainFragment mainFragment;

    /**
     * Static accessor the anonymous short-video item uses to report this fragment's current type.
     */
    public static String dynamicTypeOf(NewDynamicFragment dynamicFragment ){
        return dynamicFragment.dynamicType;
    }

    /**
     * Returning false means onCacheResponseSuccess refreshes only on elapsed time or on an empty
     * list.
     */
    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    @Override
    public String getDynamicType() {
        return null;
    }

    /**
     * Callback for opening a comment view; onDestroyView clears it.
     */
    public interface OnCommentClickListener {
        void showCommentView(DynamicDetailBean dynamicDetailBeanV2, int position, CommentFragment.OnCommentCountUpdateListener listener);
    }

    public OnCommentClickListener commentClickListener;
    /**
     * Told through hideRefreshState whenever a refresh ends without success.
     */
    public interface OnRefreshStateChangeLisenler {
        void onRefreshClosed();
    }

    public OnRefreshStateChangeLisenler refreshStateListener;


    /**
     * The short-video item created in getAdapter forwards its own getExtraCategory here; this
     * class returns an empty string.
     */
    public String getExtraCategory() {
        return "";
    }

    /**
     * try to load bitmap of item view
     * @param position  item position
     * @param imgViewId imageview resource id
     * @return if load success , return non-null , otherwise null
     */
    private Bitmap loadItemBitmap(int position, int imgViewId) {
        try {
            Bitmap bitmap = null;
            View view = layoutManager.findViewByPosition(position + mHeaderAndFooterWrapper.getHeadersCount());
            ImageView imageView = (ImageView) view.findViewById(imgViewId);
            Drawable drawable = imageView.getDrawable();
            bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), drawable, R.mipmap.icon);
            return bitmap;
        }catch (Exception ex) {
            return null;
        }
    }

    /**
     * Delegates to the inherited getMaxId with a null argument; onRefresh uses the result as the
     * request's max id.
     */
    private Long getMaxId() {
        return getMaxId(null);
    }

    public boolean shouldInsertPlaceholder() {
        return false;
    }

    /**
     * With push permission the "new" type is pushable, otherwise "recommended" is; for example,
     * permission granted and type "recommended" gives false. The result controls auto-loading,
     * synchronous injection, fetching on an empty cache and the refresh on first visibility.
     */
    private boolean isPushableDynamicType() {
        return TSUerPerMissonUtil.getInstance().canPushToCategory() ? "new".equals(dynamicType)
                : "recommended".equals(dynamicType);
    }

    @Override
    public boolean autoLoadInitData() {
        return isPushableDynamicType();
    }

    public boolean isHotType(){
        return "hot".equals(dynamicType);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * With refresh enabled, the pull-refresh animation starts the request; otherwise onRefresh
     * asks for data straight away.
     */
    private void refreshFromStart() {
        if (refreshEnabled) {
            startRefrsh();
        } else {
            onRefresh(mRefreshlayout);
        }
    }

    public void setCollectMode(boolean collect) {
        this.collectMode = collect;
    }


    /**
     * 修复软键盘挤压
     */
    public void applyKeyboardFix() {
        AndroidBug5497Workaround.assistActivity(mActivity);
    }

    /**
     * Builds a new decoration on each call and keeps the latest one; getItemDecorationSpacing (1)
     * is converted from dp to pixels for the screen density.
     */
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        itemDecoration = new LinearDecoration(0,
                ConvertUtils.dp2px(getContext(), getItemDecorationSpacing()), 0, 0);
        return itemDecoration;
    }

    @Override
    public float getItemDecorationSpacing() {
        return 1f;
    }

    @Override
    public String getKeyWord() {
        return keyWord;
    }

    /**
     * The cast requires the inherited manager to be a LinearLayoutManager. Prefetching three items
     * prepares upcoming rows while scrolling.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) super.getLayoutManager();
        linearLayoutManager.setItemPrefetchEnabled(true);
        linearLayoutManager.setInitialPrefetchItemCount(3);
        return linearLayoutManager;
    }


    /**
     * Animates only when an animation is wanted, the tab is visible and refresh is enabled; every
     * other case calls onRefresh directly, so a request is always made.
     */
    @Override
    public void getNewDataFromNet() {
        if (isNeedRefreshAnimation() && getUserVisibleHint()) {
            if (refreshEnabled) {
                autoRefresh(1);
            } else {
                onRefresh(mRefreshlayout);
            }
        } else {
            onRefresh(mRefreshlayout);
        }
    }

    /**
     * Page size; onNetResponseSuccess also compares a first page against 10 rows.
     */
    @Override
    public Integer getPagesize() {
        return 10;
    }

    @Override
    public int getListDataPage() {
        return 0;
    }

    /**
     * Only collect mode shows a toolbar (see showToolbar), so only then is the status bar and
     * toolbar height reserved.
     */
    @Override
    public int getstatusbarAndToolbarHeight() {
        if (collectMode) {
            return super.getstatusbarAndToolbarHeight();
        }
        return 0;
    }

    @Override
    public void goTargetActivity(Class<?> targetActivity) {
        super.goTargetActivity(targetActivity);

    }

    /**
     * Calls super first, then tells the listener only about failed refreshes.
     */
    @Override
    public void hideRefreshState(boolean isSuccess, boolean loadMoreDate) {
        super.hideRefreshState(isSuccess, loadMoreDate);
        if (!isSuccess && refreshStateListener != null) {
            refreshStateListener.onRefreshClosed();
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * In collect mode the toolbar is padded below the status bar. The list container stays white
     * until a data response calls setListBackgroundNormal.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        if (collectMode) {
            setToolbarPaddingTopStatusBar();
        }
        applyKeyboardFix();
        mRlListContainer.setBackgroundResource(R.color.white);


        // Pushable types auto-load, so they are injected synchronously and the presenter exists
        // before the first load.
        if (isPushableDynamicType()) {
            DaggerNewDynamicComponent
                    .builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .newDynamicPresenterModule(new NewDynamicPresenterModule(this))
                    .build().inject(this);
        } else {
            // Other types build the Dagger component on the computation scheduler, then return to
            // the main thread.
            Observable.create((Emitter<Object> emitter) -> {
                DaggerNewDynamicComponent
                        .builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .newDynamicPresenterModule(new NewDynamicPresenterModule(NewDynamicFragment.this)).build().inject(this);
                emitter.onCompleted();
            }, Emitter.BackpressureMode.LATEST)
                    .subscribeOn(Schedulers.computation())
                    .delay(new Random(50).nextInt(), TimeUnit.MICROSECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            try {
                                // initData is posted only after injection, so it runs with a
                                // presenter. If the view has gone, requireNonNull throws and the
                                // catch skips initData.
                                Objects.requireNonNull(getView()).post(() -> initData());
                            } catch (NullPointerException npe) {
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Object o) {

                        }
                    });
        }
    }

    /**
     * 判断列表是不是收藏
     */
    @Override
    public boolean isCollect() {
        return collectMode;
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return isPushableDynamicType();
    }

    @Override
    public boolean isRefreshEnable() {
        return refreshEnabled;
    }

    /**
     * For request code 3000 with extras, reads a UserInfoBean stored under "at_user" and appends
     * its name to the comment input; missing extras or a missing user leave the input unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && data != null) {
            if (data.getExtras() == null) {
                // 没有数据
                return;
            }
            UserInfoBean userInfoBean = data.getExtras().getParcelable("at_user");
            if (userInfoBean != null) {// 追加 @ 用户
                mIlvComment.appendAt(userInfoBean.getName());
            }
        }
    }

    @Override
    public void onAtTrigger() {
        // Opens the user picker whose result comes back through onActivityResult.
        AtUserActivity.startAtUserActivity(this);
    }


    /**
     * The short-video item's back-press handler goes first; only when it is absent or does not
     * consume the press does the default handling run.
     */
    @Override
    public boolean onBackPressed() {
        if (shortVideoItem != null && shortVideoItem.getBackPressHandler() != null && shortVideoItem.getBackPressHandler().handleBackPressed()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onCacheResponseSuccess(List<NewDynamicBean> data, boolean isLoadMore) {
        try {
            advertList.get(getPage() - 1).getAdvertFormat().getAnalog();
            data.get(data.size() - 1).getMaxId().longValue();
        } catch (Exception e) {

        }
        // Any refresh indicator is closed before the cached rows are shown.
        hideRefreshState(isLoadMore, true);
        // Cached rows are shown when loading more, when the cache is non-empty, or when the type
        // does not fetch on an empty cache. For example, an empty cache for a pushable type skips
        // to a network fetch.
        if (isLoadMore || (data != null && data.size() != 0) || !isNeedRequestNetDataWhenCacheDataNull()) {
            handleReceiveData(data, isLoadMore, true);
            // True when the last network refresh for this type is more than two hours old; for
            // example, rows saved three hours ago give 10,800,000 > 7,200,000.
            boolean refreshTimeUp = System.currentTimeMillis() - SharePreferenceUtils.getLong(getContext(), lastRefreshTimeKey + dynamicType) > refreshIntervalMillis;
            // isNeedRefreshDataWhenComeIn returns false in this class, so here the elapsed-time
            // check, or a list that nothing filled yet (the time is kept per type, which several
            // category tabs share), triggers the refresh, unless a first page is on its way.
            if (!netLoading && (refreshTimeUp || mListDatas.isEmpty() || (!(mPresenter.isTourist() && !mListDatas.isEmpty()) && isNeedRefreshDataWhenComeIn()))) {
                getNewDataFromNet();
            }
        } else {
            getNewDataFromNet();
        }
        // The normal background is used when a fetch will follow or rows exist; otherwise the
        // empty view is kept hidden.
        closeLoadingView();
        if (isNeedRequestNetDataWhenCacheDataNull() || !mListDatas.isEmpty()) {
            setListBackgroundNormal();
        } else {
            setEmptyViewVisiable(false);
        }
    }

    /**
     * Requires arguments to be set, as newInstance does; without them getArguments() is null and
     * this throws.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicType = getArguments().getString(dynamicTypeKey, "new");
        applicationSourceId = getArguments().getLong(applicationSourceIdKey);
        qaTopicId = getArguments().getLong(qaTopicIdKey);
        infoId = getArguments().getLong(infoIdKey);
        activityId = getArguments().getLong(activityIdKey);
        refreshEnabled = getArguments().getBoolean(refreshEnableKey, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pageStateListener != null) {
            pageStateListener.onDestroy();
        }
    }

    /**
     * Dismisses the share popup and stops the subscription before the view is torn down, so no
     * callback reaches a dead view.
     */
    @Override
    public void onDestroyView() {
        dismissPop(mSharePopWindow);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        commentClickListener = null;
        super.onDestroyView();
    }

    /**
     * A changed search text becomes the keyword and reloads the list from its first page.
     */
    @Override
    public void onEditChanged(String content) {
        setKeyWord(content);
        getNewDataFromNet();
    }

    @Override
    public void onForgetPsdClick() {
        startActivity(new Intent(getActivity(), FindPasswordActivity.class));
    }

    @Override
    public void onCommentStateClick(DynamicCommentBean dynamicCommentBean, int position) {

    }

    /**
     * The wrapper's position counts header rows; subtracting them gives the mListDatas index. With
     * 2 headers, position 5 opens item 3.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        openDynamicDetail(position - mHeaderAndFooterWrapper.getHeadersCount(), view);
    }


    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * onNetResponseSuccess advances mPage only after a non-empty page. If the list still sits on
     * page 1, it is bumped to 2 here so that load-more does not request page 1 again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (mPage == firstPage) {
            mPage++;
        }
        super.onLoadMore(refreshlayout);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<NewDynamicBean> data, boolean isLoadMore) {
        // Cleared first, so the cache and visibility paths may request again even if the early
        // return below is taken.
        netLoading = false;
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        mRefreshlayout.setVisibility(View.VISIBLE);
        try {
            if (!data.isEmpty() && advertList != null && advertList.size() >= getPage()) {
                advertList.get(getPage() - 1).getAdvertFormat().getAnalog();
                data.get(data.size() - 1).getMaxId().longValue();
                new Random();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // 收到网络数据后，隐藏刷新加载
        hideRefreshState(isLoadMore, true);
        // For infoId -2 or -3, a refresh of page 1 that brings fewer than 10 rows while the list
        // already has rows is ignored. The old rows stay, mPage is not advanced and no refresh
        // time is saved. For example, 4 rows arriving over 20 shown are dropped.
        if (!isLoadMore && (infoIdMinusTwo.equals(String.valueOf(infoId)) || infoIdMinusThree.equals(String.valueOf(infoId))) && mPage == firstPage && data.size() < 10 && getListDatas().size() > 0) {
            return;
        }

        // An empty page leaves mPage unchanged, so the next load asks for the same page.
        if (data != null && data.size() > 0) {
            mPage++;
        }
        handleReceiveData(data, isLoadMore, true);
        // Read back in onCacheResponseSuccess to decide whether cached rows are stale.
        SharePreferenceUtils.saveLong(getContext(), lastRefreshTimeKey + dynamicType, System.currentTimeMillis());
        setListBackgroundNormal();
        netDataLoaded = true;
    }

    @Override
    public void onResponseError(@Nullable Throwable throwable, boolean isLoadMore) {
        netLoading = false;
        super.onResponseError(throwable, isLoadMore);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageStateListener != null) {
            pageStateListener.onPause();
        }
    }


    /**
     * Restarts paging. Page 0 is used once for infoId -2, and firstPage otherwise.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        boolean isMinusTwoInfoId = infoIdMinusTwo.equals(String.valueOf(infoId));
        if (firstLoad && isMinusTwoInfoId) {
            mPage = 0;
            firstLoad = false;
        } else {
            mPage = firstPage;
        }

        mMaxId = getMaxId();
        String curPage = String.valueOf(mPage);
        String curMaxId = String.valueOf(mMaxId);

        LogQ.d(NewDynamicFragment.class, "onRefresh " + "mPage = " + curPage + ", mMaxId = " + curMaxId);

        // The presenter gets the max id and page before the request is made.
        if (mPresenter != null) {
            ((NewBaseDynamicPresenter) mPresenter).setIdPage(mMaxId, mPage);
        }
        requestNetData(mMaxId, false, String.valueOf(mMaxId), mPage);
        // Marks a first page as on its way only when a presenter exists; the |= keeps an earlier
        // true until a response clears it.
        netLoading |= mPresenter != null;
    }

    /**
     * Forwards the current visibility to the presenter and the resume to the page state listener,
     * which getAdapter sets to the short-video item.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            ((NewDynamicContract.Presenter) mPresenter).setUserVisibleHint(getUserVisibleHint());
        }
        if (pageStateListener != null) {
            pageStateListener.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (bannerHeader != null) {
            bannerHeader.startBanner();   // 启动Banner
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bannerHeader != null) {
            bannerHeader.stopBanner();   // 停止Banner
        }
    }

    public void setListBackgroundNormal() {
        mRlListContainer.setBackgroundResource(R.color.bgColor);
    }


    /**
     * Returns true for null or empty data. Otherwise it returns true only on a real refresh or for
     * types other than "new" and "newFollow", with a non-empty list that does not already hold
     * every incoming row. For example, type "hot", not a real refresh, with 10 rows shown and 3
     * new ones gives true; type "new" outside a real refresh gives false.
     */
    @Override
    public boolean refreshDataAllToFirst(List<NewDynamicBean> data, boolean isReallyRefresh) {
        if (data == null || data.isEmpty()) {
            return true;
        }

        boolean isRefreshOrOtherType = isReallyRefresh || !("new".equals(dynamicType) || "newFollow".equals(dynamicType));
        if (isRefreshOrOtherType && !mListDatas.isEmpty() && !mListDatas.containsAll(data)) {

            // A placeholder at index 0 is kept; one further down is removed, and the following
            // rows are rebound.
            if (placeholderBean != null && mListDatas.indexOf(placeholderBean) > 0) {
                int index = mListDatas.indexOf(placeholderBean);
                mListDatas.remove(index);
                mHeaderAndFooterWrapper.notifyItemRemoved(index);
                mHeaderAndFooterWrapper.notifyItemRangeChanged(index, mListDatas.size());
            }

            // The new placeholder goes in front of the incoming rows on a real refresh and after
            // them otherwise.
            if (shouldInsertPlaceholder()) {
                placeholderBean = new NewDynamicBean();
                if (isReallyRefresh) {
                    data.add(0, placeholderBean);
                } else {
                    data.add(placeholderBean);
                }
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean isLayzLoad() {
        return true;
    }

    /**
     * Reloads without the pull-refresh animation by calling onRefresh directly.
     */
    @Override
    public void refreshDataWithNoAnimation() {
        onRefresh(mRefreshlayout);
    }


    @Override
    public void refreshNoDataShowTip() {
        super.refreshNoDataShowTip();
    }


    /**
     * Passes the result to the HomeFragment that holds this fragment's MainFragment parent; with
     * any other parent chain, nothing happens. rewardSuccess and rewarding use the same route.
     */
    @Override
    public void rewardFailed(Long ifFree, Long jewels, String free, String gold, String purchase, int strategy, int categoryResId) {
        Fragment hsMainFragment = getParentFragment();
        if (hsMainFragment instanceof MainFragment) {
            Fragment parent = ((MainFragment) hsMainFragment).getParentFragment();
            if (parent instanceof HomeFragment) {
                ((HomeFragment) parent).rewardFailed(ifFree, jewels, free, gold, purchase, strategy, categoryResId);
            }
        }
    }

    @Override
    public void rewardSuccess(String unit, int amount, int strategy, String price) {
        Fragment hsMainFragment = getParentFragment();
        if (hsMainFragment instanceof MainFragment) {
            Fragment parent = ((MainFragment) hsMainFragment).getParentFragment();
            if (parent instanceof HomeFragment) {
                ((HomeFragment) parent).rewardSuccess(unit, amount, strategy, price);
            }
        }
    }

    @Override
    public void rewarding() {
        Fragment hsMainFragment = getParentFragment();
        if (hsMainFragment instanceof MainFragment) {
            Fragment parent = ((MainFragment) hsMainFragment).getParentFragment();
            if (parent instanceof HomeFragment) {
                ((HomeFragment) parent).rewarding();
            }
        }
    }

    @Override
    public String setCenterTitle() {
        return collectMode ? getString(R.string.title_my_collect) : "";
    }

    /**
     * The visibility check runs before the presenter is told the new visibility.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Non-pushable types do not auto-load, so they refresh here the first time they become
        // visible with a presenter and an empty list, unless a first page is on its way.
        if (isVisibleToUser && mPresenter != null && mListDatas.isEmpty() && !netLoading && !isPushableDynamicType()) {
            refreshFromStart();
        }
        if (mPresenter != null) {
            ((NewDynamicContract.Presenter) mPresenter).setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void showBottomView(boolean isShow) {

    }

    @Override
    public void showGoldNotEnouphPop(String unit, String amount, String userId) {
        Fragment hsMainFragment = getParentFragment();
        if (hsMainFragment instanceof MainFragment) {
            Fragment parent = ((MainFragment) hsMainFragment).getParentFragment();
            if (parent instanceof HomeFragment) {
                HomeFragment homeFragment = (HomeFragment) parent;
            }
        }
    }

    @Override
    public void showNewDynamic(int unReadNum, boolean needScroll) {
    }


    @Override
    public void showSnackErrorMessage(String message) {
        super.showSnackErrorMessage(message);
    }

    @Override
    public void closeInputView() {

    }

    @Override
    public boolean isSupportDownload() {
        return true;
    }

    @Override
    public boolean isSupportAdvert() {
        return true;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return collectMode;
    }

    @Override
    public boolean setUseShadowView() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseInputCommentView() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public Integer onlyVideo() {
        return null;
    }

    public void setCommentClickListener(OnCommentClickListener listener) {
        commentClickListener = listener;
    }

    /**
     * 相当于提出来给子类
     */
    public boolean isShowTitle() {
        return true;
    }

    /**
     * 是不是显示头像
     */
    public boolean isShowAvatar() {
        return true;
    }

    public boolean isShowContent() {
        return true;
    }

    public boolean isShowActions() {
        return true;
    }

    public boolean isShowImages() {
        return true;
    }

    public boolean isShowTags() {
        return true;
    }

    /**
     * Number of row views kept off screen for reuse.
     */
    @Override
    public int setItemCacheSize() {
        return 50;
    }

    /**
     * The delegates are added in order, each with the display flags from addItemWithFlags. The
     * short-video item overrides getExtraCategory and getDynamicType to read this fragment, and it
     * becomes the page state listener, replacing any earlier one.
     */
    @Override
    public MultiItemTypeAdapter getAdapter() {
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter(getContext(), mListDatas);
        addItemWithFlags(adapter, new NewDynamicListItemForZeroImage(getContext()));
        addItemWithFlags(adapter, new NewDynamicListItemForOneImage(getContext()));
        addItemWithFlags(adapter, new NewDynamicListItemForTwoImage(getContext()));
        addItemWithFlags(adapter, new NewDynamicListItemForThreeImage(getContext()));
        addItemWithFlags(adapter, new NewDynamicListItemForAd(getContext(), this.mAdMap, this.mAd));

        shortVideoItem = new NewDynamicListItemForShorVideo(getContext(), this) {
            @Override
            public String getExtraCategory() {
                return NewDynamicFragment.this.getExtraCategory();
            }

            @Override
            public String getDynamicType() {
                return dynamicTypeOf(NewDynamicFragment.this);
            }

        };
        // The short-video item reports a data index directly and no view, so no playback progress
        // goes to the detail page.
        shortVideoItem.setItemClickListener(new NewDynamicListItemForShorVideo.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openDynamicDetail(position, null);
            }
        });
        addItemWithFlags(adapter, shortVideoItem);
        setPageStateListener(shortVideoItem);
        adapter.addItemViewDelegate(new NewDynamicListRefreshItem());
        // Clicks on other rows come in with wrapper positions through onItemClick.
        adapter.setOnItemClickListener(this);

        return adapter;
    }

    /**
     * Builds a row that carries only the advert index, for the advert delegate to fill.
     */
    @Override
    public NewDynamicBean createAdvertRow(int adIndex) {
        NewDynamicBean row = new NewDynamicBean();
        row.setAdIndex(adIndex);
        return row;
    }

    public void setMainFragment(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    public void setPageStateListener(OnPageStateChangeListener listener) {
        pageStateListener = listener;
    }


    public void setRefreshStateListener(OnRefreshStateChangeLisenler listener) {
        refreshStateListener = listener;
    }

    /**
     * The parent MainFragment is set on the instance, not in the bundle. The info id is also
     * written under "max_id".
     */
    public static NewDynamicFragment newInstance(String dynamicType, MainFragment parent, boolean refreshEnable, long infoId) {
        NewDynamicFragment dynamicListFragment = new NewDynamicFragment();
        dynamicListFragment.setMainFragment(parent);
        Bundle bundle = new Bundle();
        bundle.putString(NewDynamicFragment.dynamicTypeKey, dynamicType);
        bundle.putBoolean(NewDynamicFragment.refreshEnableKey, refreshEnable);
        bundle.putLong(NewDynamicFragment.infoIdKey, infoId);
        bundle.putLong("max_id", infoId);
        dynamicListFragment.setArguments(bundle);
        return dynamicListFragment;
    }

    private void handleAdvertClick(String webUrl, String channel) {
        RealAdvertListBean.handleAdervtClick(mActivity, webUrl, channel);
    }

    /**
     * Copies the overridable isShow* flags onto the item before registering it; the extras flag is
     * always on. The flags must be set before the adapter is used.
     */
    public void addItemWithFlags(MultiItemTypeAdapter adapter, NewDynamicListBaseItem item) {
        item.setShowTitleFlag(this.isShowTitle());
        item.setShowContentFlag(this.isShowContent());
        item.setShowAvatarFlag(this.isShowAvatar());
        item.setShowBottomFlag(this.isShowActions());
        item.setShowTagsFlag(this.isShowTags());
        item.setShowImageFlag(this.isShowImages());
        item.setShowExtrasFlag(true);
        adapter.addItemViewDelegate(item);
    }

    /**
     * 打开动态详情
     *
     * @param position
     */
    public void openDynamicDetail(int position, View view) {
        NewDynamicBean itemBean = mListDatas.get(position);
        int type = itemBean.getVideo() != null && !TextUtils.isEmpty(itemBean.getVideo().getUrl()) ? 1 : 2;
        long videoProgress = 0;
        if (view != null) {
            JzvdStd currentJzvdStd = view.findViewById(R.id.jzv_video);
            if (currentJzvdStd != null) {
                videoProgress = currentJzvdStd.getCurrentPositionWhenPlaying();
            }
        }
        Intent intent = new Intent(getActivity(), DynamicNewDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("intent_info_id", String.valueOf(itemBean.getInfo_id()));
        bundle.putString("intent_category_id", itemBean.getCategory_id());
        bundle.putString("intent_auth_id", itemBean.getAuthor_id());
        bundle.putInt("intent_page_type", type);
        bundle.putLong("intent_video_progress", videoProgress);
        if (itemBean.getVideo() != null) bundle.putString("intent_video_url", itemBean.getVideo().getUrl());
        bundle.putInt("dynamic_detail_data_position", position);

        intent.putExtras(bundle);
        startActivity(intent);
    }


}
