/*
 * Adapts a second ad SDK to the Ad interface for splash, reward-video and feed ads, using the same
 * fallback chain as the other source. init() runs first, and each request then creates a fresh
 * TTAdNative from the SDK's ad manager. open() sends type 2 to the reward path and type 3 to the
 * feed path. A load error on either opens nextAd with the same arguments, or reports onOpenFailed
 * when the chain ends. The splash path has no gate: error, timeout, skip and countdown end each
 * start intent and finish the activity at once.
 */
package com.evratix.thinksnsplus.utils.ad;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;

import java.util.List;

public class CSJAd implements Ad<TTNativeExpressAd> {

    public static final String AD_ID = "YOUR_CSJ_APP_ID";
    public static final String NAME = "人人津贴_android";
    /**
     * Passed to loadSplashAd as its timeout; when it elapses, onTimeout moves on to intent.
     */
    public static final int AD_TIME_OUT = 3500;
    public AdFlowBean.AdInfo adInfo;

    /**
     * Fallback source for feed and reward loads; when it is null, errors end in onOpenFailed.
     */
    public Ad nextAd;

    /**
     * Overwritten by each open path, so only the loader of the most recent request is kept.
     */
    public TTAdNative mTTAdNative;

    public CSJAd(AdFlowBean.AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Initializes the SDK asynchronously with texture-view playback and no multi-process support;
     * both result callbacks are empty, so nothing here reacts to success or failure.
     */
    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(AD_ID).useTextureView(true).appName(NAME).titleBarTheme(
                1).allowShowNotify(true).debug(true).directDownloadNetworkType(
                4).supportMultiProcess(false).asyncInit(true)
                .build(), new TTAdSdk.InitCallback() {
            @Override public void success() {
            }

            @Override public void fail(int code, String msg) {
            }
        });
    }

    /**
     * 显示信息流
     */
    private void openFlowAd(FragmentActivity activity, OnAdOpenListener onAdOpenListener, int type) {

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // Asks for up to three express ads for getFlow_id(); each returned ad is rendered
        // separately by renderFlowView.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adInfo.getFlow_id())
                .setSupportDeepLink(true).setAdCount(3) //请求广告数量
                .build();

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override public void onError(int code, String message) {
                if (nextAd != null) {
                    nextAd.open(activity, onAdOpenListener, type);
                } else {
                    if (onAdOpenListener != null) {
                        onAdOpenListener.onOpenFailed();
                    }
                }
            }

            // All loaded ads go to the caller with this instance as their source; the list is
            // passed on even when empty.
            @Override public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                if (onAdOpenListener != null) {
                    onAdOpenListener.onOpenSuccess(ads, CSJAd.this);
                }
            }
        });
    }

    /**
     * 加载激励视频，缓存完成后展示
     */
    private void openRewardAd(FragmentActivity activity, OnAdOpenListener onAdOpenListener, int type) {

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // The reward slot asks for portrait orientation (1).
        AdSlot adSlot = new AdSlot.Builder()
                //对应广告位ID
                .setCodeId(adInfo.getReward_id())
                .setOrientation(1) //期望视频的播放方向：竖屏
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override public void onError(int code, String message) {
                if (nextAd != null) {
                    nextAd.open(activity, onAdOpenListener, type);
                } else {
                    if (onAdOpenListener != null) {
                        onAdOpenListener.onOpenFailed();
                    }
                }
            }

            /**
             * 设置listener回调的逻辑放在onRewardVideoCached()回调中
             */
            @Override public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Reported at load, before the video is cached; the video is shown only later,
                // from onRewardVideoCached.
                if (onAdOpenListener != null) {
                    onAdOpenListener.onOpenSuccess(null, CSJAd.this);
                }
            }

            @Override public void onRewardVideoCached() {
            }

            // Showing waits for the cache callback, and the interaction listener is attached
            // before showRewardVideoAd so that show and reward events reach the caller.
            @Override public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    /**
                     * 关闭视频
                     */
                    @Override public void onAdClose() {
                    }

                    /**
                     *  视频播放完成回调
                     */
                    @Override public void onVideoComplete() {
                    }

                    /**
                     *  视频播放出错回调
                     */
                    @Override public void onVideoError() {
                    }

                    /**
                     * 奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                     */
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String errorMsg) {
                        // Only a verified reward is forwarded; the amount, name and error fields
                        // are ignored.
                        if (rewardVerify && onAdOpenListener != null) {
                            onAdOpenListener.onReward();
                        }
                    }

                    /**
                     *  点击广告bar条
                     */
                    @Override public void onAdVideoBarClick() {
                    }

                    /**
                     * 点击跳过
                     */
                    @Override public void onSkippedVideo() {
                    }

                    /**
                     * 广告展示
                     */
                    @Override public void onAdShow() {
                        if (onAdOpenListener != null) {
                            onAdOpenListener.onShow();
                        }
                    }
                });

                // Shown over the activity that opened it, with the custom scene constant and a
                // fixed scene tag.
                ttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }

    @Override public Ad getNextAd() {
        return nextAd;
    }

    /**
     * Types other than 2 and 3 do nothing; splash ads use openSplash.
     */
    @Override public void open(FragmentActivity activity, OnAdOpenListener listener, int type) {
        if (type == 2) {
            openRewardAd(activity, listener, type);
        } else if (type == 3) {
            openFlowAd(activity, listener, type);
        }
    }

    @Override public void setNextAd(Ad nextAd) {
        this.nextAd = nextAd;
    }

    @Override public void getAd(OnAdOpenListener listener) {

    }

    @Override public void openSplash(FragmentActivity activity, OnAdOpenListener listener, ViewGroup adContainer,
            Intent intent) {
        openSplashAd(activity, adContainer, intent, listener);
    }

    /**
     * 获取开屏
     */
    public void openSplashAd(FragmentActivity activity, ViewGroup adContainer, Intent intent,
            OnAdOpenListener onAdOpenListener) {

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Requests a splash image sized 1080 by 1920 for getSplash_id().
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adInfo.getSplash_id()).setImageAcceptedSize(1080, 1920).build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // Load errors skip the ad and go straight on to intent; splashes make no fallback to
            // nextAd.
            @MainThread @Override public void onError(int code, String message) {
                activity.startActivity(intent);
                activity.finish();
            }

            @MainThread @Override public void onTimeout() {
                activity.startActivity(intent);
                activity.finish();
            }

            @MainThread @Override public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad returns here without starting intent.
                if (ad == null) {
                    return;
                }

                //获取SplashView
                View view = ad.getSplashView();

                // With no view to show, no place to show it, or the activity already closing, the
                // app moves on at once instead of waiting.
                if (view == null || adContainer == null || activity.isFinishing()) {
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                //把SplashView添加到ViewGroup中
                adContainer.removeAllViews();
                // The splash view becomes the container's only child.
                adContainer.addView(view);

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override public void onAdClicked(View view, int type) {
                    }

                    @Override public void onAdShow(View view, int type) {
                    }

                    // Skip and the end of the countdown both continue to intent; clicks and shows
                    // do not change screens.
                    @Override public void onAdSkip() {
                        activity.startActivity(intent);
                        activity.finish();
                    }

                    @Override public void onAdTimeOver() {
                        activity.startActivity(intent);
                        activity.finish();
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    /**
     * Static twin of renderFlowView with the same steps, for callers without a CSJAd instance.
     */
    public static void renderFlowViewSelf(FragmentActivity activity, int position, TTNativeExpressAd ad,
            ViewGroup adContainer, OnFlowAdListener listener) {
        // Destroys the ad when the host activity is destroyed; after that it must not be rendered
        // again.
        activity.getLifecycle().addObserver(new DefaultLifeCycleObserver(activity) {
            @Override public void onDestroy() {
                super.onDestroy();
                //ttNativeExpressAd销毁，不能再使用
                if (ad != null) {
                    ad.destroy();
                }
            }
        });

        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override public void onAdClicked(View view, int type) {
            }

            @Override public void onAdShow(View view, int type) {
            }

            @Override public void onRenderFail(View view, String msg, int code) {
            }

            // The view is attached only if it has no parent yet, because adding a view that
            // already has one throws IllegalStateException. A second success callback therefore
            // leaves the container as it is.
            @Override public void onRenderSuccess(View view, float width, float height) {
                View expressAdView = ad.getExpressAdView();

                if (expressAdView != null && expressAdView.getParent() == null) {
                    adContainer.removeAllViews();
                    adContainer.addView(expressAdView);
                }
            }
        });
        // render() starts rendering; the view reaches the container only through onRenderSuccess,
        // and a render failure leaves the container unchanged.
        ad.render();
    }

    /**
     * Renders one express ad from openFlowAd into adContainer; each call adds its own observer, so
     * every rendered ad is destroyed with the activity.
     */
    @Override public void renderFlowView(FragmentActivity activity, int position, TTNativeExpressAd ad,
            ViewGroup adContainer, OnFlowAdListener listener) {
        activity.getLifecycle().addObserver(new DefaultLifeCycleObserver(activity) {
            @Override public void onDestroy() {
                super.onDestroy();
                //ttNativeExpressAd销毁，不能再使用
                if (ad != null) {
                    ad.destroy();
                }
            }
        });

        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override public void onAdClicked(View view, int type) {
            }

            @Override public void onAdShow(View view, int type) {
            }

            @Override public void onRenderFail(View view, String msg, int code) {
            }

            @Override public void onRenderSuccess(View view, float width, float height) {
                View expressAdView = ad.getExpressAdView();

                // The same parent check as in renderFlowViewSelf keeps a repeated success callback
                // from adding the view again.
                if (expressAdView != null && expressAdView.getParent() == null) {
                    adContainer.removeAllViews();
                    adContainer.addView(expressAdView);
                }
            }
        });
        ad.render();
    }
}
