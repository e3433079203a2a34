/*
 * Assigns a BaseActivity's presenter field from a provider, calling the provider once for each
 * injectPresenter call.
 */
package com.evratix.common.base;

import javax.inject.Provider;

/**
 * Sets BaseActivity's presenter.
 */
public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P> void injectPresenter(BaseActivity<P> instance, Provider<P> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }
}
