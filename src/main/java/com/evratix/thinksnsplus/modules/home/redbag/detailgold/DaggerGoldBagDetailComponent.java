/*
 * Builds the object graph for the gold red-bag detail screen and injects its activity. The Builder
 * collects an AppComponent and a GoldBagDetailPresenterModule, and build() checks that both are
 * present. The constructor then runs initialize, which wires the providers in dependency order:
 * application and ServiceManager from the AppComponent, then the repositories and the GreenDao
 * DAOs, then AuthRepository, UserInfoRepository, the presenter and finally the activity injector.
 * inject hands the activity to that last injector, which places this component's single presenter
 * instance into it.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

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

public final class DaggerGoldBagDetailComponent implements GoldBagDetailComponent {
  /**
   * Reads the Application from the AppComponent on every get() rather than holding one copy; the
   * other graph nodes depend on it.
   */
  public Provider<Application> application;

  public Provider<ServiceManager> serviceManager;

  public Provider<BaseDynamicRepository> baseDynamicRepository;

  public Provider<PensionRepository> pensionRepository;

  public Provider<UserInfoBeanGreenDaoImpl> userInfoBeanDao;

  public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDao;

  public Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanDao;

  public Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanDao;

  public Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDao;

  public Provider<HotExcluedIdGreenDaoImpl> hotExcludedIdDao;

  public Provider<FeedTypeGreenDaoImpl> feedTypeDao;

  public Provider<DigedBeanGreenDaoImpl> digedBeanDao;

  public Provider<CommentedBeanGreenDaoImpl> commentedBeanDao;

  public Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanDao;

  public Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanDao;

  public Provider<CircleListBeanGreenDaoImpl> circleListBeanDao;

  public Provider<UserTagBeanGreenDaoImpl> userTagBeanDao;

  /**
   * Holds the field-injection step for AuthRepository; it is paired with ServiceManager in
   * authRepositoryProvider.
   */
  public MembersInjector<AuthRepository> authRepositoryMembersInjector;

  public Provider<AuthRepository> authRepositoryProvider;

  public MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MembersInjector<GoldBagDetailPresenter> goldBagDetailPresenterMembersInjector;

  public Provider<GoldBagDetailContract.View> goldBagDetailViewProvider;

  /**
   * Wrapped in DoubleCheck, so every get() after the first returns the same presenter.
   */
  public Provider<GoldBagDetailPresenter> goldBagDetailPresenterProvider;

  public MembersInjector<GoldBagDetailActivity> goldBagDetailActivityMembersInjector;

  /**
   * Reached only through Builder.build, after both builder inputs have been checked for null.
   */
  private DaggerGoldBagDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each create call reads fields assigned above it. For
   * example, baseDynamicRepository needs serviceManager to be set first. Moving an assignment
   * earlier would pass a null provider into the factory.
   */
  private void initialize(final Builder builder) {

    // The anonymous factory captures builder.appComponent once. Each get() then delegates to
    // Application() and throws NullPointerException if that returns null.
    this.application =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManager =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both repositories are built from the ServiceManager provider alone.
    this.baseDynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);

    this.pensionRepository = PensionRepository_Factory.create(serviceManager);

    // Each DAO provider below follows the same pattern: a no-op members injector plus the
    // application provider. Thirteen DAOs in total feed the AuthRepository injector.
    this.userInfoBeanDao =
        UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.dynamicDetailBeanDao =
        DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.topDynamicBeanDao =
        TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.dynamicToolBeanDao =
        DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.dynamicCommentBeanDao =
        DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.hotExcludedIdDao =
        HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.feedTypeDao = FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.digedBeanDao = DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.commentedBeanDao =
        CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.systemConversationBeanDao =
        SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.rechargeSuccessBeanDao =
        RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.circleListBeanDao =
        CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    this.userTagBeanDao =
        UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), this.application);

    // AuthRepository is built in two parts. This injector takes the application and the thirteen
    // DAO providers, and the factory below pairs it with ServiceManager.
    this.authRepositoryMembersInjector =
        AuthRepository_MembersInjector.create(
            application,
            userInfoBeanDao,
            dynamicDetailBeanDao,
            topDynamicBeanDao,
            dynamicToolBeanDao,
            dynamicCommentBeanDao,
            hotExcludedIdDao,
            feedTypeDao,
            digedBeanDao,
            commentedBeanDao,
            systemConversationBeanDao,
            rechargeSuccessBeanDao,
            circleListBeanDao,
            userTagBeanDao);

    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManager);

    // UserInfoRepository depends on AuthRepository, so authRepositoryProvider must already exist
    // when this runs.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManager);

    // The presenter's injected fields receive the application, both repositories and
    // UserInfoRepository. Its constructor argument comes separately, from the view provider.
    this.goldBagDetailPresenterMembersInjector =
        GoldBagDetailPresenter_MembersInjector.create(
            application, baseDynamicRepository, pensionRepository, userInfoRepositoryProvider);

    // The view comes from the module given to the builder, which is the fragment that the activity
    // passed in.
    this.goldBagDetailViewProvider =
        GoldBagDetailPresenterModule_ProvidePensionViewFactory.create(builder.presenterModule);

    // DoubleCheck keeps the first presenter created, so the presenter is shared within one
    // component instance, matching its FragmentScoped scope.
    this.goldBagDetailPresenterProvider =
        DoubleCheck.provider(
            GoldBagDetailPresenter_Factory.create(
                goldBagDetailPresenterMembersInjector, goldBagDetailViewProvider));

    // The activity receives only the presenter from this graph.
    this.goldBagDetailActivityMembersInjector =
        GoldBagDetailActivity_MembersInjector.create(goldBagDetailPresenterProvider);
  }

  /**
   * A null activity is rejected by injectMembers with a NullPointerException.
   */
  @Override
  public void inject(GoldBagDetailActivity activity) {
    goldBagDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both fields are public, but build() still rejects any that are missing.
   */
  public static final class Builder {
    public GoldBagDetailPresenterModule presenterModule;

    public AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component. If both are missing, the
     * IllegalStateException names GoldBagDetailPresenterModule.
     */
    public GoldBagDetailComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(
            GoldBagDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoldBagDetailComponent(this);
    }

    /**
     * Rejects a null argument immediately with a NullPointerException and returns the builder for
     * chaining.
     */
    public Builder setPresenterModule(GoldBagDetailPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
