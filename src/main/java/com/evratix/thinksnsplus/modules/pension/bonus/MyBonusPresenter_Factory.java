/*
 * Builds MyBonusPresenter instances. Each get call constructs a new presenter with the view from
 * viewProvider, then runs membersInjector to fill its @Inject fields before returning it. Because
 * constructor injection comes first, the repository fields are still null inside the presenter's
 * constructor.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyBonusPresenter_Factory implements Factory<MyBonusPresenter> {
    public final MembersInjector<MyBonusPresenter> membersInjector;
    public final Provider<MyBonusContract.View> viewProvider;

    public MyBonusPresenter_Factory(MembersInjector<MyBonusPresenter> membersInjector, Provider<MyBonusContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public MyBonusPresenter get() {
        // Construction and field injection happen in this order on every call, so each call yields
        // a separate presenter.
        return MembersInjectors.injectMembers(membersInjector, new MyBonusPresenter(viewProvider.get()));
    }

    public static Factory<MyBonusPresenter> create(MembersInjector<MyBonusPresenter> membersInjector, Provider<MyBonusContract.View> viewProvider) {
        return new MyBonusPresenter_Factory(membersInjector, viewProvider);
    }
}
