/*
 * Wraps the KsAdSDK behind the Ad interface for three formats: open starts a rewarded video or a
 * feed request, and openSplash starts a splash. Each request reads its slot id from adInfo and
 * reports through an OnAdOpenListener. Instances link through nextAd, so a failed reward or feed
 * load reopens the next link with the same listener and type, and only the last link reports
 * onOpenFailed. Feed ads go back to the caller in onOpenSuccess, and renderFlowView later attaches
 * them to a container.
 */
package com.evratix.thinksnsplus.utils.ad;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;

import java.util.List;

public class KSAd implements Ad<KsFeedAd> {

    /**
     * Supplies the reward, flow and splash slot ids; each is a string that is parsed as a long
     * before use.
     */
    public AdFlowBean.AdInfo adInfo;

    /**
     * Next link of the fallback chain; null marks the last link, whose reward and feed failures
     * reach onOpenFailed instead.
     */
    public Ad nextAd;

    public KSAd(AdFlowBean.AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Initializes the KsAdSDK with notifications shown and debug off; every request below goes
     * through KsAdSDK.getLoadManager, so call this before any of them.
     */
    public static void init(Context context) {
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName("示例应用")
                .showNotification(true)
                .debug(false)
                .build());
    }

    @Override
    public void open(FragmentActivity activity, OnAdOpenListener onAdOpenListener, int type) {
        // Type 2 loads a rewarded video and type 3 a feed; any other value starts no request and
        // calls no listener method.
        if (type == 2) {
            openRewardAd(activity, onAdOpenListener, type);
        } else if (type == 3) {
            openFlowAd(activity, onAdOpenListener, type);
        }
    }

    @Override
    public void openSplash(FragmentActivity activity, OnAdOpenListener onAdOpenListener, ViewGroup adContainer, Intent intent) {
        openSplashAd(activity, onAdOpenListener, adContainer, intent);
    }

    @Override
    public Ad getNextAd() {
        return nextAd;
    }

    @Override
    public void setNextAd(Ad nextAd) {
        this.nextAd = nextAd;
    }

    /**
     * Loads one reward video scene and shows the first enabled ad at once, mapping play start,
     * play end and reward verification to onShow, onComplete and onReward.
     */
    private void openRewardAd(FragmentActivity activity, OnAdOpenListener onAdOpenListener, int type) {
        long rewardId;
        // A reward_id that is null or not numeric, for example "abc", makes parseLong throw
        // NumberFormatException; the scene is then built with id 0 rather than abandoning the
        // request.
        try {
            rewardId = Long.parseLong(adInfo.getReward_id());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            rewardId = 0;
        }
        KsScene scene = new KsScene.Builder(rewardId).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Hands the same activity, listener and type down the chain, so with links A then
                // B a failure in A runs B's openRewardAd and B reports to the caller's listener;
                // with no next link the caller gets onOpenFailed.
                if (nextAd != null) {
                    nextAd.open(activity, onAdOpenListener, type);
                } else {
                    if (onAdOpenListener != null) {
                        onAdOpenListener.onOpenFailed();
                    }
                }
            }

