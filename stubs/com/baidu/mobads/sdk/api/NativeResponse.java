// Stand-in for the Baidu mobads SDK, which is not rebuilt here: ads load at once and a shown ad reports
// what the SDK reports for a watched one.
package com.baidu.mobads.sdk.api;

public interface NativeResponse {

    void setAdDislikeListener(AdDislikeListener listener);

    interface AdDislikeListener {
        void onDislikeClick();
    }
}
