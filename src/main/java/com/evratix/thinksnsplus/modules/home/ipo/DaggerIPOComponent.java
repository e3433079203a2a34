/*
 * Builds the object graph for the IPO screen from an app-wide component and an IPO module, then
 * injects an IPOFragment with its presenter. The builder must receive both parts before build.
 * initialize chains the providers in dependency order: the application and service manager come
 * from the app component, and the repositories are made from the service manager. A presenter
 * injector is built from those, the view comes from the module, and a presenter provider uses
 * both. The fragment injector is created last, since it needs the presenter provider.
 */
package com.evratix.thinksnsplus.modules.home.ipo;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIPOComponent implements IPOComponent {
    public Provider<Application> applicationProvider;
    public Provider<ServiceManager> serviceManagerProvider;
    public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    public Provider<InfoRepository> infoRepositoryProvider;
    public MembersInjector<IPOPresenter> presenterMembersInjector;
    public Provider<IPOContract.View> viewProvider;
    /**
     * Wrapped by DoubleCheck, so within one component instance every request returns the same
     * presenter, created on first use.
     */
    public Provider<IPOPresenter> presenterProvider;
    public MembersInjector<IPOFragment> fragmentMembersInjector;

    private DaggerIPOComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(IPOFragment fragment) {
        // The fragment injector holds only the presenter provider, so the fragment receives this
        // component's single presenter.
        fragmentMembersInjector.injectMembers(fragment);
    }

    private void initialize(final Builder builder) {
        this.applicationProvider =
                new Factory<Application>() {
                    public final AppComponent appComponent;

                    {
                        // The app component is read from the builder once, when this factory is
                        // created, so later changes to the builder do not reach it.
                        this.appComponent = Builder.getAppComponent(builder);
                    }

                    @Override
                    public Application get() {
                        // If the app component returns null, checkNotNull throws a
                        // NullPointerException with this message instead of passing null on.
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    public final AppComponent appComponent;

                    {
                        this.appComponent = Builder.getAppComponent(builder);
                    }

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // These repository factories take serviceManagerProvider, so its assignment must come
        // first.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);
        this.presenterMembersInjector = IPOPresenter_MembersInjector.create(
                applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider);
        this.viewProvider =
                IPOModule_ProvideIPOViewFactory.create(Builder.getIpoModule(builder));
        // The presenter injector and view provider must be assigned before this line, since the
        // presenter factory captures both.
        this.presenterProvider = DoubleCheck.provider(IPOPresenter_Factory.create(
                presenterMembersInjector, viewProvider));
        this.fragmentMembersInjector = IPOFragment_MembersInjector.create(presenterProvider);
    }

    public static final class Builder {
        public IPOModule ipoModule;
        public AppComponent appComponent;

        private Builder() {
        }

        public IPOComponent build() {
            // A builder missing either part fails here with an IllegalStateException naming the
            // missing type.
            if (ipoModule == null) {
                throw new IllegalStateException(
                        IPOModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerIPOComponent(this);
        }

        public Builder setIpoModule(IPOModule ipoModule) {
            // A null argument throws NullPointerException at once rather than waiting for build.
            this.ipoModule = Preconditions.checkNotNull(ipoModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        public static IPOModule getIpoModule(Builder builder) {
            return builder.ipoModule;
        }
    }
}
