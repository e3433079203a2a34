/*
 * Builds the object graph for the hold screen. The Builder collects a MyShareHoldIPOModule and an
 * AppComponent, and build() checks that both are present. initialize() then chains providers from
 * the app-wide Application and ServiceManager, through the two repositories, into a presenter and
 * finally into the activity's members injector. inject() fills the activity's presenter from that
 * chain. Because the presenter provider is wrapped in DoubleCheck, each component instance hands
 * out a single presenter.
 */
package com.evratix.thinksnsplus.modules.home.hold;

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

public final class DaggerMyShareHoldComponent implements MyShareHoldComponent {
  public Provider<Application> application;

  public Provider<ServiceManager> serviceManager;

  public Provider<BaseDynamicRepository> baseDynamicRepository;

  public Provider<InfoRepository> infoRepository;

  public MembersInjector<MyShareHoldIPOPresenter> myShareHoldIPOPresenterMembersInjector;

  public Provider<MyShareHoldIPOContract.View> provideIPOViewProvider;

  public Provider<MyShareHoldIPOPresenter> myShareHoldIPOPresenterProvider;

  public MembersInjector<MyShareHoldActivity> myShareHoldActivityMembersInjector;

  private DaggerMyShareHoldComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Read from the AppComponent on every get() rather than cached; a null result fails with a
    // NullPointerException carrying the message below.
    this.application =
        new Factory<Application>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManager =
        new Factory<ServiceManager>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters here: each create call captures the provider fields as they are at that
    // moment. A provider used here must already be assigned above, or the null would be stored and
    // fail later on get().
    this.baseDynamicRepository = BaseDynamicRepository_Factory.create(serviceManager);

    this.infoRepository = InfoRepository_Factory.create(serviceManager);

    // Injects fields into an already built presenter, using the application and both repositories.
    this.myShareHoldIPOPresenterMembersInjector =
        MyShareHoldIPOPresenter_MembersInjector.create(
            application, baseDynamicRepository, infoRepository);

    this.provideIPOViewProvider =
        MyShareHoldIPOModule_ProvideIPOViewFactory.create(builder.module);

    // DoubleCheck caches the first presenter built, so the activity and any later get() on this
    // component share one instance, matching the component's scope.
    this.myShareHoldIPOPresenterProvider =
        DoubleCheck.provider(
            MyShareHoldIPOPresenter_Factory.create(
                myShareHoldIPOPresenterMembersInjector, provideIPOViewProvider));

    this.myShareHoldActivityMembersInjector =
        MyShareHoldActivity_MembersInjector.create(myShareHoldIPOPresenterProvider);
  }

  @Override
  public void inject(MyShareHoldActivity activity) {
    myShareHoldActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public MyShareHoldIPOModule module;

    public AppComponent appComponent;

    private Builder() {}

    public MyShareHoldComponent build() {
      // Both dependencies are required, and build() fails fast here instead of letting a provider
      // meet a null later. For example, calling build() after only appComponent(...) throws an
      // error naming MyShareHoldIPOModule.
      if (module == null) {
        throw new IllegalStateException(MyShareHoldIPOModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyShareHoldComponent(this);
    }

    public Builder myShareHoldIPOModule(MyShareHoldIPOModule module) {
      // Rejects null at the setter with a NullPointerException, so build() sees null only when a
      // setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
