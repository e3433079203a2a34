/*
 * Dagger members injector for RedBagDetailPresenter that holds one provider for each injected
 * dependency. For a presenter that is already constructed, it first sets the base presenter's
 * application, then runs its listener setup and sets the base dynamic repository. Last, it assigns
 * the pension and user info repositories straight to the presenter's public fields. The two static
 * inject methods each set a single field on their own.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagDetailPresenter_MembersInjector
    implements MembersInjector<RedBagDetailPresenter> {
  /**
   * The providers are only stored here; each one is asked for its value at injection time.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public RedBagDetailPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<RedBagDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new RedBagDetailPresenter_MembersInjector(
        applicationProvider,
        dynamicRepositoryProvider,
        pensionRepositoryProvider,
        userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(RedBagDetailPresenter instance) {
    // Fails before any provider is touched, so no dependency is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first, and injectSetupListeners runs after the application
    // is set but before the subclass repositories are assigned.
    BasePresenter_MembersInjector.injectApplication(
        instance, applicationProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, dynamicRepositoryProvider);
    // Every injectMembers call asks the providers again, so whether presenters share a repository
    // depends on how those providers are scoped.
    instance.pensionRepository = pensionRepositoryProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
  public static void injectPensionRepository(RedBagDetailPresenter instance,
      Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
  public static void injectUserInfoRepository(RedBagDetailPresenter instance,
      Provider<UserInfoRepository> pensionRepositoryProvider) {
    instance.userInfoRepository = pensionRepositoryProvider.get();
  }
}
