/*
 * Shows one content item as a detail page, either an article rendered in a WebView or a video
 * played in a JzvdStd player, with comments below and related items after them. onCreate reads the
 * page type, IDs and video URL from the arguments, initView builds the matching layout and
 * listeners, and initData asks the presenter for the detail and the first comment page. Presenter
 * results return through the view callbacks and fill the shared fields dynamicDetail, commentList,
 * recommendList, isFollowed and isCollected. On portrait video pages a touch listener installed on
 * the host activity lets vertical drags and flings resize the player. A FloatDragView timer tracks
 * viewing progress per item, is saved on pause, and requests a reward through the presenter when
 * it finishes.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.trycatch.mysnackbar.ScreenUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailNewCommentBean;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.data.beans.VideoInfo;
import com.evratix.thinksnsplus.modules.dynamic.list.OnPageStateChangeListener;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForOneImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForShortSmallVideo;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForThreeImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForTwoImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForZeroImage;
import com.evratix.thinksnsplus.modules.home.mine.My_centerActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.InputMethodUtil;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.VideoUtil;
import com.evratix.thinksnsplus.utils.ad.Ad;
import com.evratix.thinksnsplus.utils.ad.AdFlow;
import com.evratix.thinksnsplus.utils.ad.OnAdOpenListener;
import com.evratix.thinksnsplus.utils.ad.OnFlowAdListener;
import com.evratix.thinksnsplus.utils.player.IjkVideoView;
import com.evratix.thinksnsplus.utils.player.media.JZMediaIjk;
import com.evratix.thinksnsplus.utils.player.widget.ProgressController;
import com.evratix.thinksnsplus.widget.FloatDragView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the view of the detail contract, and also receives item clicks from the related list and
 * image clicks from its item delegates, both of which open another detail page.
 */
