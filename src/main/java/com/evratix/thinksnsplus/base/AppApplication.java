package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.data.beans.AdFlowBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.AdRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * The application: builds the app-wide component and holds the process-wide instance the modules
 * reach through its statics.
 */
public class AppApplication extends Application {

    private static AppApplication sInstance;
    private AppComponent mAppComponent;
    private AdRepository mAdRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        MMKV.initialize(this);
        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static AppApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * The signed-in account's state.
     */
    public AuthRepository getAccount() {
        return mAppComponent.getAuthRepository();
    }

    public static synchronized AdRepository getAdRepository() {
        if (sInstance.mAdRepository == null) {
            sInstance.mAdRepository = new AdRepository(new SystemRepository(sInstance.mAppComponent.serviceManager(), sInstance));
        }
        return sInstance.mAdRepository;
    }

    /**
     * The feed ads of a type.
     */
    public void getFlowAds(String type, Subscriber<ArrayList<AdFlowBean.AdInfo>> subscriber) {
        getAdRepository().getFlowAds(type, subscriber);
    }

    /**
     * Opens the sign-in screen; the argument is the account to suggest, empty for none.
     */
    public void toLogin(String account) {
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static AuthBean getAuthBean() {
        return sInstance.getAccount().getAuthBean();
    }

    /**
     * The signed-in user's id, 0 when nobody is signed in.
     */
    public static long getMyUserId() {
        AuthBean authBean = getAuthBean();
        return authBean == null ? 0 : authBean.getUser_id();
    }

    /**
     * The app-wide component, for the screens' components.
     */
    public static class AppComponentHolder {
        public static AppComponent getAppComponent() {
            return sInstance.mAppComponent;
        }
    }
}
