/*
 * Injects the presenter into a RedBagDetailActivity by passing the provider to the base activity's
 * presenter injection. With the component's cached provider, every activity injected by one
 * component receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagDetailActivity_MembersInjector
        implements MembersInjector<RedBagDetailActivity> {
    public final Provider<RedBagDetailPresenter> presenterProvider;

    public RedBagDetailActivity_MembersInjector(
            Provider<RedBagDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RedBagDetailActivity> create(
            Provider<RedBagDetailPresenter> presenterProvider) {
        return new RedBagDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RedBagDetailActivity instance) {
        // A null target is rejected with NullPointerException before the provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
