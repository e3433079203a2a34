/*
 * Builds the dependencies of NoticeListActivity from an AppComponent and a NoticeListModule. The
 * application and the service manager come from AppComponent, two repositories are made over the
 * service manager, and the module supplies the view. These feed one presenter per component, which
 * inject puts into the activity.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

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

/**
 * Wires NoticeListActivity to its presenter. It can only be built through Builder, which requires both
 * NoticeListModule and AppComponent.
 */
public final class DaggerNoticeListComponent implements NoticeListComponent {
  /**
   * Each provider is filled once in initialize, from the providers assigned before it.
   */
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<PensionRepository> pensionRepositoryProvider;
  private Provider<NoticeListContract.View> viewProvider;
  private Provider<NoticeListPresenter> presenterProvider;
  private MembersInjector<NoticeListActivity> targetMembersInjector;

  private DaggerNoticeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Asks AppComponent on every get, and throws a NullPointerException with this message if it
    // returns null.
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
    // These read serviceManagerProvider, so they must come after it is assigned; reordering them
    // would hand the factories null.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.pensionRepositoryProvider = PensionRepository_Factory.create(serviceManagerProvider);
    this.viewProvider = NoticeListModule_ProvideNoticeListViewFactory.create(builder.module);
    // DoubleCheck makes the presenter on first request and returns that same instance afterwards,
    // so every injection from this component gets the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            NoticeListPresenter_Factory.create(
                NoticeListPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider),
                viewProvider));
    this.targetMembersInjector = NoticeListActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NoticeListActivity target) {
    // Sets the target's members, including the presenter, from the providers built in initialize.
    targetMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private NoticeListModule module;
    private AppComponent appComponent;

    /**
     * Private, so a Builder only comes from builder().
     */
    private Builder() {
    }

    /**
     * Both parts are required: a missing module or AppComponent throws an IllegalStateException
     * naming the missing class.
     */
    public NoticeListComponent build() {
      if (module == null) {
        throw new IllegalStateException(NoticeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeListComponent(this);
    }

    public Builder noticeListModule(NoticeListModule module) {
      // A null argument throws at once rather than at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