public class DynamicNewDetailFragment extends TSFragment<DynamicNewDetailContract.Presenter>
        implements DynamicNewDetailContract.View,
        MultiItemTypeAdapter.OnItemClickListener,NewDynamicListBaseItem.OnImageClickListener {
    /**
     * Argument keys read in onCreate and written by openDynamicDetail when another detail page is
     * opened.
     */
    public static final String KEY_INFO_ID = "intent_info_id";
    public static final String KEY_CATEGORY_ID = "intent_category_id";
    public static final String KEY_AUTH_ID = "intent_auth_id";
    public static final String KEY_PAGE_TYPE = "intent_page_type"; // 1 视频， 2 文字
    public static final String KEY_VIDEO_URL = "intent_video_url";
    /**
     * Read into videoProgress; initVideoLayout clears this value together with videoUrl when both
     * are present.
     */
    public static final String KEY_VIDEO_PROGRESS = "intent_video_progress";
    // 视频播放区域高度
    public static final int VIDEO_HEIGHT_DP = 410;
    // 视频播放区域宽度
    public static final int VIDEO_WIDTH_DP = 750;
    /**
     * Edge length applied to the share, collect and comment icons through UIUtil.setViewSize.
     */
    public static final int ICON_SIZE_DP = 55;
    public static final int PAGE_TYPE_VIDEO = 1;
    public static final int PAGE_TYPE_TEXT = 2;
    @BindView(R.id.behavior_coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.txt_follow)
    public TextView txtFollow;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.iv_avatar)
    public UserAvatarView userAvatarView;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_sub_title)
    public TextView txtSubTitle;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.iv_comment)
    public ImageView ivComment;
    @BindView(R.id.web_content)
    public WebView webContent;
    @BindView(R.id.recycler_property_list)
    public RecyclerView recyclerComment;
    @BindView(R.id.layer_refresh_comment)
    public SmartRefreshLayout layerRefreshComment;
    @BindView(R.id.layer_bio)
    public View layerBio;
    @BindView(R.id.layer_content)
    public View layerContent;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.layer_appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.layer_recommend)
    public View layerRecommend;
    @BindView(R.id.recycler_recommend)
    public RecyclerView recyclerRecommend;
    /**
     * Bound to commentList, which showCommentData clears and refills in place, so that list
     * instance must never be replaced.
     */
    public DynamicNewDetailCommentAdapter commentAdapter;
    /** 相关阅读 */
    public ArrayList<NewDynamicBean> recommendList = new ArrayList<>(2);
    /**
     * Shares recommendList with showDetailData and openDynamicDetail, and the latter indexes that
     * list by adapter position.
     */
    public MultiItemTypeAdapter recommendAdapter;
    /**
     * Returned as the footer text of the short-video delegate in the related list.
     */
    public String listType = "new";
    // 评论Area
    public ArrayList<DynamicDetailNewCommentBean> commentList = new ArrayList<>();
    /** 数据 */
    public String infoId;
    public String categoryId;
    /**
     * Author ID taken from the arguments, parsed as a number in openUserCenter and sent with each
     * new comment; follow requests use authorId instead.
     */
    public String authId;
    /**
     * Stays null until showDetailData runs, while initFloatDrag, getSavedProgress, sharing and
     * onHitRedSuccess all read the detail from it.
     */
    public DynamicDetailNewBean dynamicDetail;
    /**
     * Author ID from the loaded detail, used by both follow buttons; it is null until
     * showDetailData has run.
     */
    public String authorId;
    /**
     * Set in onCreate; without arguments it stays 0, which matches neither page type constant.
     */
    public int pageType;
    public String videoUrl;
    public long videoProgress;
    public String playUrl;
    public IjkVideoView ijkVideoView = null;
    public ProgressController progressController = null;
    // 其他
    public int commentPage = 1;
    /**
     * Toggled by the comment icon to collapse or expand the app bar.
     */
    public boolean appBarExpanded = true;
    @BindView(R.id.et_comment)
    public TextView etComment;

    @BindView(R.id.iv_video_avatar)
    public UserAvatarView userVideoAvatarView;
    @BindView(R.id.txt_video_title)
    public TextView txtVideoTitle;
    @BindView(R.id.txt_video_sub_title)
    public TextView txtVideoSubTitle;
    @BindView(R.id.txt_video_follow)
    public TextView txtVideoFollow;
    // 详情
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.iv_video_back)
    public ImageView ivVideoBack;
    @BindView(R.id.layer_txt)
    public View layerTxt;
    @BindView(R.id.txt_page_title)
    public TextView txtPageTitle;
    @BindView(R.id.txt_bio_title)
    public TextView txtBioTitle;
    @BindView(R.id.txt_bio_content)
    public TextView txtBioContent;
    @BindView(R.id.txt_label)
    public TextView txtLabel;
    @BindView(R.id.layer_txt_img)
    public View layerTxtImg;
    // 视频
    @BindView(R.id.layer_video)
    public View layerVideo;

    @BindView(R.id.jz_video)
    public JzvdStd jzvdStd;
    @BindView(R.id.layer_video_top_bar)
    public View layerVideoTopBar;
    @BindView(R.id.txt_video_page_title)
    public TextView txtPageVideoTitle;
    @BindView(R.id.layer_video_txt)
    public View layerVideoTxt;
    @BindView(R.id.txt_video_label)
    public TextView txtVideoLabel;
    @BindView(R.id.layer_ad)
    public RelativeLayout layerAd;
    /**
     * Set by the player's fullscreen listener; while true, the drag gesture is ignored.
     */
    public boolean isFullScreen = false;
    public boolean isCollected = false;
    public boolean isFollowed = false;
    /**
     * Focal Y at ACTION_DOWN, shifted when pointers are added or removed mid-drag so that the
     * measured drag distance does not jump.
     */
    public float downY;
    public boolean isDragging;
    public boolean appBarExpandedBeforeDrag = false;
    /**
     * Filled asynchronously by VideoUtil; while both are still 0 the landscape check videoHeight <
     * videoWidth is false, so drags are allowed before the size is known.
     */
    public int videoWidth;
    public int videoHeight;
    public float downX;
    public float lastY;
    public float downDragY;
    public float lastX;
    /**
     * Part of the current drag already added to the player height, so dragVideoHeight adds only
     * the new increment; reset to 0 on release and cancel.
     */
    public float lastDragY;
    /**
     * Player height in real pixels for VIDEO_HEIGHT_DP; drags and flings keep the height between
     * this value and twice this value.
     */
    public int collapsedVideoHeight;
    public int screenHeightHalf;
    /**
     * Created on the first touch event, together with the scroller and the slop and fling limits
     * read from ViewConfiguration.
     */
    public VelocityTracker velocityTracker;
    public Scroller scroller;
    /**
     * Vertical release speed in pixels per second, capped at maxFlingVelocity; positive means
     * downward.
     */
    public int flingVelocity;
    public int touchSlop;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    /**
     * Cancelled on every new ACTION_DOWN and before a new fling starts, so only one height
     * animation runs at a time.
     */
    public ValueAnimator flingAnimator;
    public Interpolator interpolator;
    public int dragCount = 0;
    public int dragRange;
    /**
     * Last vertical scroll distance reported by the gesture detector on the coordinator layout.
     */
    public float currentOffset = 0;
    /**
     * Reward timer view; initFloatDrag creates it only for logged-in users who have not yet
     * finished the task, so every user of this field checks it for null.
     */
    public FloatDragView floatDragView;
    @BindView(R.id.layer_share_content)
    public View layerShareContent;
    /**
     * Poster built when the share dialog is confirmed; saveData writes it to the album, recycles
     * it and clears the field.
     */
    public Bitmap shareBitmap;
    public UmengSharePolicyImpl sharePolicy;
    /**
     * Five-second timer started at every touch release on text pages; resumeFloatDrag cancels it
     * when scrolling starts again.
     */
    public Subscription pauseTimer;
    /**
     * Receives the fragment's pause, resume and destroy events when it is set.
     */
    public OnPageStateChangeListener pageStateListener;
    /**
     * Installed on the host activity in onResume for video pages only; returning true consumes the
     * event, and returning false leaves it to the normal views.
     */
    public DynamicNewDetailActivity.MyTouchListener touchListener = new DynamicNewDetailActivity.MyTouchListener() {
        @Override
        public boolean onTouch(MotionEvent ev) {
            // 只有竖屏才有手势
            if (videoHeight < videoWidth)
                return false;

            // In fullscreen the player keeps every touch.
            if(isFullScreen)
                return false;

            // The tracker, scroller and thresholds are created on the first event, so later events
            // can use them without further null checks.
            if (velocityTracker == null) {
                ViewConfiguration vc = ViewConfiguration.get(getContext());
                scroller = new Scroller(getContext());
                velocityTracker = VelocityTracker.obtain();
                touchSlop = vc.getScaledTouchSlop();
                minFlingVelocity = vc.getScaledMinimumFlingVelocity();
                maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
            }

            final int action = ev.getActionMasked();
            boolean pointerUp = action == MotionEvent.ACTION_POINTER_UP;
            // A lifted pointer is left out of the focal point. For example, with pointers at y 100
            // and y 300, lifting the second one gives a focus of 100 with div 1.
            final int skipIndex = pointerUp ? ev.getActionIndex() : -1;

            // Determine focal point
            float sumX = 0, sumY = 0;
            final int count = ev.getPointerCount();
            for (int i = 0; i < count; i++) {
                if (skipIndex == i) continue;
                sumX += ev.getX(i);
                sumY += ev.getY(i);
            }
            // On ACTION_POINTER_UP at least two pointers exist, so the divisor is never 0.
            final int div = pointerUp ? count - 1 : count;
            float focusX = sumX / div;
            float focusY = sumY / div;

            // Make sure we reset to the correct position
            if ((action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) && isDragging) {
                // Adding or removing a finger moves the focal point; moving downY by the same
                // amount keeps focusY - downY unchanged. For example, if the focus jumps from 200
                // to 250, downY also grows by 50.
                downY += focusY - lastY;
            }
            lastX = focusX;
            lastY = focusY;

            // The unmasked action is compared here, so pointer down and pointer up events match no
            // case and end in return false.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    velocityTracker.addMovement(ev);
                    downDragY = ev.getY();
                    downX = focusX;
                    downY = focusY;
                    isDragging = false;

                    // 刚按下就取消动画
                    if (flingAnimator != null) {
                        flingAnimator.cancel();
                    }
                    // The press is not consumed, so the views below still receive it.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    velocityTracker.addMovement(ev);

                    float x = focusX - downX;
                    float y = focusY - downY;
                    LogQ.d(DynamicNewDetailFragment.class, "onTouch slop " + touchSlop + ", x = " + x + ", y = " + y);
                    // Movement counts as a drag only when the vertical distance reaches the touch
                    // slop and exceeds the horizontal distance. With a slop of 24, x = 10, y = 20
                    // is ignored, while x = 10, y = 30 starts a drag.
                    if (Math.abs(y) < touchSlop || Math.abs(x) > Math.abs(y))
                        return false;

                    isDragging = true;
                    // y is the total distance from downY; dragVideoHeight subtracts lastDragY to
                    // get the increment for this event.
                    return dragVideoHeight(y);
                case MotionEvent.ACTION_UP:
                    velocityTracker.addMovement(ev);
                    // Units of 1000 give the velocity in pixels per second, limited to the
                    // platform maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    flingVelocity = (int) velocityTracker.getYVelocity();
                    // Passing 0 makes startFlingIfNeeded fall back to the flingVelocity just
                    // measured.
                    startFlingIfNeeded(0.0f);

                    lastDragY = 0;

                    // The release is consumed only when a drag was under way, so a plain tap still
                    // reaches the player.
                    if (isDragging) {
                        return true;
                    }

                    break;
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.clear();
                    lastDragY = 0; //重置
                    isDragging = false;
                    break;
            }

            return false;
        }
    };
    /**
     * Adds the new part of the drag to the player height, clamps it to the range
     * collapsedVideoHeight through twice that value, and returns true only while the height lies
     * strictly inside that range. For example, with a collapsed height of 600, a current height of
     * 600 and lastDragY 0, dy 50 gives 650 and true. A following dy of 80 adds only 30, giving
     * 680.
     */
    private boolean dragVideoHeight(float dy) {
        ViewGroup.LayoutParams params = jzvdStd.getLayoutParams();
        if(params == null)
            return false;

        // The compound assignment truncates the float increment to an int.
        params.height += (dy - lastDragY);

        int realHeight = params.height;
        int eventHeight = params.height;
        int min = collapsedVideoHeight;
        int max = collapsedVideoHeight * 2;

        LogQ.d(DynamicNewDetailFragment.class, "onTouch dy = " + dy + ", height = " + eventHeight + ", min = " + min + ", max = " + max);

        // Recorded before clamping, so dragging past a bound still advances the drag record.
        lastDragY = dy;

        // 小于最小值时，按最小值处理
        if (params.height < min) {
            params.height = min;
        }
        else if (params.height > max) {
            params.height = max;
        }
        realHeight = params.height;
        LogQ.d(DynamicNewDetailFragment.class, "onTouch dy realHeight = " + realHeight);

        jzvdStd.setLayoutParams(params);

        // At either bound this turns false, and the event is then left to the normal views.
        isDragging = params.height > collapsedVideoHeight && params.height < collapsedVideoHeight * 2;

        return isDragging;
    }
    /**
     * On text pages, pauses the reward timer five seconds after a touch release unless
     * resumeFloatDrag cancels the timer first; video pages rely on the player listener instead.
     */
    private void startPauseTimer() {
        if(pageType == PAGE_TYPE_VIDEO)
            return ;

        pauseTimer = Observable.timer(5 * 1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                pauseFloatDrag();
            }
        });
    }
    private void pauseFloatDrag() {
        if(pageType == PAGE_TYPE_VIDEO)
            return ;

        if(floatDragView == null)
            return ;

        floatDragView.pause();
    }
    /**
     * On a release faster than the minimum fling speed, animates the player height toward the
     * bound in the fling direction. Downward travel is 2 × collapsed - height, and upward travel
     * is -(height - collapsed). With collapsed 600 and height 800, a downward fling targets +400
     * and an upward fling targets -200.
     */
    private void startFlingIfNeeded(float velocity) {
        // 传入的速度为0
        velocity = 0 == velocity ? flingVelocity : velocity;

        LogQ.d(DynamicNewDetailFragment.class, "startFlingIfNeed velocity = " + velocity);
        // 丢手的速度是否达到快速滑的阈值，达到就结束滚动
        if (Math.abs(velocity) > minFlingVelocity) {
            if(jzvdStd.getLayoutParams() == null)
                return ;

            int height = jzvdStd.getLayoutParams().height;

            int leftToTop = height - collapsedVideoHeight;
            int leftToBottom = collapsedVideoHeight * 2 - height;

            // 丢手方向向上
            if (velocity < 0) {
                leftToBottom = -leftToTop;
            }

            if (flingAnimator != null) {
                flingAnimator.cancel();
            }
            flingAnimator = ValueAnimator.ofFloat(0, leftToBottom);
            // Faster flings run shorter: 400 ms minus velocity / 100, so 8000 px/s gives 320 ms.
            flingAnimator.setDuration((long) (400 - Math.abs(velocity) / 100));
            flingAnimator.setInterpolator(new DecelerateInterpolator());
            flingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated value is the running total from 0, and adjustVideoHeight adds
                    // it to the current height on each frame; the clamp there stops the height at
                    // the bound.
                    Float dy = (Float) animation.getAnimatedValue();
                    LogQ.d(DynamicNewDetailFragment.class, "onAnimationUpdate dy = " + dy + "");
                    adjustVideoHeight(dy);
                }
            });
            flingAnimator.start();
        }
    }
    /**
     * Same clamping as dragVideoHeight, but it adds dy directly and leaves isDragging and
     * lastDragY unchanged, because it is driven by the fling animation.
     */
    private void adjustVideoHeight(float dy) {
        ViewGroup.LayoutParams params = jzvdStd.getLayoutParams();
        if(params == null)
            return ;

        params.height += dy;

        int realHeight = params.height;
        int eventHeight = params.height;
        int min = collapsedVideoHeight;
        int max = collapsedVideoHeight * 2;

        LogQ.d(DynamicNewDetailFragment.class, "onTouch dy = " + dy + ", height = " + eventHeight + ", min = " + min + ", max = " + max);

        // 小于最小值时，按最小值处理
        if (params.height < min) {
            params.height = min;
        }
        else if (params.height > max) {
            params.height = max;
        }
        realHeight = params.height;
        LogQ.d(DynamicNewDetailFragment.class, "onTouch dy realHeight = " + realHeight);

        jzvdStd.setLayoutParams(params);
    }

    /**
     * The given bundle becomes the arguments unchanged, so it should carry the KEY_ values that
     * onCreate reads.
     */
    public static DynamicNewDetailFragment newInstance(Bundle bundle) {
        Bundle args = bundle;
        DynamicNewDetailFragment fragment = new DynamicNewDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Depends on pageType, which onCreate reads, so the arguments must be present before the
     * layout is chosen.
     */
    @Override
    public int getBodyLayoutId() {
        if(pageType == PAGE_TYPE_VIDEO)
            return R.layout.fragment_dynamic_new_detail_video;
        else
            return R.layout.fragment_dynamic_new_detail;
    }

    /**
     * Starts the first detail and comment requests once the base class has set up.
     */
    @Override
    public void initData() {
        super.initData();
        refreshData();
    }

    /**
     * Order matters: collapsedVideoHeight is set before any drag can run, the layout-specific
     * setup comes before the listeners, and initVideoTouch reads videoUrl after initVideoLayout
     * may have cleared it.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        screenHeightHalf = (int) (Float.parseFloat(String.valueOf(getResources().getDisplayMetrics().heightPixels)) * 5 / 2);
        collapsedVideoHeight = (int) UIUtil.getRealSize(VIDEO_HEIGHT_DP);
        initLayoutByType();
        initListeners();
        initRecommendList();
        initVideoTouch();
        loadAd();
    }
    /**
     * Wires the controls. Each click stream uses throttleFirst, so only the first tap in each
     * one-second window acts, which prevents duplicate finish, follow or collect requests.
     */
    private void initListeners() {
        // 评论section
        recyclerComment.setNestedScrollingEnabled(false);
        // Only load-more stays active; pulling up past the last comment requests the next page.
        layerRefreshComment.setEnableRefresh(false);//禁止下拉刷新
        layerRefreshComment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadNextCommentPage();
            }
        });
        // Top padding equal to the status bar height keeps the content below the status bar.
        layerContent.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        ivBack.setImageResource(R.mipmap.ico_title_back_black);
        RxView.clicks(ivBack).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(ivVideoBack).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(ivShare).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        shareDynamic2();
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(txtFollow).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        // A user who is not logged in is sent to login, and no request is made.
                        if(redirectIfNotLogin())return;
                        // The loading dialog is closed by the presenter callbacks
                        // onFollowingSuccess, onCancelFollowingSuccess or showMessage.
                        showLoadingDialog();
                        if(isFollowed){
                            // The current isFollowed decides whether this tap follows or
                            // unfollows; updateFollowState flips it only after the presenter
                            // reports success.
                            mPresenter.cancelFollowing(authorId);
                        }else {
                            mPresenter.following(authorId);
                        }
                    }
                }, Throwable::printStackTrace);
        // The video layout's follow button runs the same logic, so both buttons stay in step
        // through updateFollowState.
        RxView.clicks(txtVideoFollow).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        if(redirectIfNotLogin())return;
                        showLoadingDialog();
                        if(isFollowed){
                            mPresenter.cancelFollowing(authorId);
                        }else {
                            mPresenter.following(authorId);
                        }
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(ivCollect).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        if(redirectIfNotLogin())return;
                        showLoadingDialog();
                        // Collect state works like follow: isCollected picks the request, and the
                        // success callbacks update it.
                        if(isCollected){
                            mPresenter.cancelCollect(infoId);
                        }else {
                            mPresenter.collect(infoId);
                        }
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(ivComment).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        int[] location = new int[2];//设置一个存放局部变量x,y坐标的数组
                        layerRefreshComment.getLocationOnScreen(location);
                        // Each tap flips the app bar between expanded and collapsed without
                        // animation, jumping between the article and the comments.
                        if(appBarExpanded){
                            appBarExpanded = false;
                        }else {
                            appBarExpanded = true;
                        }
                        appBarLayout.setExpanded(appBarExpanded, false);
                    }
                }, Throwable::printStackTrace);
        // The avatar and the name layers in both layouts all open the author's user center.
        RxView.clicks(userAvatarView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        openUserCenter();
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(userVideoAvatarView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        openUserCenter();
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(layerTxt).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        openUserCenter();
                    }
                }, Throwable::printStackTrace);
        RxView.clicks(layerVideoTxt).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        openUserCenter();
                    }
                }, Throwable::printStackTrace);


        recyclerComment.setLayoutManager(new LinearLayoutManager(getContext()));
        // If the list already has a decoration, the first one is removed before a divider is
        // added, so running this again does not stack dividers.
        if (recyclerComment.getItemDecorationCount() > 0) {
            recyclerComment.removeItemDecorationAt(0);
        }
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_gray));
        recyclerComment.addItemDecoration(divider);

        // The adapter keeps a reference to commentList, so later updates only need
        // notifyDataSetChanged.
        commentAdapter = new DynamicNewDetailCommentAdapter(getContext(), R.layout.item_comment, commentList);
        recyclerComment.setAdapter(commentAdapter);

        UIUtil.setViewSize(ivShare, ICON_SIZE_DP, ICON_SIZE_DP);
        UIUtil.setViewSize(ivCollect, ICON_SIZE_DP, ICON_SIZE_DP);
        UIUtil.setViewSize(ivComment, ICON_SIZE_DP, ICON_SIZE_DP);
        UIUtil.setViewSize(userAvatarView, 61, 61);
        UIUtil.setViewSize(userVideoAvatarView, 61, 61);

        webContent.setVerticalScrollbarOverlay(false);
        webContent.setHorizontalScrollbarOverlay(false);

        // Opens the input panel from the base class; the typed text comes back through
        // onSendClick.
        etComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(redirectIfNotLogin())return;
                String hint=getString(R.string.default_input_hint);
                mIlvComment.setEtContentHint(hint);
                showCommentView(true);
            }
        });
    }
    /**
     * Creates the reward timer for this item. Video pages pass 15000 and text pages pass 20000 as
     * the duration, and saved progress is restored. No timer is created when the user is logged
     * out, the daily task is finished, or this item already paid out today.
     */
    private void initFloatDrag() {
        final int second;
        final boolean isFinish;
        final int realCount;
        final boolean finishToday;
        String info_id = dynamicDetail.getDetail().getInfo_id();
        if(pageType == PAGE_TYPE_VIDEO){
            second = 15000;
            isFinish = MMKVUtil.isVideoTaskFinish();
            realCount = MMKVUtil.getVideoTaskRemainCount();
            long time = MMKVUtil.getRedBagVideoProgressTime(info_id);
            // The stored reward time for this item is compared with today's local midnight.
            finishToday = isFinishToday(time);
        }else {
            second = 20000;
            isFinish = MMKVUtil.isInformationTaskFinish();
            realCount = MMKVUtil.getInformationCount();
            long time = MMKVUtil.getRedBagTxtProgressTime(info_id);
            finishToday = isFinishToday(time);
        }
        // Saved progress is read only when the task is not finished; otherwise the method returns
        // before the value is used.
        final long savedProgress = isFinish ? 200 : getSavedProgress();
        if(!AppApplication.getInstance().getAccount().isLogin() || isFinish || finishToday)
            return ;

        floatDragView = new FloatDragView(getActivity(),savedProgress,second);
        floatDragView.setJustOnce(true);
        floatDragView.show();
        // A video page counts only while its video plays; the player's listener starts it.
        if (pageType == PAGE_TYPE_VIDEO && (jzvdStd == null || jzvdStd.state != Jzvd.STATE_PLAYING)) {
            floatDragView.pause();
        }
        floatDragView.setOnFinishListener(new FloatDragView.OnFinishListener() {
            @Override
            public void finish() {
                // Text pages report media type 2; every other page type reports 1.
                int mediaType = pageType == PAGE_TYPE_TEXT ? 2 : pageType == PAGE_TYPE_VIDEO ? 1 : 1;
                // The presenter answers through onHitRedSuccess, which stores the reward time so
                // that isFinishToday blocks another timer for this item until the next local
                // midnight.
                mPresenter.hitRed(mediaType);
                floatDragView.setFinish(true);
            }
        });
        //本轮已完成
        floatDragView.setFinish(isFinish);
        //还剩几轮次
        floatDragView.setMaxCount(realCount);
    }
    /**
     * Fetches the video size for the drag gesture and makes the text-page timer count only while
     * the user scrolls: every scroll resumes the timer and cancels the pending pause, and every
     * release starts a new five-second pause timer.
     */
    private void initVideoTouch() {
        new VideoUtil(new VideoUtil.OnVideoInfoListener() {
            @Override
            public void onVideoInfo(VideoInfo videoInfo) {
                videoWidth = videoInfo.getWidth();
                videoHeight = videoInfo.getHeight();
            }
        }).getVideoInfo(videoUrl);

        // onScroll is the only detector callback with an effect beyond logging.
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                LogQ.d(DynamicNewDetailFragment.class, "onScroll onDown");
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                LogQ.d(DynamicNewDetailFragment.class, "onScroll onShowPress");

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LogQ.d(DynamicNewDetailFragment.class, "onScroll onSingleTapUp");

                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                resumeFloatDrag();
                if(currentOffset ==0){
                }
                currentOffset = distanceY;
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                LogQ.d(DynamicNewDetailFragment.class, "onScroll onLongPress");

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogQ.d(DynamicNewDetailFragment.class, "onScroll >>>>> onFling " + velocityY);

                return false;
            }
        });
        coordinatorLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    startPauseTimer();
                }
                // All detector callbacks shown return false, so this listener does not consume the
                // touch itself.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }
    /**
     * Builds the related list from five item delegates, each of which decides which items it
     * renders, and sends item clicks to openDynamicDetail through onItemClick.
     */
    private void initRecommendList(){
        recommendAdapter = new MultiItemTypeAdapter(getContext(), recommendList);
        addItemDelegate(recommendAdapter,new NewDynamicListItemForZeroImage(getContext()));
        addItemDelegate(recommendAdapter,new NewDynamicListItemForOneImage(getContext()));
        addItemDelegate(recommendAdapter,new NewDynamicListItemForTwoImage(getContext()));
        addItemDelegate(recommendAdapter,new NewDynamicListItemForThreeImage(getContext()));
        // The short-video delegate shows listType as its footer and an empty header.
        addItemDelegate(recommendAdapter,new NewDynamicListItemForShortSmallVideo(getContext(), null){
            @Override
            public String getFooterText() {
                return listType;
            }

            @Override
            public String getHeaderText() {
                return "";
            }
        });
        recommendAdapter.setOnItemClickListener(this);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_gray));
        recyclerRecommend.addItemDecoration(divider);
        recyclerRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerRecommend.setHasFixedSize(true);
        recyclerRecommend.setAdapter(recommendAdapter);
    }
    /**
     * The fragment is registered as the image-click listener before the delegate is added, so
     * tapping an image also opens the item.
     */
    public void addItemDelegate(MultiItemTypeAdapter adapter,NewDynamicListBaseItem viewDelegate){
        viewDelegate.setImageClickListener(this);
        adapter.addItemViewDelegate(viewDelegate);
    }
    /**
     * Any page type other than PAGE_TYPE_TEXT gets the video setup.
     */
    private void initLayoutByType() {
        if(pageType == PAGE_TYPE_TEXT)
            initTextLayout();
        else
            initVideoLayout();

        UIUtil.setViewSize(userAvatarView.getIvAvatar(), 60, 60);
    }
    private void initTextLayout() {
        layerTxtImg.setVisibility(View.VISIBLE);
        layerVideo.setVisibility(View.GONE);

        txtLabel.setVisibility(View.VISIBLE);
        txtVideoLabel.setVisibility(View.VISIBLE);

        layerTopBar.setVisibility(View.VISIBLE);
        layerTopBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }
    /**
     * Hides the article parts and starts the player on the URL from the arguments. The fullscreen
     * listener feeds isFullScreen to the drag gesture, and the play listener drives the reward
     * timer.
     */
    private void initVideoLayout() {
        layerTxtImg.setVisibility(View.GONE);
        layerVideo.setVisibility(View.VISIBLE);
        txtLabel.setVisibility(View.GONE);
        txtVideoLabel.setVisibility(View.GONE);

        layerTopBar.setVisibility(View.GONE);
        jzvdStd.setOnFullScreenListener(new Jzvd.OnFullScreenListener() {
            @Override
            public void onEnterFullscreen() {
                isFullScreen = true;
            }
            @Override
            public void onExitFullscreen() {
                isFullScreen  =false;
            }
        });
        jzvdStd.setUp(videoUrl, "");
        jzvdStd.setMediaInterface(JZMediaIjk.class);
        UIUtil.setViewSize(jzvdStd, VIDEO_WIDTH_DP, VIDEO_HEIGHT_DP);
        // When both a start progress and a URL arrived, both are cleared after setUp, so
        // initVideoTouch, which runs later, reads the cleared videoUrl.
        if(videoProgress > 0 && !(TextUtils.isEmpty(videoUrl)))
        {
            videoUrl = "";
            videoProgress = 0;
        }
        // Starting or resuming playback runs the reward timer, and pausing or stopping holds it.
        // Each call checks for null because the timer exists only after initFloatDrag.
        jzvdStd.setOnPlayListener(new JzvdStd.OnPlayListener() {
            @Override
            public void onPause() {
                if(floatDragView!=null)
                    floatDragView.pause();
            }

            @Override
            public void onResume() {
                if(floatDragView!=null)
                    floatDragView.resume();
            }

            @Override
            public void onStart() {
                if(floatDragView!=null)
                    floatDragView.start();
            }

            @Override
            public void onStop() {
                if(floatDragView!=null)
                    floatDragView.pause();
            }
        });
        jzvdStd.startVideo();

    }
    /**
     * Requests flow ads for slot "3" and, when AdFlow opens them, renders the first returned ad
     * into layerAd; an empty or null list leaves the slot empty.
     */
    private void loadAd() {
        //广告
        AppApplication.getInstance().getFlowAds("3", new BaseSubscribeForV2<ArrayList<AdFlowBean.AdInfo>>() {
            @Override
            public void onSuccess(ArrayList<AdFlowBean.AdInfo> list) {
                AdFlowBean adFlowBean = new AdFlowBean();
                adFlowBean.setAds(list);
                AdFlow.getInstance().openAd(getActivity(), adFlowBean, new OnAdOpenListener() {
                    @Override
                    public void onOpenSuccess(List ad, Ad adEntity) {
                        if (ad != null && ad.size() > 0) {
                            Object item = ad.get(0);
                            AdFlow.getInstance().renderFlowView(getActivity(), 0, item, layerAd, new OnFlowAdListener() {
                                @Override
                                public void onClick(int adConfigId) {
                                }
                            }, adEntity);
                        }
                    }
                    @Override
                    public void onShow() {
                    }
                    @Override
                    public void onOpenFailed() {
                    }
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onReward() {
                    }
                }, 3);
            }
        });
    }
    private void refreshData() {
        // 刷新数据
        showLoadingView();
        loadDetail();
    }

    /**
     * 加载数据
     */
    private void loadDetail() {
        // The detail and first-comment requests are sent together, so showDetailData and
        // showCommentData can arrive in either order.
        mPresenter.loadDetailData(infoId, categoryId);
        loadFirstCommentPage();
    }

    /**
     * Resetting to page 1 makes showCommentData replace the list instead of appending.
     */
    private void loadFirstCommentPage() {
        commentPage = 1;
        mPresenter.loadCommentData(infoId, categoryId, commentPage);
    }

    /**
     * The page is raised before the request; showCommentData or loadCommentFailed lower it again
     * when nothing new arrives.
     */
    private void loadNextCommentPage() {
        commentPage++;
        mPresenter.loadCommentData(infoId, categoryId, commentPage);
    }

    /**
     * Reads the page setup from the arguments before any layout is built; a missing int or long
     * argument reads as 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            infoId = arguments.getString(KEY_INFO_ID);
            categoryId = arguments.getString(KEY_CATEGORY_ID);
            authId = arguments.getString(KEY_AUTH_ID);
            pageType = arguments.getInt(KEY_PAGE_TYPE);
            videoProgress = arguments.getLong(KEY_VIDEO_PROGRESS);
            videoUrl = arguments.getString(KEY_VIDEO_URL);
        }
        sharePolicy = new UmengSharePolicyImpl(getContext());
    }

    /**
     * Called through the view contract; writes a pending share poster to the album and frees it,
     * so a second call does nothing.
     */
    @Override
    public void saveData() {
        if (shareBitmap != null) {
            saveShareImage(shareBitmap);
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    /**
     * Fills the page from the loaded detail: article or video body, author, follow and collect
     * state, and the related list. initFloatDrag runs last because it reads dynamicDetail, which
     * is stored here.
     */
    @Override
    public void showDetailData(DynamicDetailNewBean dynamicDetail) {
        // hide loading
        hideLoading();
        dismissLoadingDialog();
        hideCenterLoading();
        this.dynamicDetail = dynamicDetail;
        authorId = dynamicDetail.getDetail().getAuthor_id();
        // 数据
        NewDynamicBean detail = dynamicDetail.getDetail();

        List<NewDynamicBean> recommend = dynamicDetail.getRecommend();
        if (pageType == PAGE_TYPE_TEXT) {
            String summary = detail.getSummary();
            if (TextUtils.isEmpty(summary)) {
                layerBio.setVisibility(View.GONE);
            } else {
                layerBio.setVisibility(View.VISIBLE);
                txtBioTitle.setText(detail.getSummary_title());
                txtBioContent.setText(summary);
            }
            txtLabel.setText(detail.getCategory_name());
            String data = detail.getContents();
            // HTML without an html tag is wrapped in a full document with zero body margin before
            // loading.
            if(!data.contains("<html>")){
                data = "<html><body style='margin:0;padding:0'>" + data + "</body></html>";
            }
            webContent.loadData(data, "text/html; charset=UTF-8", null);
        } else {
            // Video pages show a loading image until VideoUtil returns the first frame, and then
            // playback is started again.
            playUrl = detail.getVideo().getUrl();
            txtVideoLabel.setText(detail.getCategory_name());
            if(jzvdStd!=null)
                jzvdStd.thumbImageView.setImageResource(R.mipmap.img_bg_video_loading);
            new VideoUtil(new VideoUtil.OnVideoInfoListener() {
                @Override
                public void onVideoInfo(VideoInfo videoInfo) {
                    if(jzvdStd!=null)
                        jzvdStd.thumbImageView.setImageBitmap(videoInfo.getBitmapFrameFirst());
                }
            }).getVideoInfo(detail.getVideo().getUrl());
            jzvdStd.startVideo();
        }
        txtPageTitle.setText(detail.getTitle());
        txtPageVideoTitle.setText(detail.getTitle());
        ImageUtils.loadCircleImageDefault(userAvatarView.getIvAvatar(), detail.getAvatar().getUrl(), R.mipmap.pic_default_man, R.mipmap.pic_default_man);
        txtTitle.setText(detail.getName());
        txtSubTitle.setText(detail.getBio());
        ImageUtils.loadCircleImageDefault(userVideoAvatarView.getIvAvatar(), detail.getAvatar().getUrl(), R.mipmap.pic_default_man, R.mipmap.pic_default_man);
        txtVideoTitle.setText(detail.getName());
        txtVideoSubTitle.setText(detail.getBio());
        // Only the value 1 counts as followed or collected; any other value shows the unfollowed
        // or uncollected state.
        updateFollowState(detail.getIs_followed() == 1);
        updateCollectState(detail.getIs_favorites() == 1);
        // A null or empty related list hides the section; otherwise the shared list is refilled in
        // place.
        if(recommend != null && recommend.size() >0){
            layerRecommend.setVisibility(View.VISIBLE);
            recommendList.clear();
            recommendList.addAll(recommend);
            recommendAdapter.notifyDataSetChanged();
        }else {
            layerRecommend.setVisibility(View.GONE);
        }
        initFloatDrag();
    }
    /**
     * Page 1 with no data shows the empty image and leaves the old list untouched, while page 1
     * with data replaces the list. A later empty page rolls commentPage back without changing the
     * list. For example, if page 3 comes back empty, commentPage returns to 2, and the next
     * load-more asks for page 3 again.
     */
    @Override
    public void showCommentData(ArrayList<DynamicDetailNewCommentBean> commentList) {
        hideLoading();
        layerRefreshComment.finishLoadMore();
        if (commentPage == 1) {
            if (commentList == null || commentList.size() <= 0) {
                showEmpty();
                return;
            }
            showCommentList();
            this.commentList.clear();
        } else if(commentList == null || commentList.size() <= 0){
            commentPage--;
            return;
        }
        this.commentList.addAll(commentList);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Long.parseLong throws if authId is null or not a decimal number.
     */
    private void openUserCenter() {
        // 其他用户
        Intent intent2Center = new Intent(mActivity, My_centerActivity.class);
        long userId = Long.parseLong(authId);
        intent2Center.putExtra("user_id", userId);
        startActivity(intent2Center);
    }

    public void hideLoading() {
        hideCenterLoading();
        closeLoadingView();
    }

    private void showEmpty() {
        ivEmpty.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's space in the layout while the empty image shows.
        recyclerComment.setVisibility(View.INVISIBLE);
    }

    private void showCommentList() {
        ivEmpty.setVisibility(View.GONE);
        recyclerComment.setVisibility(View.VISIBLE);
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    /**
     * Reloads the first page so the new comment appears, then closes the keyboard and the input
     * panel.
     */
    @Override
    public void onSendCommentSuccess(String comment) {
        ToastUtils.showToast(getContext(), comment);
        loadFirstCommentPage();
        InputMethodUtil.hideInputMethod(etComment);
        showCommentView(false);
    }

    @Override
    public boolean setUseInputCommentView() {
        return true;
    }

    /**
     * Requires login and non-empty text, then sends the comment for this item, with authId,
     * through the presenter.
     */
    @Override
    public void onSendClick(View v, String commentContent) {
        if(redirectIfNotLogin())return;
        if(TextUtils.isEmpty(commentContent)){
            ToastUtils.showToast(getContext(),getString(R.string.toast_tip_comment));
            return;
        }
        mPresenter.sendComment(infoId,authId, commentContent);
    }

    @Override
    public void onShadowViewClick() {
        super.onShadowViewClick();
        showCommentView(false);
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Rolls the page back after a failed load. When the first page fails, commentPage drops to 0,
     * and the next load-more asks for page 1.
     */
    @Override
    public void loadCommentFailed(String s) {
        hideLoading();
        dismissLoadingDialog();
        layerRefreshComment.finishLoadMore();
        commentPage--;
        ToastUtils.showToast(getContext(),s);
    }

    @Override
    public void onFollowingSuccess(String s) {
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(),s);
        updateFollowState(true);
    }

    @Override
    public void onCancelFollowingSuccess(String s) {
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(),s);
        updateFollowState(false);
    }

    /**
     * Keeps the follow buttons of both layouts in the same text, background and color, and stores
     * the flag that the next tap reads.
     */
    private void updateFollowState(boolean isFollowed) {
        this.isFollowed = isFollowed;
        if (isFollowed) {
            txtFollow.setText(getString(R.string.followed));
            txtFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_blue_trans_round_4));
            txtFollow.setText(getContext().getString(R.string.followed));
            txtFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_56));
            txtVideoFollow.setText(getString(R.string.followed));
            txtVideoFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_blue_trans_round_4));
            txtVideoFollow.setText(getContext().getString(R.string.followed));
            txtVideoFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_56));
        } else {
            txtFollow.setText(getString(R.string.follow));
            txtFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_round_4));
            txtFollow.setText(getContext().getString(R.string.follow));
            txtFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.green_0e));
            txtVideoFollow.setText(getString(R.string.follow));
            txtVideoFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_round_4));
            txtVideoFollow.setText(getContext().getString(R.string.follow));
            txtVideoFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.green_0e));
        }
    }

    @Override
    public void onCollectSuccess(String s) {
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(),s);
        updateCollectState(true);
    }

    @Override
    public void onCancelCollectSuccess(String s) {
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(),s);
        updateCollectState(false);
    }

    /**
     * Stores the flag that the next collect tap reads and swaps the icon.
     */
    private void updateCollectState(boolean isCollected) {
        this.isCollected = isCollected;
        if (isCollected) {
            ivCollect.setImageResource(R.mipmap.home_icon_collect_red);
        } else {
            ivCollect.setImageResource(R.mipmap.home_icon_collect_black);
        }
    }
    /**
     * Article pages first preview a poster from layerShareContent, limited to height 1142 units,
     * with a top logo. Confirming builds the full poster with a QR code of the invite URL, asks
     * for storage permission, requires WeChat to be installed, saves the poster to the album and
     * passes its path to the presenter's share. Video pages share directly with no image.
     */
    private void shareDynamic2() {
        if (pageType == PAGE_TYPE_TEXT) {
            Bitmap center = ScreenUtil.getCanvasBitmapFromView(layerShareContent, (int) UIUtil.getRealSize(1142));
            Bitmap top = BitmapFactory.decodeResource(getResources(), R.drawable.logo_total);
            final Bitmap preBitmap = ScreenUtil.getCanvasJoinShareTop(getContext(), center, top);

            DialogUtil.showShareDialog(getContext(), preBitmap, new DialogUtil.OnActionListener() {
                @Override
                public void onClick() {
                    Bitmap container = ScreenUtil.getCanvasBitmapFromView(layerShareContent, 0);
                    Bitmap bottom = BitmapFactory.decodeResource(getResources(), R.drawable.logo_dark);
                    Bitmap word = BitmapFactory.decodeResource(getResources(), R.drawable.logo_font);
                    // The QR code encodes the item's invite URL in black at 154 dp.
                    Bitmap qrCode = QRCodeEncoder.syncEncodeQRCode(dynamicDetail.getDetail().getInvite_url(), BGAQRCodeUtil.dp2px(getContext(), 154), Color.parseColor("#000000"));
                    String tipLine1 = "长按图片扫描二维码下载全民健康";
                    String tipLine2 = "免费攒健康金，看病住院能报销";
                    Bitmap finalBitmap = ScreenUtil.getCanvasJoinSharePre(getContext(), container, top, bottom, word, qrCode, tipLine1, tipLine2);
                    // Kept so that saveData can later write it to the album and recycle it.
                    shareBitmap = finalBitmap;
                    Observable.just(layerContent)
                            .compose(mRxPermissions
                                    .ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // Sharing stops with a message when WeChat is not installed,
                                    // because the share flow targets it.
                                    boolean platformIsInstall = UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                                    if(!platformIsInstall){
                                        showSnackErrorMessage(getString(R.string.please_install_app));
                                        return;
                                    }
                                    ImageUtils.saveBmpToAlbum(getContext(), finalBitmap, new ImageUtils.OnSaveImageListener() {
                                        @Override
                                        public void onSaveSuccess(final String path) {
                                            LogQ.d(DynamicNewDetailFragment.class, "onSaveSuccess " + path);
                                            mPresenter.shareDynamic(dynamicDetail, path, buildShareBeans(),dynamicDetail.getDetail().getInvite_url());
                                        }
                                    });
                                } else {
                                    ToastUtils.showToast(getContext(), getString(R.string.permisson_refused));
                                }
                            });
                }
            });
        } else {
            mPresenter.shareDynamic(dynamicDetail, null, buildShareBeans(),dynamicDetail.getDetail().getInvite_url());
        }
    }
    /**
     * Article pages get an extra download entry in the share sheet; video pages get none.
     */
    private List<UmengSharePolicyImpl.ShareBean> buildShareBeans() {
        List<UmengSharePolicyImpl.ShareBean> data = new ArrayList<>();
        if (pageType == PAGE_TYPE_TEXT)
            data.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ic_download, getString(R.string.share_save), Share.DOWNLOAD));
        return data;
    }
    /**
     * Writes the bitmap as PNG into the app's private file storage; PNG is lossless, so the
     * quality of 100 has no effect. Errors are only printed.
     */
    public void saveBitmapToFile(String fileName, Bitmap bitmap) {
        try {
            FileOutputStream fos = getContext().openFileOutput(fileName, Context.MODE_PRIVATE);  //指定文件名，访问权限
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void showMessage(String message) {
        hideLoading();
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(),message);
    }
    /**
     * Names the file after the current time in milliseconds, lets FileUtils write it, adds it to
     * the album and shows a success message.
     */
    private String saveShareImage(Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ".jpg";
        String filePath = FileUtils.saveBitmapToFile(getContext(), bitmap, fileName);
        FileUtils.insertPhotoToAlbumAndRefresh(mActivity, new File(filePath));
        showSnackSuccessMessage(getString(R.string.save_success));
        return filePath;
    }
    /**
     * Showing the panel focuses the input and opens the keyboard; hiding it clears focus and
     * closes the keyboard. The shadow view follows the same visibility.
     */
    @Override
    public void showCommentView(boolean isShow) {
        if (mIlvComment != null && getActivity() != null) {
            if (isShow) {
                mIlvComment.setVisibility(View.VISIBLE);
                // 直接显示键盘
                mIlvComment.setSendButtonVisiable(true);
                mIlvComment.getFocus();
                DeviceUtils.showSoftKeyboard(getActivity(), mIlvComment.getEtContent());
            } else {
                mIlvComment.setVisibility(View.GONE);
                mIlvComment.clearFocus();
                DeviceUtils.hideSoftKeyboard(getActivity(), mIlvComment.getEtContent());
            }
        }
        if (mVShadow != null) {
            mVShadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Sets the player to collapsed + dy only for portrait video pages and only strictly between
     * the bounds, returning whether it applied. With collapsed 600, dy 0 and dy 600 return false,
     * while dy 300 sets 900.
     */
    private boolean setVideoHeight(int dy) {
        if(pageType == PAGE_TYPE_TEXT)
            return false;

        if (videoHeight < videoWidth) {
            return false;
        }
        int h = collapsedVideoHeight + dy;
        if (h <= collapsedVideoHeight) {
            return false;
        }
        if (h >= collapsedVideoHeight * 2) {
            return false;
        }
        UIUtil.setViewRealSize(jzvdStd, 0, h);
        return true;
    }
    /**
     * Opens the related item at position in a new detail activity. It is a video page only when
     * the item has a non-empty video URL; for example, an item with a video object but an empty
     * URL opens as text.
     */
    public void openDynamicDetail(int position){
        NewDynamicBean item = recommendList.get(position);
        int pageType = item.getVideo() == null || TextUtils.isEmpty(item.getVideo().getUrl()) ? PAGE_TYPE_TEXT : PAGE_TYPE_VIDEO;
        Intent intent = new Intent(getActivity(), DynamicNewDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DynamicNewDetailFragment.KEY_INFO_ID, String.valueOf(item.getInfo_id()));
        bundle.putString(DynamicNewDetailFragment.KEY_CATEGORY_ID, item.getCategory_id());
        bundle.putString(DynamicNewDetailFragment.KEY_AUTH_ID, item.getAuthor_id());
        bundle.putInt(DynamicNewDetailFragment.KEY_PAGE_TYPE, pageType);
        if(item.getVideo()!=null)
            bundle.putString(DynamicNewDetailFragment.KEY_VIDEO_URL,item.getVideo().getUrl());
        bundle.putInt("dynamic_detail_data_position", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * Pauses the reward timer and stores its progress per item ID, under text or video keys by
     * page type; any exception is logged and the progress is dropped.
     */
    private void saveProgress() {
        try{
            if(floatDragView == null)
                return ;

            floatDragView.pause();
            long progress = floatDragView.getPageProgress();
            String info_id = dynamicDetail.getDetail().getInfo_id();
            if(pageType == PAGE_TYPE_TEXT) {
                MMKVUtil.saveRedBagTxtProgress(info_id,progress);
                LogQ.d(DynamicNewDetailFragment.class,"exce >> saveProgress" + progress);
            }
            else if(pageType == PAGE_TYPE_VIDEO) {
                MMKVUtil.saveRedBagVideoProgress(info_id,progress);
            }
        }catch (Exception e) {
            e.printStackTrace();
            LogQ.d(DynamicNewDetailFragment.class,"exce >> saveProgress" + e.getMessage());
        }

    }
    /**
     * Page types other than text or video read as 0 progress.
     */
    private long getSavedProgress() {
        long progress=0;
        String info_id = dynamicDetail.getDetail().getInfo_id();
        if(pageType == PAGE_TYPE_TEXT) {
            progress = MMKVUtil.getRedBagTxtProgress(info_id);
            LogQ.d(DynamicNewDetailFragment.class,"exce >> resumeProgress" + progress);
        }
        else if(pageType == PAGE_TYPE_VIDEO) {
            progress = MMKVUtil.getRedBagVideoProgress(info_id);
        }
        return progress;

    }
    /**
     * Finds today's local midnight by subtracting the time elapsed since it, which is (now +
     * offset) modulo one day. In a zone 8 hours ahead at local 02:00, that remainder is 7,200,000
     * ms. getRawOffset excludes daylight saving. A stored time of 0 always returns false.
     */
    private boolean isFinishToday(long time) {
        long curTime;
        long middleNight;

        curTime = System.currentTimeMillis();
        long zone = (long) (TimeZone.getDefault().getRawOffset());
        middleNight = curTime - ((curTime + zone) % (24 * 60 * 60 * 1000));
        Date date = new Date(middleNight);
        long time1 = date.getTime();
        LogQ.d(DynamicNewDetailFragment.class, "isFinishToday todayMiddleNight = " + time1);
        return time > time1 && time > 0;
    }
    /**
     * On text pages, restarts the reward timer and cancels any pending five-second pause.
     */
    private void resumeFloatDrag() {
        if(pageType == PAGE_TYPE_VIDEO)
            return ;

        if(floatDragView == null)
            return ;
        floatDragView.resume();
        if(pauseTimer!=null)
            pauseTimer.unsubscribe();
    }
    // 未登录时跳转登录
    private boolean redirectIfNotLogin() {
        if(!AppApplication.getInstance().getAccount().isLogin()){
            AppApplication.getInstance().toLogin("");
            return true;
        }
        return false;
    }

    /**
     * Stores when this item paid out, under the video key for type 1 or the text key for type 2;
     * other types and a missing detail store nothing.
     */
    @Override
    public void onHitRedSuccess(String msg, final int userMediaType) {
        // 1 视频 2 文章
        ToastUtils.showToast(getContext(),msg);
        long currentTime = System.currentTimeMillis();
        if(dynamicDetail!=null){
            String info_id = dynamicDetail.getDetail().getInfo_id();
            if(userMediaType==1)
                MMKVUtil.saveRedBagVideoProgressTime(info_id, currentTime);
            else if(userMediaType==2) {
               MMKVUtil.saveRedBagTxtProgressTime(info_id, currentTime);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Progress is saved before the player pauses, so a later initFloatDrag can resume from it.
        saveProgress();
        if(pageStateListener!=null)
            pageStateListener.onPause();
        if(jzvdStd!=null)
            jzvdStd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(pageStateListener!=null)
            pageStateListener.onResume();
        if(jzvdStd!=null)
            jzvdStd.goOnPlayOnResume();
        // The cast assumes the host is DynamicNewDetailActivity; the drag listener is set again on
        // each resume for video pages only.
        if(pageType == PAGE_TYPE_VIDEO)
            ((DynamicNewDetailActivity) getActivity()).setTouchListener(touchListener);
    }

    /**
     * Releases the reward timer and resets the player along with the lifecycle forwarding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(pageStateListener!=null)
            pageStateListener.onDestroy();
        if(floatDragView!=null)
            floatDragView.onDestroy();
        if(jzvdStd!=null)
            jzvdStd.reset();
    }
    public void setPageStateListener(OnPageStateChangeListener pageStateListener) {
        this.pageStateListener = pageStateListener;
    }
    @Override
    public boolean onBackPressed() {
        // When jzvdStd.backPress() returns true, back is consumed here and not passed to the base class.
        if (jzvdStd != null && jzvdStd.backPress()) {
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        openDynamicDetail(position);
    }

    @Override
    public boolean setUseShadowView() {
        return true;
    }

    /**
     * The position from the delegate is used as the index into recommendList, the same as for row
     * clicks.
     */
    @Override
    public void onImageClick(ViewHolder viewHolder, NewDynamicBean normalNotice, int position) {
        openDynamicDetail(position);

    }
}
