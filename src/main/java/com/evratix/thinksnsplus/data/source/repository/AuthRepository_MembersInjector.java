/*
 * Fills AuthRepository's injected fields once the instance exists. Each of the fourteen fields has
 * its own provider, held from construction, and injectMembers asks each provider once per
 * injection and stores the result in the matching public field. AuthRepository_Factory runs it
 * right after the constructor, so the fields are set before callers receive the repository. Every
 * provider has a different type, so swapping the positional parameters of create or of the
 * constructor fails to compile.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AuthRepository's application and local tables after construction.
 */
public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  /**
   * Yields the Application stored into mContext. Like every provider here, it is asked only at
   * injection time, not when the injector is built.
   */
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the user table, the only one that AuthRepository's save and clear methods touch. If
   * injection never runs, those methods see null and skip the table.
   */
  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;
  /**
   * This provider and the ones after it each feed the AuthRepository field of the type they carry.
   */
  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;
  private final Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider;
  private final Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider;
  private final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider;
  private final Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider;
  private final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;
  private final Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider;
  private final Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider;
  private final Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider;
  private final Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider;
  private final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;
  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  /**
   * Only keeps the providers; none of them is asked for a value until injectMembers runs.
   */
  public AuthRepository_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider,
      Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider,
      Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider,
      Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider,
      Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
    this.topDynamicBeanGreenDaoProvider = topDynamicBeanGreenDaoProvider;
    this.dynamicToolBeanGreenDaoProvider = dynamicToolBeanGreenDaoProvider;
    this.dynamicCommentBeanGreenDaoProvider = dynamicCommentBeanGreenDaoProvider;
    this.hotExcluedIdGreenDaoProvider = hotExcluedIdGreenDaoProvider;
    this.feedTypeGreenDaoProvider = feedTypeGreenDaoProvider;
    this.digedBeanGreenDaoProvider = digedBeanGreenDaoProvider;
    this.commentedBeanGreenDaoProvider = commentedBeanGreenDaoProvider;
    this.systemConversationBeanGreenDaoProvider = systemConversationBeanGreenDaoProvider;
    this.rechargeSuccessBeanGreenDaoProvider = rechargeSuccessBeanGreenDaoProvider;
    this.circleListBeanGreenDaoProvider = circleListBeanGreenDaoProvider;
    this.userTagBeanGreenDaoProvider = userTagBeanGreenDaoProvider;
  }

  /**
   * Builds the injector from the same fourteen providers, in the same order as the constructor.
   */
  public static MembersInjector<AuthRepository> create(
      Provider<Application> applicationProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider,
      Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider,
      Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider,
      Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider,
      Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    return new AuthRepository_MembersInjector(
        applicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider, commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider, rechargeSuccessBeanGreenDaoProvider, circleListBeanGreenDaoProvider, userTagBeanGreenDaoProvider);
  }

  /**
   * AuthRepository_Factory.get() calls this with each new repository. Calling it again on the same
   * instance replaces every field with new values from the providers.
   */
  @Override
  public void injectMembers(AuthRepository instance) {
    // A null instance fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, each from its own get() call; whether that yields a
    // new object or a shared one is up to the provider. If a provider throws, the fields set
    // before it keep their values and the later ones stay as they were.
    instance.mContext = applicationProvider.get();
    instance.mUserInfoBeanGreenDao = userInfoBeanGreenDaoProvider.get();
    instance.mDynamicDetailBeanGreenDao = dynamicDetailBeanGreenDaoProvider.get();
    instance.mTopDynamicBeanGreenDao = topDynamicBeanGreenDaoProvider.get();
    instance.mDynamicToolBeanGreenDao = dynamicToolBeanGreenDaoProvider.get();
    instance.mDynamicCommentBeanGreenDao = dynamicCommentBeanGreenDaoProvider.get();
    instance.mHotExcluedIdGreenDao = hotExcluedIdGreenDaoProvider.get();
    instance.mFeedTypeGreenDao = feedTypeGreenDaoProvider.get();
    instance.mDigedBeanGreenDao = digedBeanGreenDaoProvider.get();
    instance.mCommentedBeanGreenDao = commentedBeanGreenDaoProvider.get();
    instance.mSystemConversationBeanGreenDao = systemConversationBeanGreenDaoProvider.get();
    instance.mRechargeSuccessBeanGreenDao = rechargeSuccessBeanGreenDaoProvider.get();
    instance.mCircleListBeanGreenDao = circleListBeanGreenDaoProvider.get();
    // The last assignment completes the injection; nothing is returned because the instance is
    // filled in place.
    instance.mUserTagBeanGreenDao = userTagBeanGreenDaoProvider.get();
  }
}
