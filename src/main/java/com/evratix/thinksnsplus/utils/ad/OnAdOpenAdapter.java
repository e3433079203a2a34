/*
 * No-op OnAdOpenListener, so callers can extend it and override only the callbacks they need.
 */
package com.evratix.thinksnsplus.utils.ad;

import java.util.List;

public class OnAdOpenAdapter<T> implements OnAdOpenListener<T> {
    @Override

    public void onOpenSuccess(List<T> data, Ad ad) {

    }

    @Override
    public void onOpenFailed() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onReward() {

    }
}
