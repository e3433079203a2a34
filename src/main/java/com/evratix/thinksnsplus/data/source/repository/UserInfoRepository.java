/*
 * Exposes the signed-in user's server calls: third-party login and phone binding, verification
 * codes and password reset, relations, notices, follows, check-in, allowance, invites and
 * collections. Each call goes straight to UserInfoClient and is wrapped by onMain, so the request
 * is subscribed on io and observed on the main thread. The client is taken from ServiceManager in
 * the constructor. mAuthRepository is filled afterwards by member injection, so it is still null
 * while the constructor runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.HomeInviteInfo;
import com.evratix.thinksnsplus.data.beans.MyBonusBean;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's data on the server; calls run on io and answer on the main thread.
 */
public class UserInfoRepository {

    /**
     * Public and non-final because UserInfoRepository_MembersInjector sets it after the
     * constructor returns. Code in the constructor must not rely on it.
     */
    @Inject
    public AuthRepository mAuthRepository;
    private final UserInfoClient mUserInfoClient;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * subscribeOn puts the subscription, and so the request, on the io pool. observeOn delivers
     * items, errors and completion on the main thread, so subscribers can update views directly.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Signs in with a third-party account's token; an account no user is bound to answers 404.
     */
    public Observable<AuthBean> socialiteLogin(String provider, String accessToken) {
        return onMain(mUserInfoClient.socialiteLogin(provider, accessToken));
    }

    /**
     * Binds a third-party account to a phone's user, made with the password when the phone is new.
     */
    public Observable<AuthBean> bindPhone(String provider, String accessToken, String phone, String password, String name) {
        return onMain(mUserInfoClient.bindPhone(provider, accessToken, phone, password, name));
    }

    public Observable<BaseBean> sendVerifyCode(String phone) {
        return onMain(mUserInfoClient.sendVerifyCode(phone));
    }

    public Observable<BaseBean> retrievePassword(String phone, String code, String password) {
        return onMain(mUserInfoClient.retrievePassword(phone, code, password));
    }

    /**
     * relation is passed to the client as it stands; nothing here checks it against a set of
     * allowed values.
     */
    public Observable<List<UserInfoBean>> getUserRelations(long userId, String relation) {
        return onMain(mUserInfoClient.getUserRelations(userId, relation));
    }

    public Observable<List<NoticeBean>> getUserNotices(String type) {
        return onMain(mUserInfoClient.getUserNotices(type));
    }

    public Observable<List<UserNoticeBean>> getRewardNotices() {
        return onMain(mUserInfoClient.getRewardNotices());
    }

    public Observable<List<UserInfoBean>> getFollowings() {
        return onMain(mUserInfoClient.getFollowings());
    }

    public Observable<UserInfoBean> getCurrentUser() {
        return onMain(mUserInfoClient.getCurrentUser());
    }

    public Observable<CheckInBean> checkIn() {
        return onMain(mUserInfoClient.checkIn());
    }

    public Observable<MyBonusBean> getMyAllowance() {
        return onMain(mUserInfoClient.getMyAllowance());
    }

    public Observable<HomeInviteInfo> getInviteInfo() {
        return onMain(mUserInfoClient.getInviteInfo());
    }

    /**
     * userId is a String here, while getUserRelations takes a long, so callers convert before
     * calling.
     */
    public Observable<BaseBean> puFollowing(String userId) {
        return onMain(mUserInfoClient.puFollowing(userId));
    }

    public Observable<BaseBean> deleteFollowing(String userId) {
        return onMain(mUserInfoClient.deleteFollowing(userId));
    }

    public Observable<BaseBean> postAddCollection(String feedId) {
        return onMain(mUserInfoClient.postAddCollection(feedId));
    }

    public Observable<BaseBean> postCancelCollection(String feedId) {
        return onMain(mUserInfoClient.postCancelCollection(feedId));
    }
}
