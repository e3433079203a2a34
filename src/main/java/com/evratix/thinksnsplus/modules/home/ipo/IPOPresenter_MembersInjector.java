/*
 * Fills the injected fields of an IPOPresenter after it has been constructed. The application and
 * the listener setup from the base presenter come first, then the base dynamic repository from
 * AppBasePresenter, and last this class's infoRepository. Each call to injectMembers pulls fresh
 * values from the providers, so injecting the same presenter twice replaces its references. The
 * static injectInfoRepository sets only the repository field, with no null check.
 */
package com.evratix.thinksnsplus.modules.home.ipo;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IPOPresenter_MembersInjector implements MembersInjector<IPOPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  public IPOPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public void injectMembers(IPOPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's fields go first, so the later steps run on an object whose inherited
    // state is already set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // Takes no provider. It runs after the application has been injected and before the subclass
    // fields are set.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // Sets the repository field declared in AppBasePresenter.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // getIPOInfo uses this field. It is assigned only here or through injectInfoRepository, so a
    // presenter that skipped injection would fail on its first request.
    instance.infoRepository = infoRepositoryProvider.get();
  }

  public static MembersInjector<IPOPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new IPOPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);
  }

  /**
   * Sets only infoRepository and leaves the base-class fields untouched.
   */
  public static void injectInfoRepository(IPOPresenter instance,
      Provider<InfoRepository> infoRepositoryProvider) {
    instance.infoRepository = infoRepositoryProvider.get();
  }
}
