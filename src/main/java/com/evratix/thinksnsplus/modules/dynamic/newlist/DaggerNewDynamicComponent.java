/*
 * Its Builder takes the NewDynamicPresenterModule and AppComponent, and build rejects either one
 * missing. Each inject call makes a fresh presenter from the module's view, fills the presenter's
 * inherited fields from the AppComponent and writes it straight into the fragment's
 * newDynamicPresenter field, with no members-injector step.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires NewDynamicFragment to a new NewDynamicPresenterNew: the presenter gets the fragment as its
 * view, the Application and the feed repository, then the fragment gets the presenter.
 */
public final class DaggerNewDynamicComponent implements NewDynamicComponent {
  private final Builder builder;

  private DaggerNewDynamicComponent(Builder builder) {
    this.builder = builder;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewDynamicFragment target) {
    AppComponent appComponent = builder.appComponent;
    // A null view from the module stops injection with a NullPointerException.
    NewDynamicPresenterNew presenter = new NewDynamicPresenterNew(Preconditions.checkNotNull(
        builder.module.provideNewDynamicContractView(), "Cannot return null from a non-@Nullable @Provides method"));
    AppBasePresenter_MembersInjector.injectMembers(presenter, appComponent);
    // Assigning the field directly replaces any presenter the fragment already held.
    target.newDynamicPresenter = presenter;
  }

  public static final class Builder {
    private NewDynamicPresenterModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public NewDynamicComponent build() {
      if (module == null) {
        throw new IllegalStateException(NewDynamicPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewDynamicComponent(this);
    }

    public Builder newDynamicPresenterModule(NewDynamicPresenterModule module) {
      // Null is rejected here, so build's checks only catch setters that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
