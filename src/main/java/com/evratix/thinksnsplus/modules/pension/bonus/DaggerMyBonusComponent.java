/*
 * Builds the object graph for the bonus screen from a MyBonusModule and an app-wide AppComponent,
 * and injects a MyBonusPresenter into MyBonusActivity. Builder collects both inputs, build rejects
 * a missing one, and the private constructor runs initialize, which assigns each provider once in
 * dependency order. ServiceManager and Application come from the AppComponent. They feed the
 * repositories and thirteen local DAO providers, which feed AuthRepository, then
 * UserInfoRepository, then the presenter. The presenter provider is memoised, so repeated
 * injections through one component share one presenter.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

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

/**
 * Each field is assigned once in initialize. activityMembersInjector is also used by inject; every
 * other field is read only while building the providers that follow it.
 */
@SuppressWarnings("unchecked")
public final class DaggerMyBonusComponent implements MyBonusComponent {
  public MembersInjector<MyBonusPresenter> presenterMembersInjector;
  /**
   * Supplies the view from the MyBonusModule given to the builder; it reaches the presenter
   * through the presenter factory, not through field injection.
   */
  public Provider<MyBonusContract.View> viewProvider;
  /**
   * Like serviceManagerProvider, this delegates to the AppComponent on every get, so the object
   * comes from the app-wide graph and not from this component.
   */
  public Provider<Application> applicationProvider;
  public Provider<ServiceManager> serviceManagerProvider;
  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  public Provider<PensionRepository> pensionRepositoryProvider;
  /**
   * The thirteen DAO providers from here on are unscoped factories, each built from the
   * Application provider with a no-op members injector; only the AuthRepository members injector
   * consumes them.
   */
  public Provider<UserInfoBeanGreenDaoImpl> userInfoBeanDaoProvider;
  public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;
  public Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanDaoProvider;
  public Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanDaoProvider;
  public Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDaoProvider;
  public Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdDaoProvider;
  public Provider<FeedTypeGreenDaoImpl> feedTypeDaoProvider;
  public Provider<DigedBeanGreenDaoImpl> digedBeanDaoProvider;
  public Provider<CommentedBeanGreenDaoImpl> commentedBeanDaoProvider;
  public Provider<SystemConversationBeanGreenDaoImpl> systemConversationDaoProvider;
  public Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessDaoProvider;
  public Provider<CircleListBeanGreenDaoImpl> circleListBeanDaoProvider;
  public Provider<UserTagBeanGreenDaoImpl> userTagBeanDaoProvider;
  /**
   * Fills AuthRepository's injected members; its factory uses this injector, so each
   * AuthRepository it makes is both constructed and injected.
   */
  public MembersInjector<AuthRepository> authRepositoryMembersInjector;
  public Provider<AuthRepository> authRepositoryProvider;
  public MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  public Provider<UserInfoRepository> userInfoRepositoryProvider;
  /**
   * Wrapped in DoubleCheck, so every get on this component returns the same presenter instance.
   */
  public Provider<MyBonusPresenter> presenterProvider;
  public MembersInjector<MyBonusActivity> activityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerMyBonusComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters. Each create call captures the provider references it is given, and a field is
   * null until it is assigned. Moving a line above one of its inputs would hand a null provider to
   * a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.viewProvider = MyBonusModule_ProvideFoodStampViewFactory.create(builder.module);
    // Captures the builder's AppComponent once. A null from Application() fails at once in
    // checkNotNull with a NullPointerException instead of passing into the graph.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same pattern as the Application provider; every repository factory below takes this
    // ServiceManager provider.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // BaseDynamicRepository here and PensionRepository on the next line are built from
    // ServiceManager alone and are unscoped, so each get creates a new instance.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    this.userInfoBeanDaoProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<UserInfoBeanGreenDaoImpl>noOp(), applicationProvider);
    this.dynamicDetailBeanDaoProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DynamicDetailBeanGreenDaoImpl>noOp(), applicationProvider);
    this.topDynamicBeanDaoProvider =
        TopDynamicBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<TopDynamicBeanGreenDaoImpl>noOp(), applicationProvider);
    this.dynamicToolBeanDaoProvider =
        DynamicToolBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DynamicToolBeanGreenDaoImpl>noOp(), applicationProvider);
    this.dynamicCommentBeanDaoProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DynamicCommentBeanGreenDaoImpl>noOp(), applicationProvider);
    this.hotExcluedIdDaoProvider =
        HotExcluedIdGreenDaoImpl_Factory.create(
            MembersInjectors.<HotExcluedIdGreenDaoImpl>noOp(), applicationProvider);
    this.feedTypeDaoProvider =
        FeedTypeGreenDaoImpl_Factory.create(
            MembersInjectors.<FeedTypeGreenDaoImpl>noOp(), applicationProvider);
    this.digedBeanDaoProvider =
        DigedBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<DigedBeanGreenDaoImpl>noOp(), applicationProvider);
    this.commentedBeanDaoProvider =
        CommentedBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<CommentedBeanGreenDaoImpl>noOp(), applicationProvider);
    this.systemConversationDaoProvider =
        SystemConversationBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<SystemConversationBeanGreenDaoImpl>noOp(), applicationProvider);
    this.rechargeSuccessDaoProvider =
        RechargeSuccessBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<RechargeSuccessBeanGreenDaoImpl>noOp(), applicationProvider);
    this.circleListBeanDaoProvider =
        CircleListBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<CircleListBeanGreenDaoImpl>noOp(), applicationProvider);
    this.userTagBeanDaoProvider =
        UserTagBeanGreenDaoImpl_Factory.create(
            MembersInjectors.<UserTagBeanGreenDaoImpl>noOp(), applicationProvider);
    // Receives the Application provider and then the thirteen DAO providers, in the fixed order of
    // the injector's create signature.
    this.authRepositoryMembersInjector =
        AuthRepository_MembersInjector.create(
            applicationProvider,
            userInfoBeanDaoProvider,
            dynamicDetailBeanDaoProvider,
            topDynamicBeanDaoProvider,
            dynamicToolBeanDaoProvider,
            dynamicCommentBeanDaoProvider,
            hotExcluedIdDaoProvider,
            feedTypeDaoProvider,
            digedBeanDaoProvider,
            commentedBeanDaoProvider,
            systemConversationDaoProvider,
            rechargeSuccessDaoProvider,
            circleListBeanDaoProvider,
            userTagBeanDaoProvider);
    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);
    // UserInfoRepository has an AuthRepository injected, so building one also builds and injects
    // an AuthRepository with all its DAOs.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);
    // The presenter's injected members are Application and the three repositories, passed in
    // create-signature order.
    this.presenterMembersInjector =
        MyBonusPresenter_MembersInjector.create(
            applicationProvider,
            baseDynamicRepositoryProvider,
            pensionRepositoryProvider,
            userInfoRepositoryProvider);
    // The factory joins the members injector with the view provider; DoubleCheck makes the result
    // a single instance per component.
    this.presenterProvider = DoubleCheck.provider(
        MyBonusPresenter_Factory.create(presenterMembersInjector, viewProvider));
    this.activityMembersInjector = MyBonusActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Delegates to the activity injector, which throws NullPointerException for a null activity.
   */
  @Override
  public void inject(MyBonusActivity activity) {  
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once. build throws IllegalStateException naming whichever of the
   * module or AppComponent was never set, and it checks the module first.
   */
  public static final class Builder {
    public MyBonusModule module;

    public AppComponent appComponent;

    private Builder() {}

    public MyBonusComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyBonusModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyBonusComponent(this);
    }

    /**
     * Returns this so calls can be chained, as MyBonusActivity does.
     */
    public Builder myBonusModule(MyBonusModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
