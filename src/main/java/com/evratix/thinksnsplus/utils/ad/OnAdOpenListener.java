/*
 * Callbacks an Ad uses to report load outcome, display, completion and reward.
 */
package com.evratix.thinksnsplus.utils.ad;

import java.util.List;

public interface OnAdOpenListener<T>{
    void onOpenSuccess( List<T> data, Ad ad);

    void onOpenFailed();

    void onShow();

    void onComplete();

    void onReward();
}
