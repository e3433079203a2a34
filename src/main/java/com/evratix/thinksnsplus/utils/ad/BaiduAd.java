/*
 * Wraps one ad SDK behind the Ad interface so the app can show splash, reward-video and feed ads,
 * with fallback along a chain of sources. An instance holds the slot ids in adInfo and a nextAd
 * link. open() routes type 2 to the reward path and type 3 to the feed path, and a failed load on
 * either path hands the same activity, listener and type to nextAd.open(). Feed results return
 * through OnAdOpenListener.onOpenSuccess together with this instance, which the caller then uses
 * to renderFlowView each item. The splash path shares the canJumpImmediately flag between
 * lifecycle callbacks and SDK callbacks, so the next screen opens only while the activity is in
 * front.
 */
package com.evratix.thinksnsplus.utils.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;

import java.util.List;

public class BaiduAd implements Ad<NativeResponse> {

    public static final String APP_ID = "";
    public static final String NAME = "全民健康";
    /**
     * Supplies the splash, feed and reward slot ids passed to the SDK; set once in the
     * constructor.
     */
    public AdFlowBean.AdInfo adInfo;
    /**
     * Fallback source opened with the same arguments when this one fails to load or has no fill;
     * null ends the chain.
     */
    public Ad nextAd;

    /**
     * Gate for leaving the splash: a jump happens only when this is already true, otherwise the
     * call just sets it and the next onResume performs the jump. onPause clears it, so a dismissal
     * that arrives while another screen covers the activity waits until the user returns.
     */
    public boolean canJumpImmediately = false;

    /**
     * Replaced on every getFlowAD call; loadFeedAd reads it, so it has to be set first.
     */
    public BaiduNativeManager mBaiduNativeManager;

    /**
     * Kept in a field because the load listener calls setters and show() on it once onAdLoaded
     * fires.
     */
    public RewardVideoAd rewardVideoAdBaidu;
    /**
     * Held so jumpWhenCanClick and jump can finish and destroy the splash that getSplashAd
     * created.
     */
    public SplashAd splashAd;

