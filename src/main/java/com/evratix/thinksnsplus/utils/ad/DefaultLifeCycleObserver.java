/*
 * Lifecycle observer whose annotated methods each log the name of the event they receive, at error
 * level under one fixed tag. ULHAd subclasses it anonymously to override single events and attach
 * work, such as destroying a native ad view on ON_DESTROY. Those overrides call super first, so
 * the log line still appears.
 */
package com.evratix.thinksnsplus.utils.ad;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class DefaultLifeCycleObserver implements LifecycleObserver {

    public Context context;

    public DefaultLifeCycleObserver(Context context) {
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        showLog("onCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showLog("onStart");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        showLog("onResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        showLog("onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        showLog("onStop");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        showLog("onDestroy");
    }

    private void showLog(String msg) {
        Log.e("===MyLocationListener" , msg);
    }
}
