/*
 * Keeps only the builder and builds everything inside inject, with no stored providers. Each
 * inject call makes a new presenter and a new PensionRepository, so two injections through one
 * component do not share them. The view is checked for null before construction, then the base
 * fields are injected from the AppComponent and the repository is set. Only after that is the
 * finished presenter handed to the activity.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import dagger.internal.Preconditions;

/**
 * Wires PensionCurrentActivity to a new PensionCurrentPresenter: the presenter gets the fragment as
 * its view, the Application and the repositories, then the activity gets the presenter.
 */
public final class DaggerPensionCurrentComponent implements PensionCurrentComponent {
  private final Builder builder;

  private DaggerPensionCurrentComponent(Builder builder) {
    this.builder = builder;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PensionCurrentActivity target) {
    AppComponent appComponent = builder.appComponent;
    // A null view from the module throws NullPointerException with this message before any
    // presenter exists.
    PensionCurrentPresenter presenter = new PensionCurrentPresenter(Preconditions.checkNotNull(
        builder.module.providePensionCurrentView(), "Cannot return null from a non-@Nullable @Provides method"));
    AppBasePresenter_MembersInjector.injectMembers(presenter, appComponent);
    presenter.pensionRepository = new PensionRepository(appComponent.serviceManager());
    // The lambda always returns this one presenter, so the activity receives the instance prepared
    // just above.
    BaseActivity_MembersInjector.injectPresenter(target, () -> presenter);
  }

  public static final class Builder {
    private PensionCurrentModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing part throws IllegalStateException naming it. The setters below already reject null
     * arguments.
     */
    public PensionCurrentComponent build() {
      if (module == null) {
        throw new IllegalStateException(PensionCurrentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPensionCurrentComponent(this);
    }

    public Builder pensionCurrentModule(PensionCurrentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
