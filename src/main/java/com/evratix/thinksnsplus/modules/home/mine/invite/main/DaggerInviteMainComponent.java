/*
 * Assembles the invite main screen's object graph. initialize turns the builder's AppComponent
 * into providers for the Application and ServiceManager and builds both repositories from the
 * ServiceManager. It also takes the view from the module and wraps the presenter factory in
 * DoubleCheck, so one presenter is shared for the component's life. inject then hands the activity
 * to an injector that reads that shared presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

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
 * Wires InviteMainActivity to its presenter. It can only be built through Builder, which requires both
 * InviteMainPresenterModule and AppComponent.
 */
public final class DaggerInviteMainComponent implements InviteMainComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<PensionRepository> pensionRepositoryProvider;
  private Provider<InviteMainContract.View> viewProvider;
  private Provider<InviteMainPresenter> presenterProvider;
  private MembersInjector<InviteMainActivity> targetMembersInjector;

  private DaggerInviteMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider is created before any later one that takes it as an
   * argument, so swapping lines would pass a still-null field into a factory.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // The AppComponent is captured once here; get() then asks it on every call and rejects a
      // null result with a NullPointerException.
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
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    this.viewProvider = InviteMainPresenterModule_ProvideInviteMainViewFactory.create(builder.module);
    // DoubleCheck caches the first presenter built, so every injection through this component
    // receives the same instance, matching the presenter's activity scope.
    this.presenterProvider =
        DoubleCheck.provider(
            InviteMainPresenter_Factory.create(
                InviteMainPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider),
                viewProvider));
    this.targetMembersInjector = InviteMainActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(InviteMainActivity target) {
    // Every call runs the injector on the given activity; because the presenter is cached,
    // injecting twice yields the same presenter.
    targetMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private InviteMainPresenterModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public InviteMainComponent build() {
      // build fails fast with IllegalStateException if either dependency was never set, instead of
      // failing later inside a provider.
      if (module == null) {
        throw new IllegalStateException(InviteMainPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteMainComponent(this);
    }

    public Builder inviteMainPresenterModule(InviteMainPresenterModule module) {
      // A null module is rejected at the moment it is passed, not at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
