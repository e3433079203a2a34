/*
 * Fills the injectable fields of a MyShareHoldIPOPresenter from three Dagger providers held since
 * construction. injectMembers fills the base presenter's members first (the application, then
 * listener setup), then the app base presenter's dynamic repository, and sets the presenter's own
 * infoRepository last. The static injectInfoRepository sets only that last field.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyShareHoldIPOPresenter_MembersInjector
        implements MembersInjector<MyShareHoldIPOPresenter> {
    /**
     * The providers are fixed at construction, and each injection pulls its values through get()
     * at the time it runs.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public final Provider<InfoRepository> infoRepositoryProvider;

    public MyShareHoldIPOPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<InfoRepository> infoRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.infoRepositoryProvider = infoRepositoryProvider;
    }

    public static MembersInjector<MyShareHoldIPOPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<InfoRepository> infoRepositoryProvider) {
    return new MyShareHoldIPOPresenter_MembersInjector(
            applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);
    }

    @Override
    public void injectMembers(MyShareHoldIPOPresenter instance) {
        // A null target fails here, before any provider is asked for a value or any field is
        // written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base presenter members are filled before the presenter's own field, so infoRepository is
        // the last field set.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        instance.infoRepository = infoRepositoryProvider.get();
    }

    public static void injectInfoRepository(
            MyShareHoldIPOPresenter instance, Provider<InfoRepository> infoRepositoryProvider) {
        instance.infoRepository = infoRepositoryProvider.get();
    }
}
