package com.evratix.thinksnsplus.data.source.repository.i;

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

import retrofit2.http.Query;

import rx.Observable;

/**
 * Pension, allowance, invite, withdrawal and notice calls, each returned as an rx Observable, so
 * results and failures reach the caller through its subscriber. Two bean names here exist in two
 * packages, so check the import before changing a signature. AliPayBean comes from the pension
 * package, while INewAuthRepository uses the AliPayBean in data.beans. NoticeBean is imported from
 * data.beans for getNoticeInfo, but getNoticeList names the pension NoticeBean in full. Swapping
 * either import silently retypes those methods. Paging parameters are not uniform: some methods
 * take an offset, some a page, some a limit, and getInviteList takes both offset and limit. Match
 * the exact parameter each method declares.
 */
public interface IPensionRepository {
    /**
     * The user id is passed as a String, unlike the int ids taken by the task and allowance calls
     * below. The result is only the shared BaseBean, with no announcement data.
     */
    Observable<BaseBean> postReadAnnouncement(String userId);

    /**
     * The task is identified by an int id. Like finishSignVideoTask, this returns just the shared
     * BaseBean, so a caller needing fresh reward totals has to query them with a separate call.
     */
    Observable<BaseBean> finishTask(int taskId);

    /**
     * 转让奖励 -- 固定期限开启
     *
     * @param id 奖励记录的数据表id
     */
    Observable<OpenAllowanceBean> getOpenAllowance(int allowanceType, int id);

    /**
     * 转让奖励 -- 活期金指数开启
     */
    Observable<OpenAllowanceBean> postOpenGold();

    /**
     * 我在平台货的贤人补贴金
     */
    Observable<List<RewardBean>> getAllowanceList(int type, int offset);

    /**
     * 转让奖励
     *
     * @param type 1活期 ，2固定期限
     * @param id   奖励记录的数据表id
     */
    Observable<BaseBean> postDoubleAllowance(int type, int id, int amount);

    Observable<BaseBean> postExtractBonus();

    /**
     * 贤人补贴
     *
     * @return Observable
     */
    Observable<AllowancesBean> getAllowances();

    /**
     * 已获取的贤人补贴
     */
    Observable<AllowancesBean> getAllowance();

    /**
     * 系统消息列表
     *
     * @return Observable
     */
    Observable<List<SysBean>> getSysList(int limit);

    /**
     * 查询用户补贴金
     *
     * @return Observable
     */
    Observable<BaseBean> getPensionExtract();

    /**
     * 领取任务奖励
     *
     * @return Observable
     */
    Observable<BaseBean> finishSignVideoTask();

    /**
     * 活动列表
     *
     * @return Observable
     */
    Observable<ArrayList<InviteActiveBean>> getActiveList(int page);

    /**
     * 访问审核后采集文件封面页
     *
     * @param id int
     * @return Observable
     */
    Observable<BaseBean> getBrowse(int id);

    /**
     * 邀请列表
     *
     * @return Observable
     */
    Observable<List<InviteBean>> getInviteList(int offset, int limit);

    /**
     * 我的邀请码
     *
     * @return Observable
     */
    Observable<InviteInfoBean> getInviteInfo();

    /**
     * 我的邀请码，二维码
     *
     * @return Observable
     */
    Observable<InviteQrBean> getInviteQrInfo();

    /**
     * 我的余额提现
     *
     * @param amount     string
     * @param auth_token string
     * @return Observable
     */
    Observable<WithDrawBean> withDraw(String amount, String auth_token);

    /**
     * 我的余额提现 短信验证
     *
     * @param amount string
     * @param code   string
     * @return Observable
     */
    Observable<WithDrawSecondBean> withDrawSeconds(String amount, String code);

    /**
     * 查询用户奖励点币
     *
     * @return Observable
     */
    Observable<List<RewardBean>> getCurrencyByType(String type, int offset);

    /**
     * 查询用户奖励点币
     *
     * @return Observable
     */
    Observable<List<PensionReceiptBean>> getReceipt(int limit);

    /**
     * 交易记录列表接口
     *
     * @return Observable
     */
    Observable<List<ExtraRecordBean>> getRecordList(int limit);

    /**
     * 颁发记录 列表
     */
    Observable<List<RewardBean>> getWalletReward(@Query("page") int offset, @Query("type") int type);

    /**
     * 出勤成功 列表
     */
    Observable<List<RewardBean>> getReward(int offset, int limit);

    /**
     * 提取余额
     *
     * @param id string
     * @return Observable
     */
    Observable<BaseBean> getExchange(String id);

    /**
     * 权益提取选项
     *
     * @return Observable
     */
    Observable<ExtraOptionBean> getExtraOptions();

    /**
     * 查询补贴金数量
     *
     * @return Observable
     */
    Observable<PensionBean> getPensions();

    /**
     * 查询压岁钱余额
     *
     * @return Observable
     */
    Observable<WalletBean> getWallet();

    /**
     * 查询转换选项
     *
     * @return Observable
     */
    Observable<List<OptionBean>> getConversionOptions();

    /**
     * 我的固定期限
     *
     * @return Observable
     */
    Observable<PensionFixedBean> getPensionFixed();

    /**
     * 我的贤人补贴金
     *
     * @return Observable
     */
    Observable<PensionCurrentBean> getCurrentDeposit();

    /**
     * 压岁钱记录列表
     *
     * @param offset int
     * @return Observable
     */
    Observable<List<FoodStampRecordBean>> getFoodStampRecordList(int offset);

    /**
     * 查询当前压岁钱
     *
     * @return Observable
     */
    Observable<FoodStampBean> getFoodStamp();

    /**
     * 活期记录列表
     *
     * @return Observable
     */
    Observable<List<PensionPropertyBean>> getPensionCurrentList(int offset);

    /**
     * 出勤成功
     *
     * @return Observable
     */
    Observable<SignBean> getSignDetail();

    /**
     * 我的 -- 我的余额
     *
     * @return Observable
     */
    Observable<PensionMyBean> getPensionMy();

    /**
     * 模型卡片信息接口
     *
     * @return Observable
     */
    Observable<PensionCardBean> getPensionCard();

    /**
     * 转入转出
     *
     * @param type   int
     * @param amount int
     */
    Observable<BaseBean> postDeposit(int type, int amount);

    /**
     * 获取消息列表
     */
    Observable<List<com.evratix.thinksnsplus.data.beans.pension.NoticeBean>> getNoticeList(int page);

    /**
     * 获取通知公告列表
     */
    Observable<ArrayList<NoticeBean>> getNoticeInfo();


    /**
     * 通知公告详情
     */
    Observable<NoticeDetailBean> getNoticeDetail(int id);

    /**
     * 清除消息通知
     */
    Observable<BaseBean> readAllMsg();


    /**
     * 获取用户手机号
     */
    Observable<BaseBean> getUser();

    /**
     * 获取支付宝信息
     */
    Observable<AliPayBean> getAliInfo();

    /**
     * 关联支付宝
     */
    Observable<BaseBean> bindAliPay(String code);


}
