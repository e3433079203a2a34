/*
 * Wraps the GDT SDK (com.qq.e) behind the Ad interface: open starts a native express feed request
 * for type 3 or a rewarded video for type 2, and openSplash shows a splash before moving to a
 * target screen. Reward and feed failures pass the same listener and type to nextAd, so a chain of
 * Ad instances is tried in order. Splash navigation is gated by canJump, which the splash
 * callbacks and a lifecycle observer share. Loaded feed views return to the caller, and each
 * renderFlowView call attaches one and registers an observer that destroys it with the activity.
 */
package com.evratix.thinksnsplus.utils.ad;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;

import java.util.List;
import java.util.Map;

public class ULHAd implements Ad<NativeExpressADView> {


    /**
     * Initializes the GDT SDK with the app id; call it before any request below.
     */
    public static void init(Context context) {
        GDTAdSdk.init(context, "YOUR_GDT_APP_ID");
    }

    public AdFlowBean.AdInfo adInfo;

    /**
     * Holds the reward ad being loaded; the reward callbacks read this field, so it is assigned
     * before loadAD runs.
     */
    public RewardVideoAD rewardVideoAD;

    public Ad nextAd;

    /**
     * Splash navigation gate shared by next and the lifecycle observer: false until the activity
     * has resumed once, and reset by each pause.
     */
    public boolean canJump = false;

    public NativeExpressAD nativeExpressAD;

    public ULHAd(AdFlowBean.AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void getAd(OnAdOpenListener onAdOpenListener) {

    }

    @Override
    public void open(FragmentActivity activity, OnAdOpenListener onAdOpenListener, int type) {
        // Type 3 loads feed ads and type 2 a rewarded video; other values do nothing.
        if (type == 3) {
            openFlowAd(activity, onAdOpenListener, type);
        } else if (type == 2) {
            openRewardAd(activity, onAdOpenListener, type);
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
     * 将信息流广告渲染到广告容器中
     */
    public static void renderFlowViewSelf(FragmentActivity activity, int position, NativeExpressADView nativeExpressADView, ViewGroup container, OnFlowAdListener onFlowAdListener) {
        // Each call adds one more observer that destroys this view when the activity is destroyed,
        // so rendering five views registers five observers.
        activity.getLifecycle().addObserver(new DefaultLifeCycleObserver(activity) {

            @Override
            public void onDestroy() {
                super.onDestroy();
                if (nativeExpressADView != null) {
                    nativeExpressADView.destroy();
                }
            }
        });
        /**如果选择了单个广告位多个广告样式，那么在调用render前需要设置视频广告的监听*/
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            // The media listener's callbacks all do nothing; other pattern types skip this step.
            nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {
                @Override
                public void onVideoInit(NativeExpressADView adView) {
                }

                @Override
                public void onVideoLoading(NativeExpressADView adView) {
                }

                @Override
                public void onVideoReady(NativeExpressADView adView, long l) {
                }

                @Override
                public void onVideoStart(NativeExpressADView adView) {
                }

                @Override
                public void onVideoPause(NativeExpressADView adView) {
                }

                @Override
                public void onVideoComplete(NativeExpressADView adView) {
                }

                @Override
                public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                }

                @Override
                public void onVideoPageOpen(NativeExpressADView adView) {
                }

                @Override
                public void onVideoPageClose(NativeExpressADView adView) {
                }


                @Override
                public void onVideoCached(NativeExpressADView adView) {
                }
            });
        }
        /**调用render方法后sdk才会开始展示广告*/
        ViewGroup adGroup = (ViewGroup) nativeExpressADView.getParent();
        // A view rendered earlier may still sit in an old container, and ViewGroup.addView throws
        // IllegalStateException for a child that already has a parent, so the old parent is
        // emptied; this also removes every other child it held.
        if (adGroup != null) {
            adGroup.removeAllViews();
        }
        nativeExpressADView.render();
        // The container is emptied so it holds only this ad.
        container.removeAllViews();
        container.addView(nativeExpressADView);
    }


