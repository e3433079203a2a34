/*
 * Each get takes a view from rootViewProvider, constructs a new DynamicNewDetailPresenter with it
 * and runs membersInjector on the result, so no presenter is shared between calls.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter in two steps: construct it with the view, then inject its fields.
 */
public final class DynamicNewDetailPresenter_Factory implements Factory<DynamicNewDetailPresenter> {
  private final MembersInjector<DynamicNewDetailPresenter> membersInjector;
  private final Provider<DynamicNewDetailContract.View> rootViewProvider;

  public DynamicNewDetailPresenter_Factory(
      MembersInjector<DynamicNewDetailPresenter> membersInjector, Provider<DynamicNewDetailContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DynamicNewDetailPresenter get() {
    // Fields are injected only after the constructor returns, so the constructor sees just the
    // view; the same instance that was injected is returned.
    return MembersInjectors.injectMembers(membersInjector, new DynamicNewDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<DynamicNewDetailPresenter> create(
      MembersInjector<DynamicNewDetailPresenter> membersInjector, Provider<DynamicNewDetailContract.View> rootViewProvider) {
    return new DynamicNewDetailPresenter_Factory(membersInjector, rootViewProvider);
  }
}
