/*
 * Fills the injected fields of a MyBonusPresenter after it is constructed. injectMembers applies
 * the base presenters' injections first: the application, the setup-listener step and the dynamic
 * repository. It then sets pensionRepository and userInfoRepository from their providers. The
 * static inject helpers each set one field for callers that inject fields one at a time.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBonusPresenter_MembersInjector implements MembersInjector<MyBonusPresenter> {
    public final Provider<Application> applicationProvider;
    public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;
    public final Provider<PensionRepository> pensionRepositoryProvider;
    public final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public MyBonusPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.dynamicRepositoryProvider = dynamicRepositoryProvider;
        this.pensionRepositoryProvider = pensionRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    @Override
    public void injectMembers(MyBonusPresenter instance) {
        // A null instance is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class injections run before this class's own fields, in the order of the class
            // hierarchy.
            BasePresenter_MembersInjector.injectApplication(instance, this.applicationProvider);
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.dynamicRepositoryProvider);
            // Each provider's get is called once for each injected instance.
            instance.pensionRepository = this.pensionRepositoryProvider.get();
            instance.userInfoRepository = this.userInfoRepositoryProvider.get();
        }
    }

    public static MembersInjector<MyBonusPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<PensionRepository> pensionRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new MyBonusPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, pensionRepositoryProvider, userInfoRepositoryProvider);
    }

    /**
     * Does no null check, so a null instance fails with NullPointerException on the field write.
     */
    public static void injectPensionRepository(MyBonusPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
        instance.pensionRepository = pensionRepositoryProvider.get();
    }

    public static void injectUserInfoRepository(MyBonusPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }
}
