/*
 * Builds the mine tab's object graph: the Builder collects the module and the app component.
 * initialize turns them into a chain of providers running from application and service manager,
 * through the repositories and the view, to one presenter. inject then sets that presenter on a
 * MineFragment. The calls go builder, both setters, build, then inject.
 */
package com.evratix.thinksnsplus.modules.home.mine;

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
 * Wires MineFragment to its presenter. It can only be built through Builder, which requires both
 * MinePresenterModule and AppComponent.
 */
public final class DaggerMinePresenterComponent implements MinePresenterComponent {
  /**
   * Each provider field is set once in initialize, in dependency order, and is read through the
   * members injector on every inject.
   */
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<PensionRepository> pensionRepositoryProvider;
  private Provider<MineContract.View> viewProvider;
  private Provider<MinePresenter> presenterProvider;
  private MembersInjector<MineFragment> targetMembersInjector;

  private DaggerMinePresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads the application from the app component on every get and rejects a null result with a
    // NullPointerException.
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
    // The repository providers take the service manager provider, and none of them is wrapped in
    // DoubleCheck here.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // The method reference binds builder.appComponent when this line runs and is handed to the
    // user info repository's injector as a provider of the auth repository.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(
        UserInfoRepository_MembersInjector.create(builder.appComponent::getAuthRepository), serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    this.viewProvider = MinePresenterModule_ProvideMineContractViewFactory.create(builder.module);
    // DoubleCheck makes this provider create one MinePresenter on the first get and return that
    // same one afterwards, so repeated inject calls on this component share it.
    this.presenterProvider =
        DoubleCheck.provider(
            MinePresenter_Factory.create(
                MinePresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, pensionRepositoryProvider),
                viewProvider));
    // Created last because it needs presenterProvider, which needs every provider above.
    this.targetMembersInjector = MineFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MineFragment target) {
    targetMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private MinePresenterModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public MinePresenterComponent build() {
      // build fails with an IllegalStateException naming the missing type; each setter already
      // rejects null with a NullPointerException.
      if (module == null) {
        throw new IllegalStateException(MinePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePresenterComponent(this);
    }

    public Builder minePresenterModule(MinePresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
