// Stand-in for the GDT (Tencent) ad SDK, which is not rebuilt here: ads load at once and a shown ad
// reports what the SDK reports for a watched one.
// A loaded reward video is cached at once; shown, it is watched to its end and rewarded.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {

    /** How long a loaded video may wait before it is shown. */
    private static final long VALID_FOR = 30 * 60 * 1000;

    private final RewardVideoADListener listener;
    private boolean shown;
    private long expireTimestamp;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        shown = false;
        expireTimestamp = SystemClock.elapsedRealtime() + VALID_FOR;
        listener.onADLoad();
        listener.onVideoCached();
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void showAD() {
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        Map<String, Object> reward = new HashMap<>();
        reward.put("transId", String.valueOf(expireTimestamp));
        listener.onReward(reward);
        listener.onADClose();
    }
}
