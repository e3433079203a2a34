/*
 * Builds a new RedBagPresenter on each get: it passes the view from viewProvider to the
 * constructor, then fills the presenter's injected fields through membersInjector.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RedBagPresenter_Factory implements Factory<RedBagPresenter> {
    public final MembersInjector<RedBagPresenter> membersInjector;
    public final Provider<RedBagContract.View> viewProvider;

    public RedBagPresenter_Factory(MembersInjector<RedBagPresenter> members, Provider<RedBagContract.View> view) {
        this.membersInjector = members;
        this.viewProvider = view;
    }

    public static Factory<RedBagPresenter> create(MembersInjector<RedBagPresenter> memberInjector, Provider<RedBagContract.View> view) {
        return new RedBagPresenter_Factory(memberInjector, view);
    }

    @Override
    public RedBagPresenter get() {
        // The injector runs after construction, so the repositories are available only once get
        // returns the presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new RedBagPresenter(this.viewProvider.get()));
    }
}
