/*
 * Fills the injected fields of an already constructed RedBagPresenter from four providers,
 * covering both the base presenter fields and the two repositories declared on the presenter.
 * injectMembers is the full path used after construction, while each static inject method sets a
 * single repository.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagPresenter_MembersInjector implements MembersInjector<RedBagPresenter> {

    /**
     * Each provider is queried once per injectMembers call, so what a presenter receives depends
     * on how each provider is scoped.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public final Provider<PensionRepository> pensionRepositoryProvider;
    public final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public RedBagPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    /**
     * Arguments follow the constructor's order. The providers are only stored here, so nothing is
     * fetched until injectMembers runs.
     */
    public static MembersInjector<RedBagPresenter> create(Provider<Application> applicationProvider,
                                                          Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                                          Provider<PensionRepository> pensionRepositoryProvider,
                                                          Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        return new RedBagPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider, mUserInfoRepositoryProvider);
    }

    /**
     * Sets only userInfoRepository, with one get from the given provider; the base-class fields
     * and pensionRepository are left untouched.
     */
    public static void injectUserInfoRepository(RedBagPresenter instance,
                                                Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    public static void injectPensionRepository(RedBagPresenter instance, Provider<PensionRepository> provider) {
        instance.pensionRepository = provider.get();
    }

    @Override
    public void injectMembers(RedBagPresenter instance) {
        // A null instance is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class members go first: application, then injectSetupListeners, then the base dynamic
            // repository. The two repositories of this class are set last, so injectSetupListeners runs
            // while they are still null.
            BasePresenter_MembersInjector.injectApplication(instance, this.applicationProvider);
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.baseDynamicRepositoryProvider);
            // These assignments read the providers directly instead of going through the static
            // inject methods, with the same effect: one get per field.
            instance.pensionRepository = pensionRepositoryProvider.get();
            instance.userInfoRepository = userInfoRepositoryProvider.get();
        }
    }
}
