/*
 * Declares, for Retrofit, the requests behind real-name verification and Alipay binding. Each
 * method returns a cold Observable: the request is sent only when it is subscribed, and again on
 * each new subscription. The signed-in user is identified by the header the shared client adds,
 * not by any argument.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AliPayBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Real-name verification and the Alipay account binding by authorisation.
 */
public interface NewAuthClient {

    @FormUrlEncoded
    @POST("api/v2/user/token")
    Observable<AuthBean> uploadToken(@Field("type") String type);

    /**
     * Sends three form fields; Retrofit leaves a null argument out of the form instead of sending
     * it empty.
     */
    @FormUrlEncoded
    @POST("api/v2/user/verification")
    Observable<AuthResultBean> postVerification(@Field("name") String name, @Field("id_card") String cardId, @Field("mobile") String mobile);

    @GET("api/v2/user/verification")
    Observable<AuthInfoBean> getAuthInfo();

    @FormUrlEncoded
    @POST("api/v2/user/verification/face-id")
    Observable<FaceBean> getFaceId(@Field("name") String userName, @Field("id_card") String idCard);

    @FormUrlEncoded
    @POST("api/v2/wallet/ali-detail")
    Observable<AliPayBean> postAliPayDetail(@Field("auth_code") String authCode);

    @FormUrlEncoded
    @POST("api/v2/wallet/bind-ali-auth")
    Observable<BaseBean> postBindAliPay(@Field("name") String name, @Field("auth_code") String authCode);
}
