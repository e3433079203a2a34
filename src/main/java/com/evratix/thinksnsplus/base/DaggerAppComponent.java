/*
 * Implements AppComponent in the shape Dagger generates: a Builder takes the AppModule, the
 * constructor runs initialize, which wires one Provider per exposed object, and each interface
 * method only calls get on its provider. Every provider except the Application's is wrapped in
 * DoubleCheck, so its object is built on the first get and the same instance is returned
 * afterwards. The providers feed one another (Application and service manager into the auth
 * repository, the auth repository into the user-info repository), so they are created in
 * dependency order.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the application-wide objects once each.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck: each get calls provideApplication, which returns the module's one
   * field.
   */
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Reached only from Builder.build, after it has checked that an AppModule was set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before a later one takes it as an argument; the field would
   * otherwise still be null when passed.
   */
  private void initialize(final Builder builder) {
    final AppModule appModule = builder.appModule;
    this.applicationProvider = appModule::provideApplication;
    // ServiceManager is built with its no-argument constructor on the first get.
    this.serviceManagerProvider = DoubleCheck.provider(ServiceManager::new);
    // The auth repository's injector gets the Application provider and thirteen DAO factories,
    // each built on that same provider; the factory also takes the shared service manager.
    this.authRepositoryProvider =
        DoubleCheck.provider(
            AuthRepository_Factory.create(
                AuthRepository_MembersInjector.create(
                    applicationProvider,
                    UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider),
                    UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider)),
                serviceManagerProvider));
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader::new);
    // A provider of its own, separate from the user-info DAO factory passed to the auth
    // repository's injector above; only this one is cached by the component.
    this.userInfoBeanGreenDaoProvider =
        DoubleCheck.provider(UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider));
    // Assigned last because its injector takes authRepositoryProvider, which must already be set.
    this.userInfoRepositoryProvider =
        DoubleCheck.provider(
            UserInfoRepository_Factory.create(
                UserInfoRepository_MembersInjector.create(authRepositoryProvider), serviceManagerProvider));
  }

  /**
   * Each getter returns its provider's object; all but this one come from DoubleCheck and so are
   * the same instance on every call.
   */
  @Override
  public Application Application() {
    return applicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public AuthRepository getAuthRepository() {
    return authRepositoryProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public UserInfoRepository userInfoRepository() {
    return userInfoRepositoryProvider.get();
  }

  @Override
  public UserInfoBeanGreenDaoImpl userInfoBeanGreenDao() {
    return userInfoBeanGreenDaoProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Without this check, initialize would throw a NullPointerException when it binds
     * appModule::provideApplication.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException, so build's check catches only
      // a builder on which appModule was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
