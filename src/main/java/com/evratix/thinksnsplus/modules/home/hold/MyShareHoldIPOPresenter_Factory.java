/*
 * Creates MyShareHoldIPOPresenter instances: get() calls the constructor with the view from
 * viewProvider, then runs the members injector on the new object and returns it.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyShareHoldIPOPresenter_Factory
    implements Factory<MyShareHoldIPOPresenter> {
  public final MembersInjector<MyShareHoldIPOPresenter> myShareHoldIPOPresenterMembersInjector;

  public final Provider<MyShareHoldIPOContract.View> viewProvider;

  public MyShareHoldIPOPresenter_Factory(
      MembersInjector<MyShareHoldIPOPresenter> myShareHoldIPOPresenterMembersInjector,
      Provider<MyShareHoldIPOContract.View> viewProvider) {
    this.myShareHoldIPOPresenterMembersInjector = myShareHoldIPOPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyShareHoldIPOPresenter get() {
    // Every get() builds a fresh presenter; reuse comes only from the DoubleCheck wrapper the
    // component puts around this factory. Constructor injection runs before field injection, so
    // injected fields are still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        myShareHoldIPOPresenterMembersInjector, new MyShareHoldIPOPresenter(viewProvider.get()));
  }

  public static Factory<MyShareHoldIPOPresenter> create(
      MembersInjector<MyShareHoldIPOPresenter> myShareHoldIPOPresenterMembersInjector,
      Provider<MyShareHoldIPOContract.View> viewProvider) {
    return new MyShareHoldIPOPresenter_Factory(myShareHoldIPOPresenterMembersInjector, viewProvider);
  }
}
