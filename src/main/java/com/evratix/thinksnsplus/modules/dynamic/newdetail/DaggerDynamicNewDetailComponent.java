/*
 * Wires the dependencies of DynamicNewDetailActivity. Builder collects a ShareModule, a
 * DynamicNewDetailModule and an AppComponent, and build refuses to continue while any of them is
 * missing. initialize then creates providers in dependency order. Application and ServiceManager
 * come from the AppComponent, the DAO factories take the Application, and the AuthRepository
 * injector takes those DAOs. UserInfoRepository takes AuthRepository, the presenter injector
 * combines the repositories with the share policy, and the presenter factory adds the view from
 * the module. inject(activity) runs the final activity injector, which sets the presenter on the
 * activity.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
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
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDynamicNewDetailComponent implements DynamicNewDetailComponent {
  /**
   * Each provider field is assigned once in initialize, and later factories receive these
   * references as arguments; a field still null when passed on would hand that factory a null
   * provider.
   */
  public Provider<ServiceManager> serviceManagerProvider;

  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public Provider<UserInfoBeanGreenDaoImpl> userInfoBeanDaoProvider;

  public Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

  public Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanDaoProvider;

  public Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanDaoProvider;

  public Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDaoProvider;

  public Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdDaoProvider;

  public Provider<FeedTypeGreenDaoImpl> feedTypeDaoProvider;

  public Provider<DigedBeanGreenDaoImpl> digedBeanDaoProvider;

  public Provider<CommentedBeanGreenDaoImpl> commentedBeanDaoProvider;

  public Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanDaoProvider;

  public Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanDaoProvider;

  public Provider<CircleListBeanGreenDaoImpl> circleListBeanDaoProvider;

  public Provider<UserTagBeanGreenDaoImpl> userTagBeanDaoProvider;

  public MembersInjector<AuthRepository> authRepositoryMembersInjector;

  public Provider<AuthRepository> authRepositoryProvider;

  public MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public Provider<PensionRepository> pensionRepositoryProvider;

  public Provider<SharePolicy> sharePolicyProvider;

  /**
   * Fills the presenter's injected members after DynamicNewDetailPresenter_Factory constructs it.
   */
  public MembersInjector<DynamicNewDetailPresenter> presenterMembersInjector;

  public Provider<Application> applicationProvider;

  public Provider<DynamicNewDetailContract.View> conversionViewProvider;

  public Provider<DynamicNewDetailPresenter> presenterProvider;

  public MembersInjector<DynamicNewDetailActivity> dynamicNewDetailActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that all three builder parts
   * are non-null.
   */
  private DaggerDynamicNewDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because every DAO factory and the AuthRepository injector take it. The
    // anonymous factory keeps builder.appComponent and asks it again on each get(); a null result
    // makes checkNotNull throw with the given message.
    this.applicationProvider =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built the same way as applicationProvider, and needed before the repository factories below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This repository depends only on the service manager.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // Each DAO factory takes a no-op members injector, so the Application passed to its
    // constructor is its only injected dependency.
    this.userInfoBeanDaoProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.dynamicDetailBeanDaoProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.topDynamicBeanDaoProvider =
        TopDynamicBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.dynamicToolBeanDaoProvider =
        DynamicToolBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.dynamicCommentBeanDaoProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.hotExcluedIdDaoProvider =
        HotExcluedIdGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.feedTypeDaoProvider =
        FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.digedBeanDaoProvider =
        DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentedBeanDaoProvider =
        CommentedBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.systemConversationBeanDaoProvider =
        SystemConversationBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.rechargeSuccessBeanDaoProvider =
        RechargeSuccessBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.circleListBeanDaoProvider =
        CircleListBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

    this.userTagBeanDaoProvider =
        UserTagBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(), applicationProvider);

    // Takes the Application plus thirteen DAO providers as positional arguments, so their order
    // has to match the parameter order of AuthRepository_MembersInjector.create.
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
            systemConversationBeanDaoProvider,
            rechargeSuccessBeanDaoProvider,
            circleListBeanDaoProvider,
            userTagBeanDaoProvider);

    // AuthRepository is built from the service manager and then has the injector above applied, so
    // the DAO providers must already exist here.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

    // Depends on authRepositoryProvider, so it can only follow it.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);

    // The share policy comes from the ShareModule the builder was given.
    this.sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);

    // Five positional providers: Application, the dynamic repository, the user repository, the
    // pension repository and the share policy.
    this.presenterMembersInjector =
        DynamicNewDetailPresenter_MembersInjector.create(
                applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, pensionRepositoryProvider, sharePolicyProvider);

    // The presenter's view comes from the module the activity gave to the builder.
    this.conversionViewProvider =
        DynamicNewDetailModule_ProvideConversionViewFactory.create(builder.dynamicNewDetailModule);

    this.presenterProvider =
        DynamicNewDetailPresenter_Factory.create(this.presenterMembersInjector, this.conversionViewProvider);

    // Built last because it needs the finished presenter provider.
    this.dynamicNewDetailActivityMembersInjector =
            DynamicNewDetailActivity_MembersInjector.create(this.presenterProvider);
  }

  @Override
  public void inject(DynamicNewDetailActivity activity) {
    // Sets the activity's presenter through the injector chain built in initialize.
    dynamicNewDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once through checkNotNull, and a later call to the same setter
   * replaces the earlier value. build checks shareModule, then dynamicNewDetailModule, then
   * appComponent, and reports only the first one missing as an IllegalStateException naming its
   * class.
   */
  public static final class Builder {
    public ShareModule shareModule;

    public DynamicNewDetailModule dynamicNewDetailModule;

    public AppComponent appComponent;

    private Builder() {}

    public DynamicNewDetailComponent build() {
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (dynamicNewDetailModule == null) {
        throw new IllegalStateException(
            DynamicNewDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicNewDetailComponent(this);
    }

    public Builder setDynamicNewDetailModule(DynamicNewDetailModule dynamicNewDetailModule) {
      this.dynamicNewDetailModule = Preconditions.checkNotNull(dynamicNewDetailModule);
      return this;
    }

    public Builder setShareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
