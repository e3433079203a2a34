/*
 * Fills a BasePresenter's injected members: the Application field, and the setupListeners call
 * that reads it.
 */
package com.evratix.common.mvp;

import android.app.Application;

import javax.inject.Provider;

/**
 * Fills BasePresenter's injected field and runs its injected method.
 */
public final class BasePresenter_MembersInjector {

    private BasePresenter_MembersInjector() {
    }

    public static void injectApplication(BasePresenter<?> instance, Provider<Application> applicationProvider) {
        instance.mApplication = applicationProvider.get();
    }

    /**
     * Must run after injectApplication, or setupListeners copies a null mApplication into
     * mContext.
     */
    public static void injectSetupListeners(BasePresenter<?> instance) {
        instance.setupListeners();
    }
}
