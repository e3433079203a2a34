/*
 * Builds, per component, the graph that gives WalletActivity an ExtraPresenter. initialize creates
 * the providers in dependency order, and inject writes the presenter into the activity. The view
 * comes from WalletModule through its factory. The Application and the ServiceManager are
 * requested from the AppComponent on every get, and the three repositories come from their
 * factories, fed by that ServiceManager. Because the presenter provider is wrapped in DoubleCheck,
 * every injection through one component receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires WalletActivity to its presenter. It can only be built through Builder, which requires both
 * WalletModule and AppComponent.
 */
public final class DaggerWalletComponent implements WalletComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<PensionRepository> pensionRepositoryProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<ExtraContract.View> viewProvider;
  private Provider<ExtraPresenter> presenterProvider;
  private MembersInjector<WalletActivity> targetMembersInjector;

  private DaggerWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Holds the AppComponent taken at initialize time and calls it on each get. A null return
    // throws NullPointerException with the message below.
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
    // The repository factories take serviceManagerProvider, so they must follow its assignment.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    // The method reference evaluates builder.appComponent now, so its AuthRepository is drawn from
    // the component given at build time.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(
        UserInfoRepository_MembersInjector.create(builder.appComponent::getAuthRepository), serviceManagerProvider);
    // The view type here is ExtraContract.View, so whatever WalletModule stores must implement
    // that contract.
    this.viewProvider = WalletModule_ProvideExtraViewFactory.create(builder.module);
    // The first get constructs the presenter with the view, injects the Application and the three
    // repositories, and caches the result. Later gets return that same instance.
    this.presenterProvider =
        DoubleCheck.provider(
            ExtraPresenter_Factory.create(
                ExtraPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider, userInfoRepositoryProvider),
                viewProvider));
    // Must come last, since it takes the finished presenterProvider; placed earlier it would
    // capture null.
    this.targetMembersInjector = WalletActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WalletActivity target) {
    targetMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private WalletModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, building with only walletModule set throws IllegalStateException naming
     * AppComponent. The setters already reject null arguments.
     */
    public WalletComponent build() {
      if (module == null) {
        throw new IllegalStateException(WalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletComponent(this);
    }

    public Builder walletModule(WalletModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