    private void openFlowAd(FragmentActivity activity, OnAdOpenListener onAdOpenListener, int type) {
        // successReported is a one-element array so the anonymous listener can change it; once
        // onADLoaded has handed out the list, it stays true.
        boolean[] successReported = {false};
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), adInfo.getFlow_id(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Set before notifying, so a render failure triggered from inside onOpenSuccess
                // already sees success.
                successReported[0] = true;
                if (onAdOpenListener != null) {
                    onAdOpenListener.onOpenSuccess(list, ULHAd.this);
                }
            }

            // Rendering happens after onOpenSuccess has delivered the list. Once success has been
            // reported, a failure of a single view does not start the request again on nextAd.
            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                if (successReported[0]) {
                    return;
                }
                if (nextAd != null) {
                    nextAd.open(activity, onAdOpenListener, type);
                } else {
                    if (onAdOpenListener != null) {
                        onAdOpenListener.onOpenFailed();
                    }
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onNoAD(AdError adError) {
                // No ad for this slot: try the next link with the same listener and type, or
                // report onOpenFailed at the end of the chain.
                if (nextAd != null) {
                    nextAd.open(activity, onAdOpenListener, type);
                } else {
                    if (onAdOpenListener != null) {
                        onAdOpenListener.onOpenFailed();
                    }
                }
            }
        });
        // Video ads autoplay muted; the numeric policies are passed to the SDK as given.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build()); // setting video playing strategy
        nativeExpressAD.setVideoPlayPolicy(1); // Set the video play policy
        nativeExpressAD.loadAD(2); // Load 2 advertisements

    }


    /**
     * Loads a rewarded video and shows it from onVideoCached only after loading, not-yet-shown and
     * freshness checks pass; otherwise it falls through to nextAd.
     */
    private void openRewardAd(FragmentActivity activity, OnAdOpenListener onAdOpenListener, int type) {
        // 1. 实例化RewardVideoAD 对象
        boolean[] adLoaded = {false};
        rewardVideoAD = new RewardVideoAD(activity, adInfo.getReward_id(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // onADLoad方法并不代表广告已经缓存
                adLoaded[0] = true;
            }

            @Override
            public void onVideoCached() {
                // 当调用loadAD后，如果收到onVideoCached回调，并且满足下面几种情况，那么可以调用广告的show()方法。
                if (adLoaded[0]) {
                    // Three outcomes: already shown goes to nextAd; otherwise the ad is shown only
                    // while at least 1000 ms of validity remain. Example: with an expire timestamp
                    // of 60000 ms, a cache at 58500 shows it (58500 < 59000), while one at 59200
                    // goes to nextAd.
                    if (rewardVideoAD.hasShown()) {
                        //已经展示过，尝试下一个广告
                        if (nextAd != null) {
                            nextAd.open(activity, onAdOpenListener, type);
                        }
                    } else if (SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - 1000)) {
                        //展示广告
                        rewardVideoAD.showAD();
                    } else {
                        //广告素材的有效期已过，尝试下一个广告
                        if (nextAd != null) {
                            nextAd.open(activity, onAdOpenListener, type);
                        }
                    }
                } else {
                    //未加载成功，尝试下一个广告
                    if (nextAd != null) {
                        nextAd.open(activity, onAdOpenListener, type);
                    }
                }
            }

            @Override
            public void onADShow() {
                // onADShow, onVideoComplete and onReward map to the listener's onShow, onComplete
                // and onReward.
                if (onAdOpenListener != null) {
                    onAdOpenListener.onShow();
                }
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (onAdOpenListener != null) {
                    onAdOpenListener.onReward();
                }
            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onVideoComplete() {
                if (onAdOpenListener != null) {
                    onAdOpenListener.onComplete();
                }
            }

            @Override
            public void onADClose() {

            }

            @Override
            public void onError(AdError adError) {
                // Load or playback error: the chain continues with the same listener and type, or
                // the last link reports onOpenFailed.
                if (nextAd != null) {
                    nextAd.open(activity, onAdOpenListener, type);
                } else {
                    if (onAdOpenListener != null) {
                        onAdOpenListener.onOpenFailed();
                    }
                }
            }
        });
        // Only starts the load; showing happens later, in onVideoCached.
        rewardVideoAD.loadAD();
    }

    /**
     * Two-call gate: a call while disarmed only arms canJump, and a call while armed navigates.
     * Trace: resume arms it, then dismissal navigates; if the ad is dismissed while paused,
     * dismissal arms it and the next onResume navigates.
     */
    private void next(FragmentActivity activity, Intent intent) {
        if (canJump) {
            activity.startActivity(intent);
            // Finishing removes the splash, so back does not return to it.
            activity.finish();
        } else {
            canJump = true;
        }
    }

    private void openSplashAd(FragmentActivity activity, OnAdOpenListener onAdOpenListener, ViewGroup adContainer, Intent intent) {
        // Observers added while the activity is already resumed still receive the catch-up
        // ON_RESUME, which arms the gate.
        activity.getLifecycle().addObserver(new DefaultLifeCycleObserver(activity) {

            @Override
            public void onPause() {
                super.onPause();
                // A pause disarms the gate, so a dismissal arriving while the user is away, for
                // example after clicking the ad, only re-arms it instead of opening the next
                // screen in the background.
                canJump = false;
            }

            @Override
            public void onResume() {
                super.onResume();
                // If a dismissal or no-ad armed the gate during the pause, navigation happens now;
                // otherwise resuming only arms it.
                if (canJump) {
                    next(activity, intent);
                }
                canJump = true;
            }
        });
        // fetchAndShowIn loads and shows the splash in adContainer; dismissal and no-ad both go
        // through next, so navigation waits until the activity is resumed.
        new SplashAD(activity, adInfo.getSplash_id(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                next(activity, intent);
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onNoAD(AdError adError) {
                next(activity, intent);
            }

            @Override
            public void onADLoaded(long l) {

            }
        }, 0).fetchAndShowIn(adContainer);
    }

    @Override
    public void renderFlowView(FragmentActivity activity, int position, NativeExpressADView nativeExpressADView, ViewGroup container, OnFlowAdListener onFlowAdListener) {
        // Instance counterpart of renderFlowViewSelf that adds the view without clearing a
        // previous parent, so the view passed in must be unattached; each call also registers a
        // destroy observer.
        activity.getLifecycle().addObserver(new DefaultLifeCycleObserver(activity) {

            @Override
            public void onDestroy() {
                super.onDestroy();
                if (nativeExpressADView != null) {
                    nativeExpressADView.destroy();
                }
            }
        });

        /**如果选择了单个广告位多个广告样式，那么在调用render前需要设置视频广告的监听*/
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {

                @Override
                public void onVideoInit(NativeExpressADView adView) {

                }

                @Override
                public void onVideoLoading(NativeExpressADView adView) {

                }

                @Override
                public void onVideoReady(NativeExpressADView adView, long l) {

                }

                @Override
                public void onVideoStart(NativeExpressADView adView) {

                }

                @Override
                public void onVideoPause(NativeExpressADView adView) {

                }

                @Override
                public void onVideoComplete(NativeExpressADView adView) {

                }

                @Override
                public void onVideoError(NativeExpressADView adView, AdError adError) {

                }

                @Override
                public void onVideoPageOpen(NativeExpressADView adView) {

                }

                @Override
                public void onVideoPageClose(NativeExpressADView adView) {

                }

                @Override
                public void onVideoCached(NativeExpressADView adView) {

                }
            });
        }
        /**调用render方法后sdk才会开始展示广告*/
        nativeExpressADView.render();
        // The container is emptied so it shows only this ad.
        container.removeAllViews();
        container.addView(nativeExpressADView);
    }


    public AdFlowBean.AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdFlowBean.AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
