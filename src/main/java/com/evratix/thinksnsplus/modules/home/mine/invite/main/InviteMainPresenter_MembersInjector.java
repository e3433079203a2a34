/*
 * Completes an InviteMainPresenter after construction. In class order it sets the base presenter's
 * application, then the AppBasePresenter repository, then the presenter's own pensionRepository.
 * The component passes in its Application, BaseDynamicRepository and PensionRepository providers,
 * and each one is asked for a value on every injection.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import android.app.Application;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's inherited fields and its own repositories after construction.
 */
public final class InviteMainPresenter_MembersInjector implements MembersInjector<InviteMainPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<PensionRepository> pensionRepositoryProvider;

  public InviteMainPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
  }

  public static MembersInjector<InviteMainPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider) {
    return new InviteMainPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
  }

  @Override
  public void injectMembers(InviteMainPresenter instance) {
    // A null target fails fast with NullPointerException before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // injectSetupListeners takes only the instance, with no provider, and runs after the
    // application has been set on it.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // This field is set last and by direct assignment, so it must stay non-private, and it is
    // still null while the constructor runs.
    instance.pensionRepository = pensionRepositoryProvider.get();
  }
}
