/*
 * Contract for one ad provider: each implementation can open a full-screen or splash ad, render a
 * feed view from a loaded object of type T, and hold a link to another Ad.
 */
package com.evratix.thinksnsplus.utils.ad;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public interface Ad<T> {

    Ad getNextAd();

    void open(FragmentActivity fragmentActivity, OnAdOpenListener onAdOpenListener, int adType);

    void openSplash(FragmentActivity fragmentActivity, OnAdOpenListener onAdOpenListener, ViewGroup container, Intent intent);

    void renderFlowView(FragmentActivity fragmentActivity, int adType, T obj, ViewGroup viewGroup, OnFlowAdListener onFlowAdListener);

    void getAd(OnAdOpenListener onAdOpenListener);

    /**
     * AdUtil2 sets this to the following list entry, or null for the last.
     */
    void setNextAd(Ad ad);
}
