package com.evratix.common.mvp;

import android.app.Application;
import android.content.Context;

import com.evratix.common.mvp.i.IBaseView;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A presenter bound to its view: it registers itself with the view, gets the Application injected
 * and keeps its requests so that they end with the screen.
 */
public class BasePresenter<V extends IBaseView> {

    protected V mRootView;
    protected Context mContext;
    @Inject
    protected Application mApplication;
    protected CompositeSubscription mCompositeSubscription;

    @SuppressWarnings("unchecked")
    public BasePresenter(V rootView) {
        mRootView = rootView;
        rootView.setPresenter(this);
    }

    /**
     * Runs once the Application is injected.
     */
    @Inject
    public void setupListeners() {
        mContext = mApplication;
    }

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    public void onDestroy() {
        unSubscribe();
    }
}
