/*
 * Each get builds a new PensionCardPresenter around the view from rootViewProvider, then runs the
 * members injector on it and returns the same object. The injected fields are still unset while
 * the constructor runs. Nothing here caches the result, so every get yields a distinct presenter.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter in two steps: construct it with the view, then inject its fields.
 */
public final class PensionCardPresenter_Factory implements Factory<PensionCardPresenter> {
  private final MembersInjector<PensionCardPresenter> membersInjector;
  private final Provider<PensionCardContract.View> rootViewProvider;

  public PensionCardPresenter_Factory(
      MembersInjector<PensionCardPresenter> membersInjector, Provider<PensionCardContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PensionCardPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PensionCardPresenter(rootViewProvider.get()));
  }

  public static Factory<PensionCardPresenter> create(
      MembersInjector<PensionCardPresenter> membersInjector, Provider<PensionCardContract.View> rootViewProvider) {
    return new PensionCardPresenter_Factory(membersInjector, rootViewProvider);
  }
}
