/*
 * Wires the objects a My_centerActivity needs, starting from an AppComponent supplied through the
 * Builder. build() refuses to run without that AppComponent, and the constructor then calls
 * initialize once to chain the providers. The Application and the ServiceManager are read from the
 * AppComponent. Thirteen DAO providers take the Application provider, and together they feed the
 * AuthRepository injector. The AuthRepository feeds the UserInfoRepository injector, and that
 * repository's provider feeds the activity injector that inject() calls.
 */
package com.evratix.thinksnsplus.modules.home.mine;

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
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMycenterComponent implements MycenterComponent {
  /**
   * Last link of the chain, assigned at the end of initialize; inject delegates to it, so every
   * other provider must already exist when it is created.
   */
  public MembersInjector<My_centerActivity> myCenterActivityMembersInjector;

  /**
   * Shared by every DAO factory and by the AuthRepository injector, so all of them reach the same
   * AppComponent's Application.
   */
  public Provider<Application> applicationProvider;

  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  public Provider<ServiceManager> serviceManagerProvider;

  /**
   * Fills the members of each UserInfoRepository with an AuthRepository taken from
   * authRepositoryProvider.
   */
  public MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  public Provider<AuthRepository> authRepositoryProvider;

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

  /**
   * Receives the Application provider plus all thirteen DAO providers, which is why those fields
   * are assigned before it in initialize.
   */
  public MembersInjector<AuthRepository> authRepositoryMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), after the AppComponent check has passed.
   */
  private DaggerMycenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is asked for the Application on each get() call rather than once here. A
    // null answer becomes a NullPointerException carrying the message below.
    this.applicationProvider =
        new Factory<Application>() {
          // Captured when this provider is built, so later writes to the Builder's public
          // appComponent field do not change what this provider reads.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op injector means nothing is injected into the DAO's fields; its only input from this
    // graph is the Application provider.
    this.userInfoBeanGreenDaoImplProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.topDynamicBeanGreenDaoImplProvider =
        TopDynamicBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicToolBeanGreenDaoImplProvider =
        DynamicToolBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicCommentBeanGreenDaoImplProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.hotExcluedIdGreenDaoImplProvider =
        HotExcluedIdGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.feedTypeGreenDaoImplProvider =
        FeedTypeGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.digedBeanGreenDaoImplProvider =
        DigedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentedBeanGreenDaoImplProvider =
        CommentedBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.systemConversationBeanGreenDaoImplProvider =
        SystemConversationBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.rechargeSuccessBeanGreenDaoImplProvider =
        RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.circleListBeanGreenDaoImplProvider =
        CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.userTagBeanGreenDaoImplProvider =
        UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

    // create receives the current values of these fields, so each DAO provider above must be
    // assigned first; moving this statement earlier would hand it nulls.
    this.authRepositoryMembersInjector =
        AuthRepository_MembersInjector.create(
            applicationProvider,
            userInfoBeanGreenDaoImplProvider,
            dynamicDetailBeanGreenDaoImplProvider,
            topDynamicBeanGreenDaoImplProvider,
            dynamicToolBeanGreenDaoImplProvider,
            dynamicCommentBeanGreenDaoImplProvider,
            hotExcluedIdGreenDaoImplProvider,
            feedTypeGreenDaoImplProvider,
            digedBeanGreenDaoImplProvider,
            commentedBeanGreenDaoImplProvider,
            systemConversationBeanGreenDaoImplProvider,
            rechargeSuccessBeanGreenDaoImplProvider,
            circleListBeanGreenDaoImplProvider,
            userTagBeanGreenDaoImplProvider);

    // Works like the Application provider: the AppComponent is read on every get(), and a null
    // result fails with the same message.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Pairs the ServiceManager constructor input with the injector holding the Application and the
    // DAOs, so an AuthRepository needs both chains in place.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

    // Depends on authRepositoryProvider, which is why it comes after that assignment.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(authRepositoryProvider);

    // Uses the same serviceManagerProvider as AuthRepository; its members come from the injector
    // just built.
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.myCenterActivityMembersInjector =
        My_centerActivity_MembersInjector.create(userInfoRepositoryProvider);
  }

  @Override
  public void inject(My_centerActivity activity) {
    myCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    /**
     * Public, so it can be assigned directly without the null check in appComponent(); build()
     * still rejects a null value.
     */
    public com.evratix.thinksnsplus.base.AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().build() with no appComponent call throws IllegalStateException naming
     * AppComponent's canonical class, and no component is created.
     */
    public MycenterComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            com.evratix.thinksnsplus.base.AppComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerMycenterComponent(this);
    }

    /**
     * A null argument fails at once through checkNotNull. A second call replaces the first value,
     * and returning this lets the call be chained before build().
     */
    public Builder appComponent(com.evratix.thinksnsplus.base.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
