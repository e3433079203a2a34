/*
 * Turns server-supplied AdFlowBean configurations into ordered provider chains, and routes
 * already-loaded feed ad objects to the matching provider's renderer. openAd and openSplash sort
 * the bean's AdInfo list, wrap each entry in a provider through findAdById, and give the result to
 * a fresh AdUtil2, which links and opens them. setAdFlow fills the static mapAds keyed by task id.
 * getInstance lazily creates one shared instance, and initAd calls the static init of CSJAd, KSAd
 * and ULHAd.
 */
package com.evratix.thinksnsplus.utils.ad;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class AdFlow {
    /**
     * The int adType passed through openAd uses these values; AdUtil2.build shows a toast only for
     * 2 (reward) when the list is empty.
     */
    public static final int AD_TYPE_FLOW = 3;
    public static final int AD_TYPE_REWARD = 2;
    public static final int AD_TYPE_SPLASH = 1;
    public static AdFlow adFlow;
    /**
     * Static, so every instance shares it; a later bean with the same task id replaces the earlier
     * one.
     */
    public static HashMap<Integer, AdFlowBean> mapAds = new HashMap<>(6);

    public interface OnAdRenderListener {
        void onReward();

        void onStart();
    }

    public static AdFlow getInstance() {
        // Checked outside the lock for the fast path and again inside it, so two racing threads
        // create only one instance.
        if (adFlow == null) {
            synchronized (AdFlow.class) {
                if (adFlow == null) {
                    adFlow = new AdFlow();
                }
            }
        }
        return adFlow;
    }

    public static void initAd(Context context) {
        CSJAd.init(context);
        KSAd.init(context);
        ULHAd.init(context);
    }

    // Maps the server-side ad id to its provider; unknown ids fall back to KSAd
    public Ad findAdById(String ad_id, AdFlowBean.AdInfo adInfo) {
        // A String switch throws NullPointerException on a null ad_id; for example "4" gives
        // CSJAd, while "1" falls to KSAd.
        switch (ad_id) {
            case "3":
                return new BaiduAd(adInfo);
            case "4":
                return new CSJAd(adInfo);
            case "2":
                return new ULHAd(adInfo);
            default:
                return new KSAd(adInfo);
        }
    }

    public void openAd(FragmentActivity fragmentActivity, AdFlowBean adFlowBean, OnAdOpenListener onAdOpenListener, int i) {
        // A null bean does nothing here; unlike openSplash, the listener gets no failure callback.
        if (adFlowBean != null) {
            ArrayList<AdFlowBean.AdInfo> ads = adFlowBean.getAds();
            // Sorts the list returned by getAds in place by AdInfo's natural ordering, which
            // decides which provider is tried first.
            Collections.sort(ads);
            AdUtil2 adUtil2 = new AdUtil2();
            for (int i2 = 0; i2 < ads.size(); i2++) {
                AdFlowBean.AdInfo adInfo = ads.get(i2);
                adUtil2.addAd(findAdById(adInfo.getAd_id(), adInfo));
            }
            // An empty ads list still reaches build, which then reports onOpenFailed.
            adUtil2.build(fragmentActivity, onAdOpenListener, i);
        }
    }

    public void openSplash(FragmentActivity fragmentActivity, AdFlowBean adFlowBean, OnAdOpenListener onAdOpenListener, int i, ViewGroup viewGroup, Intent intent) {
        if (adFlowBean == null) {
            // A null listener is tolerated here; otherwise failure is reported at once.
            if (onAdOpenListener != null) {
                onAdOpenListener.onOpenFailed();
                return;
            }
            return;
        }
        ArrayList<AdFlowBean.AdInfo> ads = adFlowBean.getAds();
        Collections.sort(ads);
        AdUtil2 adUtil2 = new AdUtil2();
        for (int i2 = 0; i2 < ads.size(); i2++) {
            AdFlowBean.AdInfo adInfo = ads.get(i2);
            adUtil2.addAd(findAdById(adInfo.getAd_id(), adInfo));
        }
        adUtil2.buildSplash(fragmentActivity, onAdOpenListener, i, viewGroup, intent);
    }

    public void renderFlowView(FragmentActivity fragmentActivity, int i, Object obj, ViewGroup viewGroup, OnFlowAdListener onFlowAdListener, Ad ad) {
        // Dispatches on the runtime class of the loaded object; null or any other type returns
        // without calling onFlowAdListener.
        if (obj != null) {
            if (obj instanceof NativeResponse) {
                BaiduAd.renderFlowViewSelf(fragmentActivity, i, (NativeResponse) obj, viewGroup, onFlowAdListener);
            } else if (obj instanceof TTNativeExpressAd) {
                CSJAd.renderFlowViewSelf(fragmentActivity, i, (TTNativeExpressAd) obj, viewGroup, onFlowAdListener);
            } else if (obj instanceof KsFeedAd) {
                KSAd.renderFlowViewSelf(fragmentActivity, i, (KsFeedAd) obj, viewGroup, onFlowAdListener);
            } else if (obj instanceof NativeExpressADView) {
                ULHAd.renderFlowViewSelf(fragmentActivity, i, (NativeExpressADView) obj, viewGroup, onFlowAdListener);
            }
        }
    }

    public void setAdFlow(ArrayList<AdFlowBean> arrayList) {
        // Entries are added without clearing mapAds, so task ids missing from a later list keep
        // their older configuration.
        if (arrayList != null) {
            Iterator<AdFlowBean> it = arrayList.iterator();
            while (it.hasNext()) {
                AdFlowBean next = it.next();
                mapAds.put(next.getTask_id(), next);
            }
        }
    }
}
