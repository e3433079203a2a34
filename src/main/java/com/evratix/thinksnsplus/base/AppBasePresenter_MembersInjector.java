package com.evratix.thinksnsplus.base;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Provider;

/**
 * Fills AppBasePresenter's injected field.
 */
public final class AppBasePresenter_MembersInjector {

  private AppBasePresenter_MembersInjector() {
  }

  public static void injectBaseDynamicRepository(
      AppBasePresenter<?> instance, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    instance.mBaseDynamicRepository = baseDynamicRepositoryProvider.get();
  }

  /**
   * Fills a presenter built by hand as the components fill theirs: the Application, the setup
   * call and the feed repository, all from the app component.
   */
  public static void injectMembers(AppBasePresenter<?> instance, AppComponent appComponent) {
    BasePresenter_MembersInjector.injectApplication(instance, appComponent::Application);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    injectBaseDynamicRepository(instance, () -> new BaseDynamicRepository(appComponent.serviceManager()));
  }
}