    public BaiduAd(AdFlowBean.AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Call once with a context before any request: builds the SDK config with app name and id,
     * initializes it, then grants the SDK device id, location, storage and app-list access.
     */
    public static void initBaidu(Context context) {
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppName(NAME)
                .setAppsid(APP_ID)
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build()
                ).build(context);
        bdAdConfig.init();
        // 设置SDK可使用的相关权限
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    /**
     * Static twin of renderFlowView with the same steps, usable without a BaiduAd instance.
     */
    public static void renderFlowViewSelf(final FragmentActivity activity, final int position, NativeResponse ad,
                                          ViewGroup container, OnFlowAdListener listener) {
        // The container may be a recycled row that still holds an earlier ad view, so it is
        // emptied before the new view goes in.
        container.removeAllViews();
        FeedNativeView feedNativeView = new FeedNativeView(activity);
        if (feedNativeView.getParent() != null) {
            ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
        }

        // The cast throws ClassCastException for any NativeResponse that is not an
        // XAdNativeResponse.
        XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) ad;

        // A dislike tap is reported to the caller as onClick with this row's position, so the list
        // can drop the item; a null listener ignores it.
        xAdNativeResponse.setAdDislikeListener(new NativeResponse.AdDislikeListener() {
            @Override
            public void onDislikeClick() {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        feedNativeView.setAdData(xAdNativeResponse);

        // Only the row at position 1 gets the custom style, and every other position keeps the
        // view's default layout. Each boolean comes from AdSettingHelper with the default shown,
        // e.g. feed_smart_show_act falls back to true when unset.
        if (position == 1) {
            //  改变布局样式
            StyleParams params = new StyleParams.Builder()
                    .setTitleFontColor(activity.getResources().getColor(R.color.blue))
                    .setTitleFontSizeSp(16)
                    .setTitleFontTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC))
                    // 设置广告大图背景
                    .setImageBackground(activity.getResources().getDrawable(R.drawable.no_ad_icon))
                    // 向左偏移的dp数
                    .setBrandLeftDp(0)
                    .setBrandFontColor(activity.getResources().getColor(R.color.red))
                    .setBrandFontTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC))
                    // 是否显示actionButton
                    .setShowActionButton(AdSettingHelper.getInstance().getBooleanFromSetting("feed_smart_show_act", true))
                    // 是否显示自定义dialog
                    .setShowDialogFrame(AdSettingHelper.getInstance().getBooleanFromSetting("feed_smart_show_dialog", false))
                    // 设置点击区域，
                    .setRegionClick(AdSettingHelper.getInstance().getBooleanFromSetting("feed_smart_region_click", false))
                    // 是否显示下载信息
                    .setShowDownloadInfo(AdSettingHelper.getInstance().getBooleanFromSetting("feed_smart_down_info", true))
                    .setDislikeRightDp(100)
                    .setDislikeTopDp(0)
                    .build();
            feedNativeView.changeViewLayoutParams(params);
        }
        container.addView(feedNativeView);
    }

    @Override
    public Ad getNextAd() {
        return nextAd;
    }

    /**
     * Type 2 loads a reward video and type 3 a feed batch; any other type does nothing here, and
     * splash ads go through openSplash instead.
     */
    @Override
    public void open(FragmentActivity activity, OnAdOpenListener listener, int type) {
        if (type == 2) {
            openRewardAd(activity, listener, type);
        } else if (type == 3) {
            getFlowAD(activity, listener, type);
        }
    }

    @Override
    public void setNextAd(Ad nextAd) {
        this.nextAd = nextAd;
    }

    @Override
    public void getAd(OnAdOpenListener listener) {

    }

    @Override
    public void openSplash(FragmentActivity activity, OnAdOpenListener listener, ViewGroup adContainer, Intent intent) {
        //  获取开屏
        getSplashAd(activity, listener, adContainer, intent);
    }

    /**
     * Builds a FeedNativeView for one NativeResponse that this instance returned through
     * onOpenSuccess and makes it the only child of container.
     */
    @Override
    public void renderFlowView(FragmentActivity activity, int position, NativeResponse item, ViewGroup container, OnFlowAdListener listener) {

        container.removeAllViews();
        FeedNativeView feedList = new FeedNativeView(activity);
        if (feedList.getParent() != null) {
            ((ViewGroup) feedList.getParent()).removeView(feedList);
        }

        // Same cast requirement as in renderFlowViewSelf: the item has to come from this SDK's
        // feed load.
        XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) item;

        xAdNativeResponse.setAdDislikeListener(new NativeResponse.AdDislikeListener() {
            @Override
            public void onDislikeClick() {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
        feedList.setAdData(xAdNativeResponse);

        // Position 1 alone is restyled; the setting keys and their defaults match
        // renderFlowViewSelf, so change both together.
        if (position == 1) {
            //  改变布局样式
            StyleParams params = new StyleParams.Builder()
                    .setTitleFontColor(activity.getResources().getColor(R.color.blue))
                    .setTitleFontSizeSp(16)
                    .setTitleFontTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC))
                    // 设置广告大图背景
                    .setImageBackground(activity.getResources().getDrawable(R.drawable.no_ad_icon))
                    // 向左偏移的dp数
                    .setBrandLeftDp(0)
                    .setBrandFontColor(activity.getResources().getColor(R.color.red))
                    .setBrandFontTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC))
                    // 是否显示actionButton
                    .setShowActionButton(AdSettingHelper.getInstance().getBooleanFromSetting("feed_smart_show_act", true))
                    // 是否显示自定义dialog
                    .setShowDialogFrame(AdSettingHelper.getInstance().getBooleanFromSetting("feed_smart_show_dialog", false))
                    // 设置点击区域，
                    .setRegionClick(AdSettingHelper.getInstance().getBooleanFromSetting("feed_smart_region_click", false))
                    // 是否显示下载信息
                    .setShowDownloadInfo(AdSettingHelper.getInstance().getBooleanFromSetting("feed_smart_down_info", true))
                    .setDislikeRightDp(100)
                    .setDislikeTopDp(0)
                    .build();
            feedList.changeViewLayoutParams(params);
        }
        container.addView(feedList);
    }

    /**
     * 获取开屏
     */
    public void getSplashAd(FragmentActivity activity, OnAdOpenListener listener, ViewGroup adContainer, Intent intent) {
        // onPause closes the gate; onResume jumps if an SDK callback armed the gate while the
        // activity was hidden, then opens it. Example: the ad is tapped and a landing page covers
        // the activity (flag false); onAdDismissed arrives and only sets the flag to true; on
        // return onResume sees true and jumps.
        activity.getLifecycle().addObserver(new DefaultLifeCycleObserver(activity) {
            @Override
            public void onPause() {
                super.onPause();
                canJumpImmediately = false;
            }

            @Override
            public void onResume() {
                super.onResume();
                if (canJumpImmediately) {
                    jumpWhenCanClick(activity, intent);
                }
                // Set after the check, so the first resume only opens the gate and a later
                // dismissal can jump straight away.
                canJumpImmediately = true;
            }
        });

        // Dismissal, failure and landing-page close wait for the activity to be in front. Failure
        // and landing-page close go through jump(), which arms the flag when it is still false.
        SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                //  广告dismissed后，继续后续流程
                jumpWhenCanClick(activity, intent);
            }

            @Override
            public void onADLoaded() {

            }

            @Override
            public void onAdClick() {
            }

            // The error text is not used; the flow simply continues to intent once the gate
            // allows.
            @Override
            public void onAdFailed(String s) {
                jump(activity, intent);
            }

            @Override
            public void onAdPresent() {

            }

            @Override
            public void onLpClosed() {
                jump(activity, intent);
            }
        };

        // Extras are given as strings, so numbers and booleans are written as text such as "4200"
        // and "true".
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // 设置开屏超时回调时间
        builder.addExtra("timeout", "4200");
        // 设置是否展示下载信息
        builder.addExtra("displayDownloadInfo", "true");
        // 设置点击区域
        builder.addExtra("region_click", "false");
        // 设置是否显示可点击
        builder.addExtra("display_region", "true");
        // 设置是否显示自定义dialog
        builder.addExtra("use_dialog_frame", "true");
        RequestParameters requestParameters = builder.build();

        // getSplash_id() supplies the slot, and the listener above is bound here; later callbacks
        // reach this ad through the splashAd field.
        splashAd = new SplashAd(activity, adInfo.getSplash_id(),
                requestParameters, splashInteractionListener);
        //  加载广告
        splashAd.loadAndShow(adContainer);
    }

    /**
     * Ends the splash by handing intent to finishAndJump, whose finish callback closes this
     * activity, then destroys the ad. If splashAd is null nothing happens, even with the gate
     * open.
     */
    private void jumpWhenCanClick(Activity activity, Intent intent) {
        if (canJumpImmediately) {
            if (splashAd != null) {
                //  结束广告并跳转后续页面
                splashAd.finishAndJump(intent, new SplashAd.OnFinishListener() {
                    @Override
                    public void onFinishActivity() {
                        activity.finish();
                    }
                });
                // destroy() runs right after finishAndJump is requested, not from inside the
                // finish callback.
                splashAd.destroy();
            }
        } else {
            canJumpImmediately = true;
        }
    }

    /**
     * Like jumpWhenCanClick, a call while the flag is false only sets it, and the next onResume
     * does the jump.
     */
    private void jump(Activity activity, Intent intent) {
        // Used by failure and landing-page close; its body matches jumpWhenCanClick line for line,
        // so keep the two in step.
        if (canJumpImmediately) {
            if (splashAd != null) {
                //  结束广告并跳转后续页面
                splashAd.finishAndJump(intent, new SplashAd.OnFinishListener() {
                    @Override
                    public void onFinishActivity() {
                        activity.finish();
                    }
                });
                splashAd.destroy();
            }
        } else {
            canJumpImmediately = true;
        }
    }

    /**
     * 获取信息流
     */
    public void getFlowAD(FragmentActivity activity, OnAdOpenListener listener, int type) {
        //  信息流加载
        mBaiduNativeManager = new BaiduNativeManager(AppApplication.getInstance().getApplicationContext(), adInfo.getFlow_id());

        // The manager above is built with the application context and getFlow_id(), so it does not
        // hold the activity; loadFeedAd depends on it being set first.
        loadFeedAd(activity, listener, type);
    }

    private void loadFeedAd(final FragmentActivity activity, final OnAdOpenListener onAdOpenListener, final int type) {
        // downloadAppConfirmPolicy(1) is the only option set on feed requests.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();

        // Results arrive asynchronously through this listener; nothing comes back to the caller
        // directly.
        mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            //用于返回多条广告的对象list
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogQ.d(BaiduAd.class, "onNativeLoad:" + (list != null ? list.size() : null));
                // A null or empty list is only logged: the caller is not told and nextAd is not
                // tried.
                if ((list != null) && (list.size() > 0)) {
                    if (onAdOpenListener != null) {
                        // Passing this instance lets the caller render the items with the same
                        // source that produced them.
                        onAdOpenListener.onOpenSuccess(list, BaiduAd.this);
                    }
                }
            }

            //广告加载回调失败
            @Override
            public void onNativeFail(int errorCode, String reason) {
                LogQ.d(BaiduAd.class, "onLoadFail reason:" + reason + "errorCode:" +
                        errorCode);
                // A load error hands the request on with the same activity, listener and type;
                // with no nextAd the listener hears nothing.
                if (nextAd != null) {
                    nextAd.open(activity, onAdOpenListener, type);
                }
            }

            //广告加载回调未填充广告
            @Override
            public void onNoAd(int errorCode, String reason) {
                LogQ.d(BaiduAd.class, "onNoAd reason:" + reason);
                // No fill falls through in the same way as a load error.
                if (nextAd != null) {
                    nextAd.open(activity, onAdOpenListener, type);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            //返回落地页关闭回调
            @Override
            public void onLpClosed() {
                LogQ.d(BaiduAd.class, "onLpClosed.");
            }
        });
    }

    /**
     * 获取激励视频广告
     * {@link com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener}
     */
    public void openRewardAd(FragmentActivity activity, OnAdOpenListener onAdOpenListener, int type) {
        // These callbacks feed OnAdOpenListener: onOpenSuccess on load, onShow on display,
        // onReward on a verified reward, and onOpenFailed when handing off to nextAd.
        RewardVideoAd.RewardVideoAdListener listener = new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdLoaded() {
                if (onAdOpenListener != null) {
                    // Success is reported with no list and no source, since a reward video gives
                    // the caller nothing to render.
                    onAdOpenListener.onOpenSuccess(null, null);
                }
                //需要在视频loaded回调之后再调用
                boolean useDialogFrame = AdSettingHelper.getInstance().getBooleanFromSetting("reward_show_dialog", false);
                rewardVideoAdBaidu.setShowDialogOnSkip(useDialogFrame);

                // 是否显示倒计时视图
                boolean isShow = AdSettingHelper.getInstance().getBooleanFromSetting("reward_show_countdown", false);
                rewardVideoAdBaidu.setUseRewardCountdown(isShow);

                // show() is called from the load callback, so the video appears as soon as it is
                // ready without the caller asking.
                rewardVideoAdBaidu.show(); // 在onAdLoaded()回调之后，展示视频广告
            }

            /**
             * 视频下载失败或广告加载失败，尝试下一个广告源
             */
            @Override
            public void onAdFailed(String message) {
                // At the end of the chain the SDK message is shown as a toast. Otherwise nextAd is
                // opened first and the listener is told afterwards, so onOpenFailed can arrive
                // while the next source is already loading.
                if (nextAd == null) {
                    ToastUtils.showToast(activity, message);
                } else {
                    BaiduAd.this.nextAd.open(activity, onAdOpenListener, type);
                    if (onAdOpenListener != null) {
                        onAdOpenListener.onOpenFailed();
                    }
                }
            }

            @Override
            public void onAdShow() {
                //  广告展示
                if (onAdOpenListener != null) {
                    onAdOpenListener.onShow();
                }
            }

            @Override
            public void onAdClose(float v) {
                // 广告关闭
            }

            @Override
            public void onAdClick() {
                // 广告点击
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void playCompletion() {
                // 播放完成
            }

            @Override
            public void onAdSkip(float v) {
                // 视频跳过，v: 表示已播放视频时长
            }

            // onReward fires only when the SDK reports the reward as verified.
            @Override
            public void onRewardVerify(boolean isRewardVerify) {
                //  奖励回调
                if (isRewardVerify && onAdOpenListener != null) {
                    onAdOpenListener.onReward();
                }
            }
        };

        //创建激励视频广告实例，提供广告监听器，请继承RewardVideoAdListener对广告的生命周期进行监听处理
        rewardVideoAdBaidu = new RewardVideoAd(activity,
                adInfo.getReward_id(), listener, AdSettingHelper.getInstance().getBooleanFromSetting("reward_use_surface", false));

        // The download confirm policy defaults to 3 when the setting is missing and is applied
        // before load(), which starts the request whose results reach the listener above.
        int intFromSetting = AdSettingHelper.getInstance().getIntFromSetting("reward_download_confirm_policy",
                3);
        rewardVideoAdBaidu.setDownloadAppConfirmPolicy(intFromSetting);
        rewardVideoAdBaidu.load();
    }
}
