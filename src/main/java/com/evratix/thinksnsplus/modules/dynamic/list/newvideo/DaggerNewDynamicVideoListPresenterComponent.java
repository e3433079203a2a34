/*
 * Holds the NewDynamicVideoListPresenterModule and AppComponent its Builder checked, and on each
 * inject creates a fresh presenter, injects its inherited fields from the AppComponent and sets it
 * on the activity through the base-activity injector. No presenter is kept between calls, so every
 * inject yields a different one.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Wires NewDynamicVideoListActivity to a new NewDynamicVideoListPresenter: the presenter gets the list as its view,
 * the Application and the feed repository, then NewDynamicVideoListActivity gets the presenter.
 */
public final class DaggerNewDynamicVideoListPresenterComponent implements NewDynamicVideoListPresenterComponent {
  private final Builder builder;

  private DaggerNewDynamicVideoListPresenterComponent(Builder builder) {
    this.builder = builder;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewDynamicVideoListActivity target) {
    AppComponent appComponent = builder.appComponent;
    // The module's view must not be null; a null one throws a NullPointerException before
    // construction.
    NewDynamicVideoListPresenter presenter = new NewDynamicVideoListPresenter(Preconditions.checkNotNull(
        builder.module.provideNewDynamicVideoListContractView(), "Cannot return null from a non-@Nullable @Provides method"));
    // Field injection follows construction, so the constructor cannot use anything that comes from
    // the AppComponent.
    AppBasePresenter_MembersInjector.injectMembers(presenter, appComponent);
    BaseActivity_MembersInjector.injectPresenter(target, () -> presenter);
  }

  public static final class Builder {
    private NewDynamicVideoListPresenterModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public NewDynamicVideoListPresenterComponent build() {
      // Both parts are needed: a missing module or AppComponent fails here with an
      // IllegalStateException naming its class, rather than later inside inject.
      if (module == null) {
        throw new IllegalStateException(NewDynamicVideoListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewDynamicVideoListPresenterComponent(this);
    }

    public Builder newDynamicVideoListPresenterModule(NewDynamicVideoListPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
