/*
 * Declares, for Retrofit, the requests about the signed-in user and their links to others: sign-in
 * and token renewal, profile, rewards, verification codes, relations, notices, follows and
 * collections. The user is identified by the Authorization header on the shared client, except
 * where a user id or provider appears in the path.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.HomeInviteInfo;
import com.evratix.thinksnsplus.data.beans.MyBonusBean;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The signed-in user's requests: daily check-in, allowance, invite figures, follows and collections.
 */
public interface UserInfoClient {

    /**
     * AuthRepository.refreshToken sends 1 here for a forced renewal and 0 otherwise.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/refresh")
    Observable<AuthBean> refreshToken(@Field("force") int force);

    /**
     * provider fills the path and is URL-encoded by Retrofit, so this one method serves every
     * provider name.
     */
    @FormUrlEncoded
    @POST("api/v2/socialite/{provider}")
    Observable<AuthBean> socialiteLogin(@Path("provider") String provider, @Field("access_token") String accessToken);

    @FormUrlEncoded
    @POST("api/v2/socialite/{provider}/bind")
    Observable<AuthBean> bindPhone(@Path("provider") String provider, @Field("access_token") String accessToken,
                                   @Field("phone") String phone, @Field("password") String password, @Field("name") String name);

    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentUser();

    /**
     * A POST with no body parameter, so Retrofit sends it with an empty body.
     */
    @POST("api/v2/user/checkin")
    Observable<CheckInBean> checkIn();

    @GET("api/v2/allowances/mine")
    Observable<MyBonusBean> getMyAllowance();

    @GET("api/v2/allowances/invite-info")
    Observable<HomeInviteInfo> getInviteInfo();

    /**
     * Sends a verification code by SMS to a registered phone.
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes")
    Observable<BaseBean> sendVerifyCode(@Field("phone") String phone);

    @FormUrlEncoded
    @PUT("api/v2/user/retrieve-password")
    Observable<BaseBean> retrievePassword(@Field("phone") String phone, @Field("verifiable_code") String code, @Field("password") String password);

    /**
     * A user's fans ("followers") or the users they follow ("followings").
     */
    @GET("api/v2/users/{user}/{relation}")
    Observable<List<UserInfoBean>> getUserRelations(@Path("user") long userId, @Path("relation") String relation);

    /**
     * The signed-in user's notices of a kind ("comment" or "reward"), newest first.
     */
    @GET("api/v2/user/notifications")
    Observable<List<NoticeBean>> getUserNotices(@Query("type") String type);

    /**
     * The rewards given to the user's contents, newest first.
     */
    @GET("api/v2/user/notifications?type=reward")
    Observable<List<UserNoticeBean>> getRewardNotices();

    @GET("api/v2/user/followings")
    Observable<List<UserInfoBean>> getFollowings();

    /**
     * A PUT with no body. Following and unfollowing share one path and differ only in method: PUT
     * here, DELETE below.
     */
    @PUT("api/v2/user/followings/{user}")
    Observable<BaseBean> puFollowing(@Path("user") String userId);

    @DELETE("api/v2/user/followings/{user}")
    Observable<BaseBean> deleteFollowing(@Path("user") String userId);

    /**
     * Adding and removing a collection likewise share one path, as POST and DELETE.
     */
    @POST("api/v2/feeds/{feed}/collections")
    Observable<BaseBean> postAddCollection(@Path("feed") String feedId);

    @DELETE("api/v2/feeds/{feed}/collections")
    Observable<BaseBean> postCancelCollection(@Path("feed") String feedId);
}
