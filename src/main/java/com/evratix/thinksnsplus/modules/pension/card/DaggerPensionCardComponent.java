/*
 * Builds a PensionCardPresenter and injects it into a PensionCardFragment. The Builder collects
 * the PensionCardPresenterModule, which supplies the view, and the AppComponent, which supplies
 * ServiceManager and Application. initialize chains these into repository providers, a presenter
 * members injector, a single-instance presenter provider and finally the fragment members
 * injector. Each inject call runs that fragment injector.
 */
package com.evratix.thinksnsplus.modules.pension.card;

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

public final class DaggerPensionCardComponent implements PensionCardComponent {
  private Provider<PensionCardContract.View> viewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<PensionRepository> pensionRepositoryProvider;

  private MembersInjector<PensionCardPresenter> pensionCardPresenterMembersInjector;

  private Provider<PensionCardPresenter> pensionCardPresenterProvider;

  private MembersInjector<PensionCardFragment> pensionCardFragmentMembersInjector;

  private DaggerPensionCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.viewProvider =
        PensionCardPresenterModule_ProvidePensionCardViewFactory.create(builder.pensionCardPresenterModule);

    // Each get() asks the AppComponent afresh and throws a NullPointerException with the given
    // message if it returns null.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pensionRepositoryProvider =
        PensionRepository_Factory.create(serviceManagerProvider);

    this.pensionCardPresenterMembersInjector =
        PensionCardPresenter_MembersInjector.create(
            applicationProvider, baseDynamicRepositoryProvider, pensionRepositoryProvider);

    // DoubleCheck memoizes the first presenter created, so every injection through this component
    // instance receives that same presenter. The factory builds it and then member-injects
    // Application and both repositories.
    this.pensionCardPresenterProvider =
        DoubleCheck.provider(
            PensionCardPresenter_Factory.create(
                pensionCardPresenterMembersInjector, viewProvider));

    this.pensionCardFragmentMembersInjector =
        PensionCardFragment_MembersInjector.create(pensionCardPresenterProvider);
  }

  @Override
  public void inject(PensionCardFragment pensionCardFragment) {
    pensionCardFragmentMembersInjector.injectMembers(pensionCardFragment);
  }

  public static final class Builder {
    private PensionCardPresenterModule pensionCardPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. A missing one fails here with an IllegalStateException
     * naming its class, rather than later inside initialize.
     */
    public PensionCardComponent build() {
      if (pensionCardPresenterModule == null) {
        throw new IllegalStateException(
            PensionCardPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPensionCardComponent(this);
    }

    /**
     * Both setters reject null at once through checkNotNull, so build can only fail for a setter
     * that was never called.
     */
    public Builder pensionCardPresenterModule(
        PensionCardPresenterModule pensionCardPresenterModule) {
      this.pensionCardPresenterModule =
          Preconditions.checkNotNull(pensionCardPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
