/*
 * Wires together the red-bag screen's objects. A builder collects a RedBagPresenterModule and an
 * AppComponent, and build() rejects the builder if either is missing. The constructor then runs
 * initialize() once, which chains providers upward: from the application and ServiceManager
 * exposed by AppComponent, through thirteen DAO providers and the auth, user-info, base-dynamic
 * and pension repositories, up to the presenter. inject() hands the fragment to the members
 * injector at the top of that chain, which pulls a presenter and everything beneath it on demand.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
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
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRedBagComponent implements RedBagComponent {
  /**
   * Each provider field is assigned once in initialize() and then read by providers created later
   * there, so a field is never passed on before it is set in the order shown.
   */
  public Provider<Application> applicationProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<PensionRepository> pensionRepositoryProvider;

  public Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

  public Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

  public Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

  public Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

  public Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  public Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

  public Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

  public Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

  public Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

  public Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

  public Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  public MembersInjector<AuthRepository> authRepositoryMembersInjector;

  public Provider<AuthRepository> authRepositoryProvider;

  public MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MembersInjector<RedBagPresenter> redBagPresenterMembersInjector;

  public Provider<RedBagContract.View> providePensionViewProvider;

  public Provider<RedBagPresenter> redBagPresenterProvider;

  public MembersInjector<RedBagFragment> redBagFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * dependencies are present.
   */
  private DaggerRedBagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create() call captures the current value of the provider
   * fields it is given, so a consumer built before its dependency would capture null. For example,
   * creating authRepositoryProvider before authRepositoryMembersInjector would hand its factory a
   * null injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks AppComponent for the application on every get(). The component reference is copied from
    // the builder at this point, and a null result makes checkNotNull throw a NullPointerException
    // carrying the message below.
    this.applicationProvider =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for ServiceManager, which each of the four repository factories below receives.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);

    // Each DAO factory gets a no-op members injector, so no field injection is done on the DAO;
    // all thirteen receive only applicationProvider.
    this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.<UserInfoBeanGreenDaoImpl>noOp(), applicationProvider);

    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.<DynamicDetailBeanGreenDaoImpl>noOp(), applicationProvider);

    this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.<TopDynamicBeanGreenDaoImpl>noOp(), applicationProvider);

    this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.<DynamicToolBeanGreenDaoImpl>noOp(), applicationProvider);

    this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.<DynamicCommentBeanGreenDaoImpl>noOp(), applicationProvider);

    this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.<HotExcluedIdGreenDaoImpl>noOp(), applicationProvider);

    this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.<FeedTypeGreenDaoImpl>noOp(), applicationProvider);

    this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.<DigedBeanGreenDaoImpl>noOp(), applicationProvider);

    this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.<CommentedBeanGreenDaoImpl>noOp(), applicationProvider);

    this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.<SystemConversationBeanGreenDaoImpl>noOp(), applicationProvider);

    this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.<RechargeSuccessBeanGreenDaoImpl>noOp(), applicationProvider);

    this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.<CircleListBeanGreenDaoImpl>noOp(), applicationProvider);

    this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.<UserTagBeanGreenDaoImpl>noOp(), applicationProvider);

    // Fills AuthRepository's fields with the application and all thirteen DAO providers after its
    // constructor runs, since the constructor itself takes only ServiceManager.
    this.authRepositoryMembersInjector = AuthRepository_MembersInjector.create(applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);

    this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

    // UserInfoRepository reaches AuthRepository through field injection, so authRepositoryProvider
    // must already be assigned at this point.
    this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(authRepositoryProvider);

    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // Fills the presenter's fields from the application and the base-dynamic, pension and
    // user-info repository providers.
    this.redBagPresenterMembersInjector = RedBagPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider, userInfoRepositoryProvider);

    // The view comes from the module instance the builder received, so the presenter is tied to
    // whatever view that module was created with.
    this.providePensionViewProvider = RedBagPresenterModule_ProvidePensionViewFactory.create(builder.module);

    // DoubleCheck memoises the first presenter it builds, so repeated injections through one
    // component share a single presenter. None of the other providers here are wrapped this way.
    this.redBagPresenterProvider = DoubleCheck.provider(RedBagPresenter_Factory.create(redBagPresenterMembersInjector, providePensionViewProvider));

    this.redBagFragmentMembersInjector = RedBagFragment_MembersInjector.create(redBagPresenterProvider);
  }

  /**
   * Filling the fragment's fields resolves the presenter. On the presenter's first creation, this
   * also resolves the repository and DAO chain beneath it.
   */
  @Override
  public void inject(RedBagFragment redBagFragment) {
    redBagFragmentMembersInjector.injectMembers(redBagFragment);
  }

  public static final class Builder {
    public RedBagPresenterModule module;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing type. The module is checked
     * before the AppComponent, so a builder missing both reports the module.
     */
    public RedBagComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            RedBagPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRedBagComponent(this);
    }

    /**
     * checkNotNull rejects null here, so passing null fails at this call rather than later at
     * build().
     */
    public Builder module(RedBagPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
