/*
 * Produces a fresh InviteMainPresenter on every get(): the view provider supplies the constructor
 * argument, then the members injector fills the repository fields. No caching happens here;
 * DaggerInviteMainComponent wraps this factory in DoubleCheck for that.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter in two steps: construct it with the view, then inject its fields.
 */
public final class InviteMainPresenter_Factory implements Factory<InviteMainPresenter> {
  private final MembersInjector<InviteMainPresenter> membersInjector;
  private final Provider<InviteMainContract.View> rootViewProvider;

  public InviteMainPresenter_Factory(
      MembersInjector<InviteMainPresenter> membersInjector, Provider<InviteMainContract.View> rootViewProvider) {
    this.membersInjector = membersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InviteMainPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the object and returns that same object,
    // so the caller gets a fully injected presenter.
    return MembersInjectors.injectMembers(membersInjector, new InviteMainPresenter(rootViewProvider.get()));
  }

  public static Factory<InviteMainPresenter> create(
      MembersInjector<InviteMainPresenter> membersInjector, Provider<InviteMainContract.View> rootViewProvider) {
    return new InviteMainPresenter_Factory(membersInjector, rootViewProvider);
  }
}
