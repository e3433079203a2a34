/*
 * Builds the object graph for PensionFragment once per component. initialize creates the providers
 * in dependency order, each taking providers made before it, and inject hands the fragment a
 * presenter. The Application and the ServiceManager are requested from the AppComponent on every
 * provider get, and the repositories come from their factories, all fed by that ServiceManager.
 * The view comes from the module the fragment supplied. The presenter provider is wrapped so that
 * all injections through one component share a single presenter.
 */
package com.evratix.thinksnsplus.modules.pension;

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
 * Wires PensionFragment to its presenter. It can only be built through Builder, which requires both
 * PensionPresenterModule and AppComponent.
 */
public final class DaggerPensionComponent implements PensionComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<PensionRepository> pensionRepositoryProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<PensionContract.View> viewProvider;
  private Provider<PensionPresenter> presenterProvider;
  private MembersInjector<PensionFragment> targetMembersInjector;

  private DaggerPensionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captures the AppComponent at initialize time and asks it for the Application on every get. A
    // null result throws NullPointerException with the message below rather than reaching the
    // presenter.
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
    // All the repository factories draw on the same serviceManagerProvider, so they must be
    // created after it.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    // The method reference binds builder.appComponent now, so the AuthRepository comes from the
    // component set at build time.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(
        UserInfoRepository_MembersInjector.create(builder.appComponent::getAuthRepository), serviceManagerProvider);
    this.viewProvider = PensionPresenterModule_ProvidePensionViewFactory.create(builder.module);
    // DoubleCheck builds the presenter on the first get and returns that cached instance
    // afterwards. The presenter is constructed with the view, then its fields are injected from
    // the four providers.
    this.presenterProvider =
        DoubleCheck.provider(
            PensionPresenter_Factory.create(
                PensionPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider, userInfoRepositoryProvider),
                viewProvider));
    // Must come after presenterProvider is assigned, since it captures that provider.
    this.targetMembersInjector = PensionFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PensionFragment target) {
    targetMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private PensionPresenterModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required. For example, building with only appComponent set throws
     * IllegalStateException naming PensionPresenterModule. Each setter already rejects null, so a
     * field is null here only when its setter was never called.
     */
    public PensionComponent build() {
      if (module == null) {
        throw new IllegalStateException(PensionPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPensionComponent(this);
    }

    public Builder pensionPresenterModule(PensionPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
