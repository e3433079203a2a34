/*
 * Keeps the signed-in account as fastjson text under one key in a private preferences file, and
 * keeps its user in the local user table. getAuthBean rebuilds an AuthBean from that text on every
 * call, and isLogin, isTourist and refreshToken all build on it. Within this class only
 * saveAuthBean and clearAuthBean write that key. refreshToken sends the renewal through the user
 * client and routes a successful reply back through saveAuthBean.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The signed-in account: its token kept in the preferences, its user in the local database.
 */
public class AuthRepository {

    private static final String PREFERENCES = "auth";
    private static final String KEY_AUTH = "auth_bean";

    @Inject
    public Application mContext;
    @Inject
    public UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    @Inject
    public DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao;
    @Inject
    public TopDynamicBeanGreenDaoImpl mTopDynamicBeanGreenDao;
    @Inject
    public DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao;
    @Inject
    public DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    @Inject
    public HotExcluedIdGreenDaoImpl mHotExcluedIdGreenDao;
    @Inject
    public FeedTypeGreenDaoImpl mFeedTypeGreenDao;
    @Inject
    public DigedBeanGreenDaoImpl mDigedBeanGreenDao;
    @Inject
    public CommentedBeanGreenDaoImpl mCommentedBeanGreenDao;
    @Inject
    public SystemConversationBeanGreenDaoImpl mSystemConversationBeanGreenDao;
    @Inject
    public RechargeSuccessBeanGreenDaoImpl mRechargeSuccessBeanGreenDao;
    @Inject
    public CircleListBeanGreenDaoImpl mCircleListBeanGreenDao;
    @Inject
    public UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    public final ServiceManager mServiceManager;

    @Inject
    public AuthRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    /**
     * Uses AppApplication's context rather than the injected one, so the preference methods work
     * even on an instance whose members were never injected.
     */
    private static SharedPreferences preferences() {
        return AppApplication.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The signed-in account; when nobody is signed in, a guest's: no token and no user.
     */
    public AuthBean getAuthBean() {
        String json = preferences().getString(KEY_AUTH, null);
        // Returns a new object on each call. With no stored text, a blank AuthBean whose token is
        // null stands for a guest. Changes to the returned bean are not kept unless it is passed
        // to saveAuthBean.
        return json == null ? new AuthBean() : JSON.parseObject(json, AuthBean.class);
    }

    /**
     * Keeps the account after a sign-in; its user goes to the local database too.
     */
    public void saveAuthBean(AuthBean authBean) {
        // apply() writes to disk in the background but updates the in-memory values at once, so
        // the next getAuthBean already sees the new account.
        preferences().edit().putString(KEY_AUTH, JSON.toJSONString(authBean)).apply();
        // The table field stays null when the instance was built without member injection; the
        // user is then kept only in the preferences.
        if (authBean.getUser() != null && mUserInfoBeanGreenDao != null) {
            mUserInfoBeanGreenDao.insertOrReplace(authBean.getUser());
        }
    }

    /**
     * Signs out: forgets the account and the users kept on the device.
     */
    public void clearAuthBean() {
        // Of the injected tables, only the user table is emptied here.
        preferences().edit().remove(KEY_AUTH).apply();
        if (mUserInfoBeanGreenDao != null) {
            mUserInfoBeanGreenDao.clearTable();
        }
    }

    /**
     * Renews the signed-in account's token with the server and keeps the new one; force renews it
     * even when the server would keep the old one.
     */
    public void refreshToken(boolean force) {
        // A guest has no token to renew, so nothing is sent.
        if (!isLogin()) {
            return;
        }
        // The request and saveAuthBean both run on an IO thread. The reply replaces the whole
        // stored account, not only its token. A failure just prints its stack trace and leaves the
        // old account in place.
        mServiceManager.getUserInfoClient().refreshToken(force ? 1 : 0)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(this::saveAuthBean, Throwable::printStackTrace);
    }

    public boolean isLogin() {
        AuthBean authBean = getAuthBean();
        // getAuthBean returns a bean in every case, so the result depends on whether the stored
        // account has a token. Each call re-reads and re-parses the preferences.
        return authBean != null && authBean.getToken() != null;
    }

    public boolean isTourist() {
        return !isLogin();
    }
}
