/*
 * Sets a MyShareHoldIPOFragment's presenter field from a presenter provider. injectMembers() does
 * this for a non-null fragment, and the static injectPresenter() does the same for a given
 * fragment and provider without the null check.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyShareHoldIPOFragment_MembersInjector
    implements MembersInjector<MyShareHoldIPOFragment> {
  public final Provider<MyShareHoldIPOPresenter> presenterProvider;

  public MyShareHoldIPOFragment_MembersInjector(
      Provider<MyShareHoldIPOPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyShareHoldIPOFragment> create(
      Provider<MyShareHoldIPOPresenter> presenterProvider) {
    return new MyShareHoldIPOFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyShareHoldIPOFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads the provider once: a DoubleCheck provider returns its cached presenter,
    // while a plain factory builds a new one.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyShareHoldIPOFragment instance, Provider<MyShareHoldIPOPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
