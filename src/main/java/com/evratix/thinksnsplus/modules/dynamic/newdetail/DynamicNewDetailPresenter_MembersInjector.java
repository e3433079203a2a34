/*
 * Fills DynamicNewDetailPresenter's injected fields after construction, with one Provider per
 * dependency. injectMembers first runs the injections declared by BasePresenter and
 * AppBasePresenter, then assigns this class's four fields from their providers. The static inject
 * methods each set a single field from a given provider.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicNewDetailPresenter_MembersInjector implements MembersInjector<DynamicNewDetailPresenter> {
  /**
   * Supplies the Application used by BasePresenter's injection; none of the presenter's own fields
   * uses it directly.
   */
  public final Provider<Application> mApplicationProvider;

  public final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<PensionRepository> pensionRepositoryProvider;

  public final Provider<SharePolicy> sharePolicyProvider;

  public DynamicNewDetailPresenter_MembersInjector(Provider<Application> mApplicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.pensionRepositoryProvider = pensionRepositoryProvider;
    this.sharePolicyProvider = sharePolicyProvider;
  }

  public static MembersInjector<DynamicNewDetailPresenter> create(
      Provider<Application> mApplicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PensionRepository> pensionRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    return new DynamicNewDetailPresenter_MembersInjector(
        mApplicationProvider, dynamicRepositoryProvider, userInfoRepositoryProvider, pensionRepositoryProvider, sharePolicyProvider);
  }

  @Override
  public void injectMembers(DynamicNewDetailPresenter instance) {
    // A null instance fails at once with an explicit message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base classes are injected before this class's fields, and injectSetupListeners runs
    // after the Application has been set.
    BasePresenter_MembersInjector.injectApplication(instance, mApplicationProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // dynamicRepositoryProvider.get() is called twice, once for AppBasePresenter and once for the
    // field below. Both hold the same object only if the provider returns the same instance each
    // time.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider);
    instance.dynamicRepository = dynamicRepositoryProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
    instance.pensionRepository = pensionRepositoryProvider.get();
    instance.sharePolicy = sharePolicyProvider.get();
  }

  /**
   * Sets only this class's dynamicRepository field, not the AppBasePresenter one that
   * injectMembers also fills.
   */
  public static void injectBaseDynamicRepository(DynamicNewDetailPresenter instance,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    instance.dynamicRepository = dynamicRepositoryProvider.get();
  }

  public static void injectUserInfoRepository(DynamicNewDetailPresenter instance,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  public static void injectPensionRepository(DynamicNewDetailPresenter instance,
      Provider<PensionRepository> pensionRepositoryProvider) {
    instance.pensionRepository = pensionRepositoryProvider.get();
  }

  public static void injectSharePolicy(DynamicNewDetailPresenter instance,
      Provider<SharePolicy> sharePolicyProvider) {
    instance.sharePolicy = sharePolicyProvider.get();
  }
}
