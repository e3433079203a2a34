package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.appupdate.AppVersionBean;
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
import com.evratix.thinksnsplus.data.beans.shop.ExchangeGoodsCountBean;
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;
import com.evratix.thinksnsplus.widget.label.slide.bean.TabInfoBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * System configuration, notification settings, VIP payment, ads, location and version calls. Most
 * return an rx Observable, but three do not and run directly on the caller's thread.
 * getBootstrappersInfoFromServer returns void, so the interface gives no signal for when the
 * server load has finished. A getBootstrappersInfoFromLocal call made right after it therefore has
 * no guarantee of seeing that result. getBootstrappersInfoFromLocal returns the SystemConfigBean
 * directly, and checkUserIsImHelper returns a plain boolean. The settings flags and the VIP id and
 * month are boxed types, so null can be passed in each position. Keep that in mind when adding a
 * caller or an implementation.
 */
public interface ISystemRepository {

    /**
     * this method is to get the thumb(small) photo of Gift
     */
    Observable<List<GiftBean>> getGiftListInfos();



    /*******************************Bootstrappers********************************************************/
    /**
     * load the Bootstrappers from the server
     */
    void getBootstrappersInfoFromServer();

    /**
     * 获取我的关注列表
     */
    Observable<ArrayList<TabInfoBean>> getTabData();

    /**
     * get the Bootstrappers from local
     */
    SystemConfigBean getBootstrappersInfoFromLocal();


    /**
     * get the notification settings
     */
    Observable<NotifationConfigBean> getNotifacationSettings();

    /**
     * update the notification settings
     */
    Observable<Object> setNotifacationSettings(Boolean follow, Boolean comment, Boolean diggs, Boolean reward
            , Boolean system, Boolean whisper, Boolean at_comment, Boolean at_feed_content);

    /**
     * check whether the user is the IM helper
     *
     * @param uid target id
     */
    boolean checkUserIsImHelper(long uid);

    /**
     * 获取奖励文件类型配置
     */
    Observable<CircleConfigBean> getCircleConfigInfos();

    /**
     * 颜色配置
     */
    Observable<CircleConfigBean> getThemeConfigInfos();

    /**
     * 余额配置
     */
    Observable<VipConfigBean> getVipConfig();

    /**
     * 支付宝 vip 支付确认
     *
     * @param vipId 会员 id
     * @param month 要购买的会员时长
     * @param hash  哈希值
     */
    Observable<VipAlipayPayOrderBean> getAlipayVipPayOrder(Integer vipId, Integer month, String hash);

    /**
     * 微信 vip 支付确认
     *
     * @param vipId 会员 id
     * @param month 要购买的会员时长
     * @param hash  哈希值
     */
    Observable<VipWechatPayOrderBean> getWechatVipPayOrder(Integer vipId, Integer month, String hash);

    /**
     * 升级 vip
     *
     * @param payType 支付方式
     */
    Observable<Object> vipUpgrade(String payType);

    /**
     * 获取可兑换商品的数量
     */
    Observable<ExchangeGoodsCountBean> getExchangeGoodsCount();



    /********************************* 控股股东相关*******************************************************/

    /**
     * 获取可兑换手续费比例
     */
    Observable<HoldStockBean> getHoldsStock();


    /**
     * 系统意见反馈
     */
    Observable<Object> systemFeedback(String body, long contact);


    /******************************** 广告接口相关 ***************************************************/
    /**
     * 获取广告列表
     */
    Observable<ArrayList<AdFlowBean.AdInfo>> getAdListByType(String type);


    /**
     * 分享至网站广告接口
     */
    Observable<AdFlowBean> getAdList(String type);

    /***
     * POI 搜索
     * @param keyword 城市 或 详细地址
     */
    Observable<List<LocationContainerBean>> searchLocation(String keyword);


    /***
     * 查询省市县
     */
    Observable<List<String>> getHoCity();

    /***
     * 社区话题
     */
    Observable<List<TagCategoryBean>> getAllTags();

    /***
     * 版本更新
     */
    Observable<List<AppVersionBean>> getAppNewVersion();

    /**
     * 用户协议
     */
    Observable<ProtrolBean> getProtrolByType(String type);

    /**
     * 查看热搜
     */
    Observable<List<String>> getHotSearch();

    /**
     * 动态分享类型列表
     */
    Observable<List<FeedTypeBean>> getFeedTypes();

    /**
     * 会员服务协议
     */
    Observable<String> getVipProtrol();
}
