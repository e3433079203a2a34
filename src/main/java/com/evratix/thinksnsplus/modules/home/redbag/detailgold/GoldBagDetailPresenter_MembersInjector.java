/*
 * Fills the dependency fields of a GoldBagDetailPresenter after it has been constructed. The
 * constructor and create only store the four providers. injectMembers pulls a value from each
 * provider at injection time: first the base presenter members, then the app base presenter's
 * repository, then the two fields declared on the presenter itself. Each static helper sets one of
 * those two fields from its provider.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldBagDetailPresenter_MembersInjector
        implements MembersInjector<GoldBagDetailPresenter> {
    public final Provider<Application> applicationProvider;

    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    public final Provider<PensionRepository> pensionRepositoryProvider;

    public final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public GoldBagDetailPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<PensionRepository> pensionRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    public static MembersInjector<GoldBagDetailPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<PensionRepository> pensionRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new GoldBagDetailPresenter_MembersInjector(
                applicationProvider,
                baseDynamicRepositoryProvider,
                pensionRepositoryProvider,
                userInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(GoldBagDetailPresenter instance) {
        // A null target is rejected with NullPointerException before any provider's get() runs, so
        // a failed call leaves nothing half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order follows the class hierarchy. BasePresenter members come first (the
        // application, then injectSetupListeners, which takes no provider). The AppBasePresenter
        // repository comes next, and this class's own fields come last.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
        // Each get() result is stored directly on the field. Calling injectMembers again replaces
        // both fields with whatever the providers return at that moment.
        instance.pensionRepository = pensionRepositoryProvider.get();
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    public static void injectPensionRepository(
            GoldBagDetailPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
        instance.pensionRepository = pensionRepositoryProvider.get();
    }

    public static void injectUserInfoRepository(
            GoldBagDetailPresenter instance,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }
}
