/*
 * Declares the HTTP endpoints the app calls for pensions, notices, allowances, invites, wallet
 * withdrawals, sign-in and food stamps. Retrofit builds the implementation, and each method
 * returns an RxJava 1 Observable that emits the parsed response body. Every method that sends
 * @Field values is marked @FormUrlEncoded, which Retrofit requires for form fields. Most list
 * endpoints page through results with a page query value. Relative paths resolve against the base
 * URL, but the two paths that begin with a slash resolve from the host root instead, so any path
 * segment in the base URL is dropped for them.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AllowancesBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.InviteActiveBean;
import com.evratix.thinksnsplus.data.beans.NoticeBean;
import com.evratix.thinksnsplus.data.beans.NoticeDetailBean;
import com.evratix.thinksnsplus.data.beans.OpenAllowanceBean;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.data.beans.WithDrawBean;
import com.evratix.thinksnsplus.data.beans.WithDrawSecondBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteInfoBean;
import com.evratix.thinksnsplus.data.beans.invite.InviteQrBean;
import com.evratix.thinksnsplus.data.beans.pension.AliPayBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraRecordBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampBean;
import com.evratix.thinksnsplus.data.beans.pension.FoodStampRecordBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionFixedBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionMyBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionReceiptBean;
import com.evratix.thinksnsplus.data.beans.pension.RewardBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.SysBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @Describe 养老金相关接口
 */
public interface PensionClient {

    /**
     * 判断养老权证等级，有等级才能玩养老
     *
     * @return
     */
    @GET("api/v2/pensions/card")
    Observable<PensionCardBean> getPensionCard();

    /**
     * Parses into the same PensionCardBean as getPensionCard, so code that reads the card can take
     * either result unchanged. This one calls the user verification level endpoint instead of the
     * pensions card endpoint, and it sends no parameters.
     */
    @GET("api/v2/user/verification/level")
    Observable<PensionCardBean> getPensionCardNew();

    /**
     * 获取养老主页信息
     *
     * @return
     */
    @GET("api/v2/pensions/pension")
    Observable<PensionMyBean> getPensionMy();

    /**
     * 获取养老领取信息，签到、注册等
     *
     * @return
     */
    @GET("api/v2/pensions/receipt")
    Observable<List<PensionReceiptBean>> getReceipt(@Query("page") int page);

    /**
     * 养老领取
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/pensions/deposit")
    Observable<BaseBean> postDeposit(@Field("id") int id, @Field("amount") int amount);

    /**
     * 活期转固定
     */
    @GET("api/v2/pensions/regular")
    Observable<PensionFixedBean> getPensionFixed();

    /**
     * 获取活期收益列表
     */
    @GET("api/v2/pensions/list")
    Observable<List<PensionPropertyBean>> getPensionCurrentList(@Query("page") int page);

    /**
     * 获取活期财产列表
     */
    @GET("api/v2/pensions/list/{currency_type_id}")
    Observable<List<RewardBean>> getCurrencyByType(@Path("currency_type_id") String type, @Query("page") int page);

    /**
     * 活期提取
     */
    @GET("api/v2/pensions/extract")
    Observable<BaseBean> getPensionExtract();

    /**
     * 养老公告列表
     */
    @GET("api/v2/notices/list")
    Observable<List<SysBean>> getSysList(@Query("page") int page);

    /**
     * Returns com.evratix.thinksnsplus.data.beans.NoticeBean from the import. That is a different
     * class from the pension NoticeBean that getNoticeList names in full, so don't swap the two
     * when editing imports. There is no page parameter, so the whole roll list arrives in one
     * response. The declared type is ArrayList rather than List, so callers that take this result
     * expect an ArrayList.
     */
    @GET("api/v2/message/roll-list")
    Observable<ArrayList<NoticeBean>> getNoticeInfo();

    /**
     * 养老公告详情
     */
    @POST("api/v2/read/{id}")
    Observable<NoticeDetailBean> getNoticeDetail(@Path("id") int id);

    /**
     * 消息列表
     */
    @GET("api/v2/message/list")
    Observable<List<com.evratix.thinksnsplus.data.beans.pension.NoticeBean>> getNoticeList(@Query("page") int page);

    /**
     * 一键已阅
     */
    @POST("api/v2/read-all")
    Observable<BaseBean> readAllMsg();

    /**
     * 请求养老金额
     */
    @GET("api/v2/pensions/red-limit")
    Observable<PensionBean> gePensions();


    /***************************************************** 用户相关协议 **************************************************************/

    /**
     * 更新用户信息
     */
    @GET("api/v2/user")
    Observable<BaseBean> getUser();

    /**
     * 用于统计浏览量
     */
    @GET("api/v2/pensions/browse")
    Observable<BaseBean> getBrowse(@Query("type") int type);


    /**
     * 补贴相关
     *
     * @return
     */
    @GET("api/v2/allowances")
    Observable<AllowancesBean> getAllowances();

    /**
     * 补贴列表
     *
     * @param page
     * @param type
     * @return
     */
    @GET("api/v2/wallet/reward")
    Observable<List<RewardBean>> getAllowanceList(@Query("page") int page, @Query("type") int type);

    /**
     * 补贴开通
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/allowances/open-allowance")
    Observable<OpenAllowanceBean> getOpenAllowance(@Field("type") int type, @Field("stage") int stage);

    /**
     * 提取补贴钱包中的金额到养老金
     *
     * @return
     */
    @POST("api/v2/allowances/extract")
    Observable<BaseBean> postExtractBonus();

