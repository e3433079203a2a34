/*
 * Injects the presenter into MyBonusActivity by delegating to the shared base-activity injector
 * with the supplied presenter provider.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBonusActivity_MembersInjector implements MembersInjector<MyBonusActivity> {
  public final Provider<MyBonusPresenter> presenterProvider;

  public MyBonusActivity_MembersInjector(Provider<MyBonusPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBonusActivity> create(Provider<MyBonusPresenter> presenterProvider) {  
      return new MyBonusActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBonusActivity instance) {  
    // A null activity is refused with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
