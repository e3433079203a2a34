// Stand-in for the Baidu mobads SDK, which is not rebuilt here: ads load at once and a shown ad reports
// what the SDK reports for a watched one.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        List<NativeResponse> ads = new ArrayList<>();
        ads.add(new XAdNativeResponse());
        listener.onNativeLoad(ads);
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
