/*
 * Sets the fragment's redBagDetailPresenter field from a presenter provider. It does this either
 * through injectMembers, which first rejects a null fragment with NullPointerException, or through
 * the static injectPresenter, which has no explicit check. Each call stores whatever the provider
 * returns at that time; with a DoubleCheck provider, that is the same presenter every time.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagDetailFragment_MembersInjector
        implements MembersInjector<RedBagDetailFragment> {
    public final Provider<RedBagDetailPresenter> presenterProvider;

    public RedBagDetailFragment_MembersInjector(
            Provider<RedBagDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RedBagDetailFragment> create(
            Provider<RedBagDetailPresenter> presenterProvider) {
        return new RedBagDetailFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RedBagDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.redBagDetailPresenter = presenterProvider.get();
    }

    public static void injectPresenter(
            RedBagDetailFragment instance, Provider<RedBagDetailPresenter> presenterProvider) {
        instance.redBagDetailPresenter = presenterProvider.get();
    }
}
