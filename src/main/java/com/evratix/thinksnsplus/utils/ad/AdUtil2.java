/*
 * Collects provider ads in insertion order, links each to the next through setNextAd, then opens
 * only the head. build and buildSplash link the same way and differ in the first call (open versus
 * openSplash) and in the empty case. build toasts for type 2 and always calls the listener;
 * buildSplash tolerates a null listener.
 */
package com.evratix.thinksnsplus.utils.ad;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;

public class AdUtil2 {
    /**
     * Insertion order becomes chain order; AdFlow fills it from the sorted AdInfo list.
     */
    public ArrayList<Ad> ads = new ArrayList<>(5);

    public interface OnAdRenderListener {
        void onFailed();

        void onReward();

        void onStart();
    }

    public AdUtil2 addAd(Ad ad) {
        this.ads.add(ad);
        return this;
    }

    // Chains the ads so each one falls back to the next; the first one is opened
    public void build(FragmentActivity fragmentActivity, OnAdOpenListener onAdOpenListener, int i) {
        int size = this.ads.size();
        Ad ad = null;
        // For ads A, B, C: A.next=B, B.next=C, C.next=null, and A is kept as the head to open.
        for (int i2 = 0; i2 < size; i2++) {
            Ad ad2 = this.ads.get(i2);
            if (i2 == 0) {
                ad = ad2;
            }
            Ad ad3 = null;
            if (i2 + 1 < size) {
                ad3 = this.ads.get(i2 + 1);
            }
            ad2.setNextAd(ad3);
        }
        // Stays null only when the list is empty; the listener must then be non-null, unlike in
        // buildSplash.
        if (ad == null) {
            if (i == 2) {
                ToastUtils.showToast(fragmentActivity, fragmentActivity.getString(R.string.toast_no_ad));
            }
            onAdOpenListener.onOpenFailed();
            return;
        }
        ad.open(fragmentActivity, onAdOpenListener, i);
    }

    public void buildSplash(FragmentActivity fragmentActivity, OnAdOpenListener onAdOpenListener, int i, ViewGroup viewGroup, Intent intent) {
        int size = this.ads.size();
        Ad ad = null;
        for (int i2 = 0; i2 < size; i2++) {
            Ad ad2 = this.ads.get(i2);
            if (i2 == 0) {
                ad = ad2;
            }
            Ad ad3 = null;
            if (i2 + 1 < size) {
                ad3 = this.ads.get(i2 + 1);
            }
            ad2.setNextAd(ad3);
        }
        if (ad == null) {
            if (onAdOpenListener != null) {
                onAdOpenListener.onOpenFailed();
                return;
            }
            return;
        }
        ad.openSplash(fragmentActivity, onAdOpenListener, viewGroup, intent);
    }
}
