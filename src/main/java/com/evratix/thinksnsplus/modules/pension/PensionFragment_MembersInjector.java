/*
 * Writes the presenter field of a PensionFragment from a provider, and throws NullPointerException
 * for a null fragment. Each call asks the provider afresh, so whether fragments share a presenter
 * depends on how that provider caches.
 */
package com.evratix.thinksnsplus.modules.pension;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's presenter.
 */
public final class PensionFragment_MembersInjector implements MembersInjector<PensionFragment> {
  private final Provider<PensionPresenter> presenterProvider;

  public PensionFragment_MembersInjector(Provider<PensionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PensionFragment> create(Provider<PensionPresenter> presenterProvider) {
    return new PensionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PensionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so the field must stay visible from this package.
    instance.presenter = presenterProvider.get();
  }
}
