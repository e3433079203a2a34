package com.evratix.thinksnsplus.base;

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
}
