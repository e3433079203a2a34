// Stand-in for the Umeng social SDK, which is not rebuilt here: a share to a platform. A platform
// counts as installed as UMShareAPI says (the umeng.<platform>.token setting); the share then
// starts and succeeds, the content going nowhere, and otherwise fails as the SDK does.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    public String text;
    public UMWeb web;
    public UMImage image;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (UMShareAPI.get(activity).isInstall(activity, platform)) {
                listener.onResult(platform);
            } else {
                listener.onError(platform, new IllegalStateException("没有安装应用"));
            }
        });
    }
}
