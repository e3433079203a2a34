/*
 * Fills in a FriendPresenter's injected fields after construction. It sets the application and
 * runs the listener setup defined for BasePresenter, then sets the dynamic repository defined for
 * AppBasePresenter, and finally sets this class's pensionRepository. Each injectMembers call takes
 * one value from each of the three providers.
 */
package com.evratix.thinksnsplus.modules.home.friend;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendPresenter_MembersInjector
    implements MembersInjector<FriendPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public FriendPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  public static MembersInjector<FriendPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new FriendPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
  }

  @Override
  public void injectMembers(FriendPresenter instance) {
    // A null presenter fails here with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class hierarchy: BasePresenter fields first, then AppBasePresenter, then
    // this class. injectSetupListeners runs only after the application field is set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Set last, after the base class fields, so nothing earlier in this method can see it.
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  /**
   * Sets only pensionRepository, with no null check and no base class injection.
   */
  public static void injectPensionRepository(
      FriendPresenter instance, Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
