// Stand-in for the Umeng social SDK, which is not rebuilt here. WeChat counts as installed when the
// setting umeng.wechat.token (a system property) holds the access token that its sign-in returns.
// getPlatformInfo completes with that token and the profile settings umeng.wechat.name and
// umeng.wechat.icon.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The action number of a profile request. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    private static String token(SHARE_MEDIA platform) {
        return System.getProperty("umeng." + platform.name().toLowerCase() + ".token");
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return token(platform) != null;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            String token = token(platform);
            if (token == null) {
                listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("没有安装应用"));
                return;
            }
            String prefix = "umeng." + platform.name().toLowerCase() + ".";
            Map<String, String> data = new HashMap<>();
            data.put("accessToken", token);
            data.put("screen_name", System.getProperty(prefix + "name", ""));
            data.put("iconurl", System.getProperty(prefix + "icon", ""));
            data.put("country", System.getProperty(prefix + "country", "中国"));
            data.put("province", System.getProperty(prefix + "province", ""));
            data.put("city", System.getProperty(prefix + "city", ""));
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
