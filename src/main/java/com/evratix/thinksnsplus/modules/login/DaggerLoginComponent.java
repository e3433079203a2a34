/*
 * Builds the sign-in screen's objects from a LoginModule and an AppComponent. initialize chains
 * providers together: Application and ServiceManager come from AppComponent, the repository is
 * built from the ServiceManager provider, and the view comes from the module. These feed a single
 * cached presenter provider, which the activity's members injector uses when inject is called.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires LoginActivity to its presenter. It can only be built through Builder, which requires both
 * LoginModule and AppComponent.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<LoginContract.View> viewProvider;
  /**
   * Wrapped in DoubleCheck, so within one component it gives the same LoginPresenter on every get.
   */
  private Provider<LoginPresenter> presenterProvider;
  private MembersInjector<LoginActivity> targetMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each AppComponent getter is wrapped in a Factory that asks the component again on every get
    // and throws on a null result.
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
    // The repository provider is built on top of the ServiceManager provider rather than on a
    // fixed instance.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.viewProvider = LoginModule_ProvideLoginViewFactory.create(builder.module);
    // DoubleCheck keeps the first presenter it builds. The inner factory passes the view to the
    // constructor and then fills in the Application and repository fields.
    this.presenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                LoginPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider),
                viewProvider));
    // inject hands this presenter provider to the activity's injector, so the activity gets the
    // shared presenter.
    this.targetMembersInjector = LoginActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(LoginActivity target) {
    targetMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private LoginModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public LoginComponent build() {
      // The checks run in order, so when neither value is set the error names LoginModule.
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule module) {
      // A null argument throws here, when the value is set, rather than later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
