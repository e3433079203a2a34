/*
 * Declares, for Retrofit, the app-wide requests, from uploads and startup configuration to ads,
 * tags, version checks, protocols and VIP orders. Each method returns a cold Observable, so
 * nothing is sent until it is subscribed. A failed HTTP status reaches the subscriber as an error
 * rather than as a value.
 */
package com.evratix.thinksnsplus.data.source.remote;import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.HoldStockBean;
import com.evratix.thinksnsplus.data.beans.LocationContainerBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.ProtrolBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.shop.ExchangeGoodsCountBean;
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;
import com.evratix.thinksnsplus.widget.label.slide.bean.TabInfoBean;

import java.util.ArrayList;
import java.util.List;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The system requests: configuration, feed tabs, ads, tags, versions, protocols, feedback and VIP.
 */
public interface SystemClient {

    /**
     * Sent as multipart. The file part must carry its own form name and file name, while storage
     * becomes a part named "storage" with the body's own content type.
     */
    @Multipart
    @POST("api/v2/files")
    Observable<UploadTaskResult> uploadFile(@Part MultipartBody.Part file, @Part("storage") RequestBody storage);

    @GET("api/v2/bootstrappers")
    Observable<SystemConfigBean> getBootstrappers();

    @GET("api/v2/gifts")
    Observable<List<GiftBean>> getGiftListInfos();

    @GET("api/v2/feeds/tabs")
    Observable<ArrayList<TabInfoBean>> getTabData();

    @GET("api/v2/user/notification-settings")
    Observable<NotifationConfigBean> getNotifacationSettings();

    /**
     * Circle and theme settings both parse into CircleConfigBean; under Gson, any field a reply
     * lacks keeps the bean's default.
     */
    @GET("api/v2/circles/config")
    Observable<CircleConfigBean> getCircleConfigInfos();

    @GET("api/v2/themes/config")
    Observable<CircleConfigBean> getThemeConfigInfos();

    @GET("api/v2/vip/config")
    Observable<VipConfigBean> getVipConfig();

    @GET("api/v2/shop/exchange-count")
    Observable<ExchangeGoodsCountBean> getExchangeGoodsCount();

    @GET("api/v2/ipo/hold-stock")
    Observable<HoldStockBean> getHoldsStock();

    @GET("api/v2/ads/list")
    Observable<ArrayList<AdFlowBean.AdInfo>> getAdListByType(@Query("type") String type);

    @GET("api/v2/ads/flow")
    Observable<AdFlowBean> getAdList(@Query("type") String type);

    @GET("api/v2/locations/search")
    Observable<List<LocationContainerBean>> searchLocation(@Query("name") String keyword);

    @GET("api/v2/locations/hots")
    Observable<List<String>> getHoCity();

    @GET("api/v2/tags")
    Observable<List<TagCategoryBean>> getAllTags();

    @GET("api/v2/plus-id/clients/versions")
    Observable<List<AppVersionBean>> getAppNewVersion();

    /**
     * Retrofit URL-encodes type before placing it in the path, so a slash in it cannot add path
     * segments.
     */
    @GET("api/v2/protocols/{type}")
    Observable<ProtrolBean> getProtrolByType(@Path("type") String type);

    @GET("api/v2/search/hots")
    Observable<List<String>> getHotSearch();

    @GET("api/v2/feeds/types")
    Observable<List<FeedTypeBean>> getFeedTypes();

    @GET("api/v2/vip/protocol")
    Observable<String> getVipProtrol();

    /**
     * With Object as the type, Gson parses the body only into its generic maps, lists and
     * primitives, so callers get no typed fields.
     */
    @FormUrlEncoded
    @POST("api/v2/vip/upgrade")
    Observable<Object> vipUpgrade(@Field("pay_type") String payType);

    /**
     * Retrofit leaves a null vipId or month out of the form. A non-null Integer is sent in its
     * string form, so month 3 goes as "3".
     */
    @FormUrlEncoded
    @POST("api/v2/vip/alipay-order")
    Observable<VipAlipayPayOrderBean> getAlipayVipPayOrder(@Field("vip_id") Integer vipId, @Field("month") Integer month, @Field("hash") String hash);

    @FormUrlEncoded
    @POST("api/v2/vip/wechat-order")
    Observable<VipWechatPayOrderBean> getWechatVipPayOrder(@Field("vip_id") Integer vipId, @Field("month") Integer month, @Field("hash") String hash);

    /**
     * contact is a primitive long, so it is always in the form; 0 is sent as "0" rather than
     * omitted.
     */
    @FormUrlEncoded
    @POST("api/v2/system/feedback")
    Observable<Object> systemFeedback(@Field("content") String body, @Field("contact") long contact);

    /**
     * Each setting is a nullable Boolean. Null ones are left out of the form and the rest go as
     * "true" or "false", so a call sends only its non-null settings.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/notification-settings")
    Observable<Object> setNotifacationSettings(@Field("follow") Boolean follow, @Field("comment") Boolean comment, @Field("diggs") Boolean diggs, @Field("reward") Boolean reward, @Field("system") Boolean system, @Field("whisper") Boolean whisper, @Field("at_comment") Boolean at_comment, @Field("at_feed_content") Boolean at_feed_content);
}
