/*
 * Assembles the friend screen's objects for one FriendFragment. The Builder collects a
 * FriendModule and an AppComponent, and build refuses to continue if either is missing. The
 * constructor then runs initialize once to chain the providers: the application and service
 * manager come from the AppComponent, the two repositories are made from the service manager, and
 * these three feed the presenter's member injector. The presenter provider is wrapped so one
 * presenter is shared per component, and inject hands it to the fragment.
 */
package com.evratix.thinksnsplus.modules.home.friend;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFriendComponent implements FriendComponent {
  public Provider<ServiceManager> serviceManagerProvider;
  public MembersInjector<FriendPresenter> friendPresenterMembersInjector;
  public Provider<Application> applicationProvider;
  public Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  public Provider<PensionRepository> pensionRepositoryProvider;
  public Provider<FriendContract.View> rewardViewProvider;
  public Provider<FriendPresenter> friendPresenterProvider;
  public MembersInjector<FriendFragment> friendFragmentMembersInjector;

  private DaggerFriendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again and turns a null result into a NullPointerException;
    // the component is captured from the builder here, so later builder changes have no effect.
    this.applicationProvider = new Factory<Application>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // serviceManagerProvider must already be assigned here, because both repository factories
    // capture it; reordering these assignments would pass null providers.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    // The presenter injector needs all three providers above, so it is created after them.
    this.friendPresenterMembersInjector =
        FriendPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);
    this.rewardViewProvider =
        FriendModule_ProvideRewardViewFactory.create(builder.friendModule);
    // DoubleCheck memoizes: the first get builds and injects a presenter, and every later get
    // returns that same instance, matching the presenter's fragment scope.
    this.friendPresenterProvider =
        DoubleCheck.provider(
            FriendPresenter_Factory.create(
                friendPresenterMembersInjector, rewardViewProvider));
    // Built last because it needs the memoized presenter provider.
    this.friendFragmentMembersInjector =
        FriendFragment_MembersInjector.create(friendPresenterProvider);
  }

  /**
   * Sets the fragment's presenter field; a fresh component per fragment therefore gives each
   * fragment its own presenter.
   */
  @Override
  public void inject(FriendFragment fragment) {
    friendFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    public FriendModule friendModule;
    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required; the setters already reject null, so these checks catch a setter
     * that was never called.
     */
    public FriendComponent build() {
      if (friendModule == null) {
        throw new IllegalStateException(FriendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFriendComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build.
     */
    public Builder setFriendModule(FriendModule friendModule) {
      this.friendModule = Preconditions.checkNotNull(friendModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
