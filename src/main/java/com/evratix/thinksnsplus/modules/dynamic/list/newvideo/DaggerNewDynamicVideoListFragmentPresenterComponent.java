/*
 * A Builder collects the NewDynamicVideoListPresenterModule2 and the AppComponent, and build
 * refuses to finish without both. Each inject call then constructs a new presenter from the
 * module's view, fills its inherited fields from the AppComponent and hands it to the fragment's
 * members injector; nothing is cached, so two inject calls make two presenters.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires NewDynamicVideoListFragment2 to a new NewDynamicVideoListPresenter: the presenter gets the list as its view,
 * the Application and the feed repository, then NewDynamicVideoListFragment2 gets the presenter.
 */
public final class DaggerNewDynamicVideoListFragmentPresenterComponent implements NewDynamicVideoListFragmentPresenterComponent {
  private final Builder builder;

  private DaggerNewDynamicVideoListFragmentPresenterComponent(Builder builder) {
    this.builder = builder;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewDynamicVideoListFragment2 target) {
    AppComponent appComponent = builder.appComponent;
    // A null view from the module throws a NullPointerException here, before any presenter exists.
    NewDynamicVideoListPresenter presenter = new NewDynamicVideoListPresenter(Preconditions.checkNotNull(
        builder.module.provideNewDynamicVideoListContractView(), "Cannot return null from a non-@Nullable @Provides method"));
    AppBasePresenter_MembersInjector.injectMembers(presenter, appComponent);
    // The provider returns this same presenter on every get.
    NewDynamicVideoListFragment2_MembersInjector.create(() -> presenter).injectMembers(target);
  }

  public static final class Builder {
    private NewDynamicVideoListPresenterModule2 module;
    private AppComponent appComponent;

    private Builder() {
    }

    public NewDynamicVideoListFragmentPresenterComponent build() {
      // The setters already reject null, so these checks only catch a setter that was never
      // called; the message names the missing class.
      if (module == null) {
        throw new IllegalStateException(NewDynamicVideoListPresenterModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewDynamicVideoListFragmentPresenterComponent(this);
    }

    public Builder newDynamicVideoListPresenterModule2(NewDynamicVideoListPresenterModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