            @Override
            public void onRequestResult(int count) {
                // Success is reported with null data as soon as the request result arrives,
                // regardless of whether onRewardVideoAdLoad later finds an enabled video.
                if (onAdOpenListener != null) {
                    onAdOpenListener.onOpenSuccess(null, KSAd.this);
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // Only the first entry is used; a null or empty list, or a first ad that is null
                // or not enabled, shows nothing and calls no listener method.
                if (list != null && list.size() > 0) {
                    KsRewardVideoAd video = list.get(0);
                    if (video != null && video.isAdEnable()) {
                        video.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                            @Override
                            public void onVideoPlayError(int code, int extra) {

                            }

                            /**
                             * 激励视频开始播放
                             */
                            @Override
                            public void onVideoPlayStart() {
                                if (onAdOpenListener != null) {
                                    onAdOpenListener.onShow();
                                }
                            }

                            /**
                             * 激励视频播放完毕
                             */
                            @Override
                            public void onVideoPlayEnd() {
                                if (onAdOpenListener != null) {
                                    onAdOpenListener.onComplete();
                                }
                            }

                            /**
                             * 激励视频广告关闭
                             */
                            @Override
                            public void onPageDismiss() {

                            }

                            /**
                             * 激励视频播放达到有效时长
                             */
                            @Override
                            public void onRewardVerify() {
                                if (onAdOpenListener != null) {
                                    onAdOpenListener.onReward();
                                }
                            }

                            /**
                             * 激励视频广告点击
                             */
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onVideoSkipToEnd(long l) {

                            }

                        });
                        // The interaction listener is set before showing so that callbacks from
                        // this playback reach it.
                        video.showRewardVideoAd(activity, null);
                    }
                }
            }
        });
    }

    /**
     * 将信息流广告渲染到广告容器中
     */
    public static void renderFlowViewSelf(FragmentActivity activity, final int position, KsFeedAd ksFeedAd, ViewGroup container, OnFlowAdListener onFlowAdListener) {
        // Static counterpart of renderFlowView with identical steps, usable without a KSAd
        // instance. A dislike click reports the item's list position through onFlowAdListener,
        // while show and click events are ignored.
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onDislikeClicked() {
                if (onFlowAdListener != null) {
                    onFlowAdListener.onClick(position);
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }
        });
        View view = ksFeedAd.getFeedView(activity);
        // The container is cleared and filled only when the feed view exists and has no parent,
        // since ViewGroup.addView rejects a child that is already attached; an attached view
        // leaves the container's old content in place.
        if (view != null && view.getParent() == null) {
            container.removeAllViews();
            container.addView(view);
        }
    }


    /**
     * Requests up to three feed ads for flow_id and passes the loaded list unchanged to
     * onOpenSuccess, so the caller renders each entry itself.
     */
    private void openFlowAd(FragmentActivity activity, OnAdOpenListener onAdOpenListener, int type) {
        long flowId;
        try{
            Log.d("dddddd>>","openFlowAd: flowId =  " + adInfo.getFlow_id());
            // As in the reward path, a missing or non-numeric flow_id falls back to scene id 0.
            flowId = Long.parseLong(adInfo.getFlow_id());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            flowId = 0;
        }
        KsScene scene = new KsScene.Builder(flowId)
                .adNum(3).build();

        KsAdSDK.getLoadManager().loadFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                if (nextAd != null) {
                    nextAd.open(activity, onAdOpenListener, type);
                } else {
                    if (onAdOpenListener != null) {
                        onAdOpenListener.onOpenFailed();
                    }
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // Any result counts as success, including a null or empty list, so callers must
                // handle both.
                if (onAdOpenListener != null) {
                    onAdOpenListener.onOpenSuccess(list, KSAd.this);
                }
            }
        });
    }


    /**
     * 加载开屏广告
     */
    private void openSplashAd(FragmentActivity activity, OnAdOpenListener onAdOpenListener, ViewGroup adContainer, Intent intent) {
        // splash_id has to parse as a long. Otherwise no request is made and the error path runs
        // here.
        long splashId;
        try {
            splashId = Long.parseLong(adInfo.getSplash_id());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            if (onAdOpenListener != null) {
                onAdOpenListener.onOpenFailed();
            }
            // Same exit as onError below: hide the container, launch the target intent and finish
            // this activity.
            adContainer.setVisibility(View.GONE);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        KsScene scene = new KsScene.Builder(splashId)
                .build();

        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg){
                // Splash failures never consult nextAd; they leave for the target screen
                // immediately.
                if (onAdOpenListener != null) {
                    onAdOpenListener.onOpenFailed();
                }
                adContainer.setVisibility(View.GONE);
                activity.startActivity(intent);
                activity.finish();
            }
            @Override
            public void onRequestResult(int count) {

            }
            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {


                // Reports success with null data, then shows the container and adds the SDK's
                // splash view to it; the container is not cleared first, so any existing children
                // stay.
                if (onAdOpenListener != null) {
                    onAdOpenListener.onOpenSuccess(null, KSAd.this);
                }
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(ksSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdShowStart() {

                    }

                    @Override
                    public void onAdShowEnd() {
                        // Show end, show error and skip each leave the same way: start the target
                        // intent, then finish so that back does not return to the splash.
                        activity.startActivity(intent);
                        activity.finish();
                    }

                    @Override
                    public void onAdShowError(int code, String msg) {
                        activity.startActivity(intent);
                        activity.finish();
                    }

                    @Override
                    public void onSkippedAd() {
                        activity.startActivity(intent);
                        activity.finish();
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    @Override
                    public void onDownloadTipsDialogCancel() {

                    }
                }));
            }
        });
    }

    @Override
    public void renderFlowView(FragmentActivity activity, final int position, KsFeedAd ksFeedAd, ViewGroup container, OnFlowAdListener onFlowAdListener) {
        // The listener is wired before the view is fetched; for example, disliking the feed ad
        // bound at position 4 calls onClick(4).
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onDislikeClicked() {
                if (onFlowAdListener != null) {
                    onFlowAdListener.onClick(position);
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }
        });
        View view = ksFeedAd.getFeedView(activity);
        // Example: rebinding an ad whose view still sits in another container skips the swap and
        // leaves this container unchanged.
        if (view != null && view.getParent() == null) {
            container.removeAllViews();
            container.addView(view);
        }
    }

    public AdFlowBean.AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdFlowBean.AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void getAd(OnAdOpenListener onAdOpenListener) {

    }
}
