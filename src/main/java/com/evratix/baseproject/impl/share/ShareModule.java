package com.evratix.baseproject.impl.share;

import android.app.Activity;

import com.evratix.baseproject.share.SharePolicy;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies a screen's share policy: Umeng, on the screen's activity.
 */
@Module
public class ShareModule {

    public final Activity activity;

    public ShareModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public SharePolicy provideSharePolicy() {
        return new UmengSharePolicyImpl(activity);
    }
}
