/*
 * Puts the presenter into an IPOFragment's presenter field. The instance method refuses a null
 * fragment; the static helper sets the same field with no null check.
 */
package com.evratix.thinksnsplus.modules.home.ipo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IPOFragment_MembersInjector implements MembersInjector<IPOFragment> {
  private final Provider<IPOPresenter> presenterProvider;

  public IPOFragment_MembersInjector(Provider<IPOPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IPOFragment> create(Provider<IPOPresenter> presenterProvider) {
    return new IPOFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IPOFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider lookup per injection. Whether a new presenter comes back depends on how the
    // provider is bound.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field, and does no null check on the fragment.
   */
  public static void injectPresenter(IPOFragment instance,
      Provider<IPOPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
