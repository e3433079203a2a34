/*
 * Sets the fragment's presenter field from a Dagger provider. injectMembers rejects a null
 * fragment with a NullPointerException before taking a value from the provider. The static
 * injectPresenter does the same assignment without that check, and create wraps a provider in a
 * new injector.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PensionCardFragment_MembersInjector implements MembersInjector<com.evratix.thinksnsplus.modules.pension.card.PensionCardFragment> {
  public final Provider<PensionCardPresenter> presenterProvider;

  public PensionCardFragment_MembersInjector(Provider<PensionCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<com.evratix.thinksnsplus.modules.pension.card.PensionCardFragment>
    create(Provider<PensionCardPresenter> presenterProvider) {
    return new PensionCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(com.evratix.thinksnsplus.modules.pension.card.PensionCardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the fragment gets a shared or a fresh
    // presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      com.evratix.thinksnsplus.modules.pension.card.PensionCardFragment instance, Provider<PensionCardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