    /**
     * 金色能量补贴开通
     *
     * @return
     */
    @POST("api/v2/allowances/open-gold")
    Observable<OpenAllowanceBean> postOpenGold();

    /**
     * 我的活跃度以及活跃度排行榜
     *
     * @param page 页码
     * @return
     */
    @GET("api/v2/allowances/active-list")
    Observable<ArrayList<InviteActiveBean>> getActiveList(@Query("page") int page);


    /***************************************************** 补贴邀请 **************************************************************/

    /**
     * 二维码及邀请码
     * v2/user/invite-info
     */
    @GET("api/v2/user/invite-info")
    Observable<InviteQrBean> getInviteQrInfo();

    /**
     * Requests api/v2/user/invite and parses the reply into InviteInfoBean. The invite-info path
     * belongs to getInviteQrInfo above, which returns InviteQrBean, so match a method by its path
     * rather than by its name when wiring screens to these calls.
     */
    @GET("api/v2/user/invite")
    Observable<InviteInfoBean> getInviteInfo();

    /**
     * 邀请列表列表
     * v2/user/invite-list
     */
    @GET("api/v2/user/invite-list")
    Observable<List<InviteBean>> getInviteList(@Query("type") int type, @Query("page") int page);


    /***************************************************** 钱包相关 **************************************************************/

    /**
     * 四颗豆钱包
     * api/v2/wallet
     */
    @GET("api/v2/wallet")
    Observable<WalletBean> getWallet();

    /**
     * 获取钱包下所有奖励
     * v2/wallet/reward
     */
    @GET("api/v2/wallet/reward")
    Observable<List<RewardBean>> getWalletReward(@Query("page") int page, @Query("type") int type);


    /**
     * 获取体现可选项即开户逻辑
     * v2/wallet/options
     */
    @GET("api/v2/wallet/options")
    Observable<ExtraOptionBean> getExtraOptions();

    /**
     * 提现
     * v2/wallet/withdraw/{id}
     */
    @FormUrlEncoded
    @POST("api/v2/wallet/withdraw/{id}")
    Observable<WithDrawBean> withDraw(@Path("id") String id, @Field("type") String type);


    /**
     * 快速提现
     * v2/wallet/quick-withdraw/{id}
     */
    @FormUrlEncoded
    @POST("api/v2/wallet/quick-withdraw/{id}")
    Observable<WithDrawSecondBean> withDrawSeconds(@Path("id") String id, @Field("type") String type);


    /**
     * 确认账户是否已实名认证并绑定了支付宝
     * v2/wallet/show-ali
     */
    @GET("api/v2/wallet/show-ali")
    Observable<AliPayBean> getAliInfo();

    /**
     * 绑定支付宝
     * v2/wallet/bind-ali
     */
    @FormUrlEncoded
    @POST("api/v2/wallet/bind-ali")
    Observable<BaseBean> bindAliPay(@Field("account") String account);


    /**
     * 获取体现记录记录
     * v2/wallet/withdraw-list
     */
    @GET("api/v2/wallet/withdraw-list")
    Observable<List<ExtraRecordBean>> getRecordList(@Query("page") int page);


    /**
     * 补贴相关
     *
     * @return
     */
    @GET("api/v2/allowance")
    Observable<AllowancesBean> getAllowance();

    /**
     * 公告已读
     * v2/announcement/read/{id}
     */
    @POST("api/v2/announcement/read/{id}")
    Observable<BaseBean> postReadAnnouncement(@Path("id") String id);


    /***************************************************** 签到细节 **************************************************************/

    /**
     * 签到细节
     * v2/sign/detail
     */
    @GET("api/v2/sign/detail")
    Observable<SignBean> getSignDetail();

    /**
     * 签到任务完成广告
     * api/v2/pensions/signin-ad
     */
    @GET("api/v2/pensions/signin-ad")
    Observable<BaseBean> finishSignTask();


    /***************************************************** 补贴加强版以及任务 **************************************************************/


    /**
     * 双倍补贴确认
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/double-allowance")
    Observable<BaseBean> postDoubleAllowance(@Field("turnovers_id") int id, @Field("addition_id") int additionId, @Field("ads_id") int adsId);


    /**
     * 完成任务
     * 红包任务完成接口
     */
    @GET("api/v2/pensions/hit-red")
    Observable<BaseBean> finishTask(@Query("mission_id") int missionId);


    /**
     * 返回粮票流通对象
     *
     * @return
     */
    @GET("api/v2/pensions/foodstamp")
    Observable<FoodStampBean> getFoodStamp();


    /**
     * 粮票领取历史对象
     * v2/pensions/ftp-list
     */
    @GET("/api/v2/pensions/ftp-list")
    Observable<List<FoodStampRecordBean>> getFoodStampRecordList(@Query("page") int page);


    /**
     * 获取兑换rpt列表
     * GET v2/pensions/foodstamp/options
     */
    @GET("api/v2/pensions/foodstamp/options")
    Observable<List<OptionBean>> getConversionOptions();

    /**
     * 兑换提交
     * GET v2/pensions/foodstamp/exchange/{id}
     */
    @GET("/api/v2/pensions/foodstamp/exchange/{id}")
    Observable<BaseBean> getExchange(@Path("id") String id);


    /**
     * 粮票获得列表
     * GET v2/pensions/foodstamp/reward
     */
    @GET("api/v2/pensions/foodstamp/reward")
    Observable<List<RewardBean>> getReward(@Query("type") int type, @Query("page") int page);

    /**
     * 活期存款
     * GET v2/pensions/demand-deposit
     */
    @GET("api/v2/pensions/demand-deposit")
    Observable<PensionCurrentBean> getCurrentDeposit();


}
