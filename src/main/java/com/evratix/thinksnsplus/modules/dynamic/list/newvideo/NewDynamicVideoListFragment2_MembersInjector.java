/*
 * Puts a presenter into NewDynamicVideoListFragment2. create wraps the presenter provider, and
 * injectMembers throws NullPointerException for a null fragment; otherwise it assigns mPresenter
 * whatever the provider's get() returns on that call.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDynamicVideoListFragment2_MembersInjector
        implements MembersInjector<NewDynamicVideoListFragment2> {
  public final Provider<NewDynamicVideoListPresenter> presenterProvider;

  public NewDynamicVideoListFragment2_MembersInjector(
      Provider<NewDynamicVideoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewDynamicVideoListFragment2> create(
      Provider<NewDynamicVideoListPresenter> presenterProvider) {
    return new NewDynamicVideoListFragment2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewDynamicVideoListFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
