package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;

/**
 * Sharing and third-party sign-in through Umeng.
 */
public class UmengSharePolicyImpl {

    private final Context context;

    public UmengSharePolicyImpl(Context context) {
        this.context = context;
    }

    /**
     * Hands a sign-in or share answer that came back to the activity to Umeng.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    public static void onDestroy(Activity activity) {
    }
}
