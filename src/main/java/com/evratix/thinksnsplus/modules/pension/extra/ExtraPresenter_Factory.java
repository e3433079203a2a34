/*
 * Creates a new withdrawal presenter on each get(): it constructs one with the view taken from the
 * view provider, then hands it to the members injector to fill its fields. Nothing here keeps an
 * instance, so whether a screen shares one presenter depends on how the caller wraps this factory.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter in two steps: construct it with the view, then inject its fields.
 */
public final class ExtraPresenter_Factory implements Factory<ExtraPresenter> {
  private final MembersInjector<ExtraPresenter> membersInjector;
  private final Provider<ExtraContract.View> rootViewProvider;

  public ExtraPresenter_Factory(
      MembersInjector<ExtraPresenter> membersInjector, Provider<ExtraContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ExtraPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ExtraPresenter(rootViewProvider.get()));
  }

  public static Factory<ExtraPresenter> create(
      MembersInjector<ExtraPresenter> membersInjector, Provider<ExtraContract.View> rootViewProvider) {
    return new ExtraPresenter_Factory(membersInjector, rootViewProvider);
  }
}
