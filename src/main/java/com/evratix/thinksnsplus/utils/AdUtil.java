/*
 * Wraps the ad SDKs the app uses behind static helpers: init configures the Baidu ad SDK with its
 * appsid and device permissions, feed and splash ads are requested from the KsAdSDK load manager,
 * and reward videos come from either a Baidu RewardVideoAd or KsAdSDK. Every request is
 * asynchronous and reports back only through the OnLoadFlowSuccess, OnSplashAdLoadListener or
 * OnRewardVideoListener passed in. The latest reward ad of each kind lives in a static field, so a
 * new request replaces the previous one. The two-argument reward methods call the three-argument
 * ones with isOver false, and isOver decides whether SDK error messages are also toasted.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.utils.ad.AdSettingHelper;

import java.util.HashMap;
import java.util.List;

public class AdUtil {

    /**
     * Cleared at the start of each showKsVideoAd call and set to the first ad of a successful
     * load.
     */
    public static KsRewardVideoAd mRewardVideoAd;
    public static final String APP_ID = "YOUR_BAIDU_APP_ID"; // 这个不用了。baidu - appsid
    // baidu 联盟id
    public static final String AD_BAIDU_ID = "YOUR_BAIDU_APPSID"; // 百度自身广告平台id
    // 优量汇
    public static final String APP_ULH_ID = "YOUR_ULH_APP_ID"; // 优量汇广告id
    public static final String AD_FLASH_ID = "887425669";// 开屏广告位id
    public static final String AD_FLASH_NEW_ID = "887504829";// 开屏广告位ID，new
    public static final String AD_DRAW_FLOW_ID = "945762704";   // 信息流广告位id，竖版的
    public static final String AD_FLOW_ID = "946323274"; // 信息流广告位id
    public static final String AD_REWARD_ID = "946180486"; // 激励视频广告位id
    public static final String AD_BAIDU_REWARD_ID = "7605054"; // baidu 自身的广告位
    public static boolean[] verifyed = new boolean[]{false, false};
    /**
     * Replaced by every openRewardAd call; the listener reads this field rather than a local, so
     * it acts on whichever ad was created most recently.
     */
    public static RewardVideoAd rewardVideoAdBaidu;
    public static final int AD_TIME_OUT = 3500;
    public static final String AD_ULH_FLOW = "6061690107198154"; // 优量汇信息流广告位
    public static final String AD_ULH_REWARD = "8091193147331204"; // 优量汇广告位
    public static final String AD_ULH_SPLASH = "4091394187230292"; // 优量汇广告位
    public static final long AD_KS_FLOW_ID = 6664000006L; // KS 信息流广告位
    public static final long AD_KS_SPLASH_ID = 6664000005L; // KS 开屏广告位
    public static final long APP_KS_REWARD_ID = 6664000002L; // KS 激励视频广告位

    public static void init(Context context) {
        initBaidu(context);
        initULH(context);
    }

    public static void initULH(Context context) {

    }

    /**
     * 百度初始化
     */
    public static void initBaidu(Context context) {
        // Builds the Baidu SDK config with AD_BAIDU_ID as appsid and with download dialog type and
        // animation style both set to 0, then init() applies it; the two settings after it let the
        // SDK read the device id and the installed-app list.
        BDAdConfig config = new BDAdConfig.Builder()
                .setAppName("人人津贴")   // 开发者应该填写实际的App名字
                .setAppsid(AD_BAIDU_ID)
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(context);
        config.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    public static void openDrawFlowAd(FragmentActivity activity, OnLoadFlowSuccess onLoadFlowSuccess) {

    }

    /**
     * Asks KsAdSDK for three feed ads at AD_KS_FLOW_ID; only a successful load reaches the caller,
     * so a failed request produces no callback to onLoadFlowSuccess.
     */
    public static void openFlowAd(FragmentActivity activity, OnLoadFlowSuccess onLoadFlowSuccess) {
        KsScene scene = new KsScene.Builder(AD_KS_FLOW_ID)
                .adNum(3)
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> ksFeedAds) {
                // The list goes through as the SDK delivers it and is marked @Nullable, so the
                // receiver has to handle null.
                if (onLoadFlowSuccess != null) {
                    onLoadFlowSuccess.onLoadSuccess(ksFeedAds);
                }

            }
        });

    }

    /**
     * Same as the three-argument form with isOver false, so Baidu failure reasons are not toasted.
     */
    public static void openRewardAd(FragmentActivity activity, OnRewardVideoListener onRewardVideoListener) {
        openRewardAd(activity, onRewardVideoListener, false);
    }

    /**
     * Requests one splash ad for AD_KS_SPLASH_ID. When getLoadManager() returns null nothing is
     * requested and no listener method runs; of OnSplashAdLoadListener only onError and onAdShow
     * are called here, and onAdShow receives the loaded ad, which the SDK annotates as possibly
     * null.
     */
    public static void openSplashAd(FragmentActivity activity, ViewGroup viewGroup, OnSplashAdLoadListener onSplashAdLoadListener) {
        KsScene scene = new KsScene.Builder(AD_KS_SPLASH_ID).build();
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int code, String msg) {
                    if (onSplashAdLoadListener != null)
                        onSplashAdLoadListener.onError();
                }

                @Override
                public void onRequestResult(int adNumber) {
                }

                @Override
                public void onSplashScreenAdLoad(@Nullable @org.jetbrains.annotations.Nullable KsSplashScreenAd ksSplashScreenAd) {
                    if (onSplashAdLoadListener != null)
                        onSplashAdLoadListener.onAdShow(ksSplashScreenAd);
                }
            });
        }
    }

    /**
     * Same as the three-argument form with isOver false.
     */
    public static void showKsVideoAd(Activity context, OnRewardVideoListener onRewardVideoListener) {
        showKsVideoAd(context, onRewardVideoListener, false);
    }

    /**
     * Builds a new Baidu RewardVideoAd for AD_BAIDU_REWARD_ID, configures it from AdSettingHelper
     * and loads it; the listener shows the ad as soon as it has loaded. The caller sees
     * loadSuccess(null) and onAdShow on the normal path, onPlayComplete on reward verification,
     * and loadFailed when caching or showing fails.
     */
    public static void openRewardAd(FragmentActivity activity, OnRewardVideoListener onRewardVideoListener, boolean
            isOver) {

        RewardVideoAd.RewardVideoAdListener listener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                // There is no TTRewardVideoAd on the Baidu path, so loadSuccess always gets null
                // here.
                if (onRewardVideoListener != null) onRewardVideoListener.loadSuccess(null);
                // Skip dialog and reward countdown are read fresh on each load, with false passed
                // as the default.
                boolean showDialog = AdSettingHelper.getInstance().getBooleanFromSetting
                        ("reward_show_dialog", false);
                rewardVideoAdBaidu.setShowDialogOnSkip(showDialog);

               boolean countDown = AdSettingHelper.getInstance().getBooleanFromSetting(
               "reward_show_countdown", false);
                rewardVideoAdBaidu.setUseRewardCountdown(countDown);
                rewardVideoAdBaidu.show();
            }


            @Override
            public void onAdShow() {
                // 广告成功展现
                if (onRewardVideoListener != null) onRewardVideoListener.onAdShow();
            }

            @Override
            public void onAdFailed(String reason) {
                // 广告素材缓存失败或广告展现失败
                if (isOver) ToastUtils.showToast(activity, reason);
                if (onRewardVideoListener != null) onRewardVideoListener.loadFailed();
            }

            @Override
            public void playCompletion() {
                // 广告播放完毕

            }

            @Override
            public void onAdClick() {
                // 广告被点击
            }

            @Override

            // 广告关闭，以及广告关闭的原因
            public void onAdClose(float playScale) {

            }

            @Override
            public void onAdSkip(float playScale) {
                // 广告跳过，以及已经播放的时长（以秒为单位）
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // 激励／打赏，是否有效
                if (onRewardVideoListener != null) onRewardVideoListener.onPlayComplete();
            }

            @Override
            public void onVideoDownloadSuccess() {
                // APK视频广告下载成功
            }

            @Override
            public void onVideoDownloadFailed() {
                // APK视频广告下载失败
            }

        };
        // useSurface is fixed in the constructor, while the download-confirm policy (default 3) is
        // set afterwards; both are in place before load() starts the request.
        boolean useSurface = AdSettingHelper.getInstance().getBooleanFromSetting("reward_use_surface",false);
        // Stored in the static field before load() so that onAdLoaded can reach it.
        rewardVideoAdBaidu = new RewardVideoAd(activity, AD_BAIDU_REWARD_ID, listener, useSurface);
        int downTip = AdSettingHelper.getInstance().getIntFromSetting("reward_download_confirm_policy", 3);
        rewardVideoAdBaidu.setDownloadAppConfirmPolicy(downTip);
        rewardVideoAdBaidu.load();
    }

    /**
     * Used by both reward paths; the Baidu path calls loadSuccess, onAdShow, onPlayComplete and
     * loadFailed, while showKsVideoAd itself calls only loadFailed.
     */
    public interface OnRewardVideoListener {
        void loadSuccess(TTRewardVideoAd ttRewardVideoAd);

        void loadFailed();

        void onAdShow();

        void onPlayComplete();

        void onCached();
    }

    public interface OnLoadFlowSuccess {
        void onLoadSuccess(List<KsFeedAd> ksFeedAdList);
    }

    public interface OnSplashAdLoadListener {
        void onAdShow(KsSplashScreenAd ksSplashScreenAd);

        void onTimeOut();

        void onAdTimeOver();

        void onAdSkip();

        void onAdClicked();

        void onError();
    }

    /**
     * Clears mRewardVideoAd, asks KsAdSDK for reward ads at APP_KS_REWARD_ID with
     * screenOrientation 1, and on success keeps the first ad and passes control to
     * showKsRewardVideoAd with the same activity and listener.
     */
    public static void showKsVideoAd(Activity context, OnRewardVideoListener onRewardVideoListener, boolean isOver)
    {
        mRewardVideoAd = null;
        new HashMap<>();
        KsScene scene = new KsScene.Builder(APP_KS_REWARD_ID)
                .screenOrientation(1)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Both branches report loadFailed; isOver only adds a toast with the SDK code and
                // message.
                if (isOver) {
                    ToastUtils.showToast(context,"激励视频⼴告请求失败"+code+msg);
                    if (onRewardVideoListener != null) {
                        onRewardVideoListener.loadFailed();
                    }
                }else {
                    if (onRewardVideoListener != null) onRewardVideoListener.loadFailed();
                }

            }

            @Override
            public void onRequestResult(int adNumber) {
                // adNumber is only logged; the ads themselves arrive in onRewardVideoAdLoad.
                LogQ.d(AdUtil.class,"onRequestResult "+adNumber);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
                // A null or empty list counts as failure, and this toast appears whatever isOver
                // is.
                if(adList == null || adList.size() == 0){
                    ToastUtils.showToast(context,"激励视频⼴告请求失败");
                    if (onRewardVideoListener != null) onRewardVideoListener.loadFailed();
                    return;
                }
                // Only the first ad is kept, in the static field.
                mRewardVideoAd = adList.get(0);
                showKsRewardVideoAd(context,onRewardVideoListener);
            }
        });
    }

    public static void showKsRewardVideoAd(Activity activity, OnRewardVideoListener onRewardVideoListener){

    }


    /**
     * Gives every OnRewardVideoListener method an empty body so a caller can override only the
     * events it needs; onAdError is an extra method outside the interface.
     */
    public static class RewardVideoAdapter implements OnRewardVideoListener
    {
        @Override
        public void loadSuccess(TTRewardVideoAd ttRewardVideoAd)
        {

        }

        @Override
        public void loadFailed()
        {

        }

        @Override
        public void onAdShow()
        {

        }

        @Override
        public void onPlayComplete()
        {

        }

        @Override
        public void onCached()
        {

        }

        public void onAdError()
        {

        }
    }

}
