/*
 * Builds the object graph for the red bag detail screen and injects the presenter into
 * RedBagDetailActivity. A Builder collects the app-wide AppComponent and a
 * RedBagDetailPresenterModule, and initialize wires providers in dependency order. The application
 * and ServiceManager come from AppComponent and feed thirteen local DAO factories and the
 * repositories. The repositories feed the presenter's members injector, and the presenter plus the
 * module's view feed the activity injector. Only the presenter provider is wrapped in DoubleCheck,
 * so one component instance hands out one presenter.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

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

public final class DaggerRedBagDetailComponent implements RedBagDetailComponent {
    /**
     * initialize assigns each of these provider and injector fields once, while the private
     * constructor runs.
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

    /**
     * Fills the Application provider and one provider per DAO into an AuthRepository after
     * AuthRepository_Factory constructs it with the ServiceManager.
     */
    public MembersInjector<AuthRepository> authRepositoryMembersInjector;

    public Provider<AuthRepository> authRepositoryProvider;

    public MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    public Provider<UserInfoRepository> userInfoRepositoryProvider;

    public MembersInjector<RedBagDetailPresenter> redBagDetailPresenterMembersInjector;

    public Provider<RedBagDetailContract.View> redBagDetailViewProvider;

    public Provider<RedBagDetailPresenter> redBagDetailPresenterProvider;

    public MembersInjector<RedBagDetailActivity> redBagDetailActivityMembersInjector;

    /**
     * Reachable only through Builder.build, which has already checked both inputs. So initialize
     * reads builder.appComponent and builder.presenterModule without null checks of its own.
     */
    private DaggerRedBagDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters here. Each create call captures the provider references passed to
     * it at that moment, so a provider must be assigned before any line that passes it on. Moving
     * the serviceManagerProvider assignment below the BaseDynamicRepository line would hand that
     * factory a null provider.
     */
    private void initialize(final Builder builder) {

        // This anonymous factory asks AppComponent for the Application on every get() and caches
        // nothing. If AppComponent returns null, it throws a NullPointerException with the given
        // message instead of passing the null on.
        this.applicationProvider =
                new Factory<Application>() {
                    // The AppComponent reference is copied from the builder when initialize runs,
                    // so changing the builder afterwards does not affect this provider.
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same pattern for the ServiceManager, which every repository factory below receives.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // BaseDynamicRepository and PensionRepository need only the ServiceManager.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);

        // Each local DAO factory gets a no-op members injector and the Application provider.
        // Thirteen of them follow with the same shape, and all thirteen are handed to the
        // AuthRepository injector below.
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
                SystemConversationBeanGreenDaoImpl_Factory.create(
                        MembersInjectors.noOp(), applicationProvider);

        this.rechargeSuccessBeanGreenDaoImplProvider =
                RechargeSuccessBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.circleListBeanGreenDaoImplProvider =
                CircleListBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.userTagBeanGreenDaoImplProvider =
                UserTagBeanGreenDaoImpl_Factory.create(MembersInjectors.noOp(), applicationProvider);

        // Fourteen providers in all: the Application provider plus one for each DAO assigned
        // above.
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

        // An AuthRepository is built by constructing it with the ServiceManager and then running
        // the members injector on it.
        this.authRepositoryProvider =
                AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

        // UserInfoRepository gets an AuthRepository injected, so each UserInfoRepository built
        // here pulls a new AuthRepository through the chain above.
        this.userInfoRepositoryMembersInjector =
                UserInfoRepository_MembersInjector.create(authRepositoryProvider);

        this.userInfoRepositoryProvider =
                UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // The same four providers as the gold bag presenter's injector take: application, base
        // dynamic, pension and user info repositories.
        this.redBagDetailPresenterMembersInjector =
                RedBagDetailPresenter_MembersInjector.create(
                        applicationProvider,
                        baseDynamicRepositoryProvider,
                        pensionRepositoryProvider,
                        userInfoRepositoryProvider);

        // The view comes from the module given to the builder; RedBagDetailActivity puts its
        // container fragment in that module.
        this.redBagDetailViewProvider =
                RedBagDetailPresenterModule_ProvidePensionViewFactory.create(
                        builder.presenterModule);

        // DoubleCheck caches the first presenter built, and later get() calls on this component
        // return that same instance. The presenter factory receives both the members injector and
        // the view provider.
        this.redBagDetailPresenterProvider =
                DoubleCheck.provider(
                        RedBagDetailPresenter_Factory.create(
                                redBagDetailPresenterMembersInjector, redBagDetailViewProvider));

        // The activity injector receives the cached presenter provider, so every activity injected
        // through this component gets the same presenter.
        this.redBagDetailActivityMembersInjector =
                RedBagDetailActivity_MembersInjector.create(redBagDetailPresenterProvider);
    }

    /**
     * Entry point after build. It delegates to the activity members injector, which throws
     * NullPointerException for a null activity.
     */
    @Override
    public void inject(RedBagDetailActivity activity) {
        redBagDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Both setters reject null at once with NullPointerException. build then reports the first
     * input never set, checking presenterModule before appComponent.
     */
    public static final class Builder {
        public RedBagDetailPresenterModule presenterModule;

        public AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: builder().appComponent(c).build() without a presenterModule throws
         * IllegalStateException naming RedBagDetailPresenterModule, and no component is created.
         */
        public RedBagDetailComponent build() {
            if (presenterModule == null) {
                throw new IllegalStateException(
                        RedBagDetailPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRedBagDetailComponent(this);
        }

        /**
         * Returns the builder for chaining; calling it twice keeps the last module.
         */
        public Builder presenterModule(RedBagDetailPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
