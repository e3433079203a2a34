/*
 * Completes a withdrawal presenter after its constructor has run. The base-class injectors set the
 * application, run the listener setup and set the app-level repository. Then this injector writes
 * the pension and user-info repositories straight into the presenter's own fields. The four
 * providers are fixed at construction and asked again on each injection.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.app.Application;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's inherited fields and its own repositories after construction.
 */
public final class ExtraPresenter_MembersInjector implements MembersInjector<ExtraPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<PensionRepository> pensionRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ExtraPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<ExtraPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ExtraPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(ExtraPresenter instance) {
    // The null check comes before any provider is asked, so no repository is built for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled from the base class down: the application first, then the listener setup,
    // then the dynamic repository, and the subclass's own fields last.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    // Each provider is asked once per injection. The fields are assigned directly, so they must
    // not become private in the presenter.
    instance.pensionRepository = pensionRepositoryProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
