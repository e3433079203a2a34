/*
 * Supplies Zxbx_TjclActivity's upLoadRepository from the app component's ServiceManager, and
 * Builder requires the app component before build. Each inject call creates a new UpLoadRepository
 * instead of reusing one.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.Preconditions;

/**
 * Builds the claim-materials component on the app component.
 */
public final class DaggerZxbx_TjclComponent implements Zxbx_TjclComponent {
  private final AppComponent appComponent;

  private DaggerZxbx_TjclComponent(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(Zxbx_TjclActivity activity) {
    // Fails with NullPointerException if the app component returns no ServiceManager, before the
    // field is touched.
    activity.upLoadRepository = new UpLoadRepository(
        Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public Zxbx_TjclComponent build() {
      // An unset app component is caught at build, not at the first inject.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZxbx_TjclComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
