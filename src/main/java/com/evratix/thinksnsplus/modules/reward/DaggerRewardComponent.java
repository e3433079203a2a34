/*
 * Builds the object graph for the reward list. The application and service manager come from
 * AppComponent, two repositories are made on the service manager, and the view comes from
 * RewardModule. Together these build one presenter per component, which inject() sets on the
 * fragment. All providers are created once in initialize and kept in fields.
 */
package com.evratix.thinksnsplus.modules.reward;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires RewardFragment to its presenter. It can only be built through Builder, which requires both
 * RewardModule and AppComponent.
 */
public final class DaggerRewardComponent implements RewardComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<PensionRepository> pensionRepositoryProvider;
  private Provider<RewardContract.View> viewProvider;
  private Provider<RewardPresenter> presenterProvider;
  private MembersInjector<RewardFragment> targetMembersInjector;

  private DaggerRewardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each adapter keeps its own reference to the AppComponent and checks the result against null
    // each time it is asked, not when it is built.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // These factories capture the provider objects as they are at this moment, so the assignments
    // must keep this order. A provider used by a later line has to be assigned before it, or null
    // would be captured.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    this.viewProvider = RewardModule_ProvideRewardViewFactory.create(builder.module);
    // DoubleCheck caches the first presenter, so every inject on this component gets the same
    // instance, and the repositories are asked for only during that one construction.
    this.presenterProvider =
        DoubleCheck.provider(
            RewardPresenter_Factory.create(
                RewardPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider),
                viewProvider));
    this.targetMembersInjector = RewardFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RewardFragment target) {
    targetMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private RewardModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public RewardComponent build() {
      // Both parts are checked here, so a missing one fails when build() is called rather than on
      // first use. Setting a part twice keeps the last value.
      if (module == null) {
        throw new IllegalStateException(RewardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRewardComponent(this);
    }

    public Builder rewardModule(RewardModule module) {
      // Null is rejected as soon as it is passed, not at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
