/*
 * Holds a presenter provider and passes it, not a presenter, to the base-activity injector on each
 * injectMembers call.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter.
 */
public final class DynamicNewDetailActivity_MembersInjector implements MembersInjector<DynamicNewDetailActivity> {
  private final Provider<DynamicNewDetailPresenter> presenterProvider;

  public DynamicNewDetailActivity_MembersInjector(Provider<DynamicNewDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each create call gives a new injector around the given provider.
   */
  public static MembersInjector<DynamicNewDetailActivity> create(Provider<DynamicNewDetailPresenter> presenterProvider) {
    return new DynamicNewDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicNewDetailActivity instance) {
    // A null activity fails here with an explicit NullPointerException before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
