package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.content.Context;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.tencent.mmkv.MMKV;

/**
 * The application: builds the app-wide component and holds the process-wide instance the modules
 * reach through its statics.
 */
public class AppApplication extends Application {

    private static AppApplication sInstance;
    private AppComponent mAppComponent;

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
