/*
 * Injects the presenter into a MyShareHoldActivity. create() wraps the presenter provider, and
 * injectMembers() rejects a null activity, then passes the provider to the base activity's
 * injector.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyShareHoldActivity_MembersInjector
    implements MembersInjector<MyShareHoldActivity> {
  public final Provider<MyShareHoldIPOPresenter> presenterProvider;

  public MyShareHoldActivity_MembersInjector(Provider<MyShareHoldIPOPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyShareHoldActivity> create(
      Provider<MyShareHoldIPOPresenter> presenterProvider) {
    return new MyShareHoldActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyShareHoldActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
   // The component hands in its DoubleCheck provider, so the presenter set here is the same one
   // the component keeps.
   BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
