/*
 * Gives the app's system-level server calls (configuration, gifts, tabs, adverts, VIP orders,
 * tags, feedback and so on) as Observables subscribed on io and observed on the main thread
 * through onMain. The shared state is the SystemClient and an AppConfigDataHandler made from the
 * Application in the constructor. The bootstrap configuration flows from client.getBootstrappers()
 * into that handler in loadBootstrappers, and getBootstrappersInfoFromLocal reads it back from the
 * same handler. Most other methods pass their arguments to the client unchanged.
 */
package com.evratix.thinksnsplus.data.source.repository;import com.evratix.appupdate.AppVersionBean;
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

import android.app.Application;

import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.SystemClient;
import com.evratix.thinksnsplus.data.source.repository.i.ISystemRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The system's data on the server; calls run on io and answer on the main thread. The configuration
 * is kept on the device once fetched.
 */
public class SystemRepository implements ISystemRepository {

    private final SystemClient client;
    private final AppConfigDataHandler configHandler;

    @Inject
    public SystemRepository(ServiceManager serviceManager, Application application) {
        client = serviceManager.getSystemClient();
        // The handler is made here from the Application and kept for the repository's life.
        // loadBootstrappers writes to it and getBootstrappersInfoFromLocal reads from it.
        configHandler = new AppConfigDataHandler(application);
    }

    /**
     * subscribeOn moves the subscription, and so the upstream request, onto the io pool. observeOn
     * then delivers each item, error and completion on the main thread, so callers can touch views
     * in their callbacks.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void getBootstrappersInfoFromServer() {
        // Starts the fetch and drops the config, since loadBootstrappers already saves it in
        // doOnNext. The error callback is needed because in RxJava 1 a subscribe with no onError
        // turns a network failure into an OnErrorNotImplementedException.
        loadBootstrappers().subscribe(config -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Fetches the system configuration, keeps it, and hands it on.
     */
    public Observable<SystemConfigBean> loadBootstrappers() {
        // doOnNext sits upstream of onMain, so the save runs on the io thread before the item
        // moves to the main thread, and a subscriber sees the config only after it was handed to
        // the handler. If the request fails, saveSystemConfigBean is not called and the handler is
        // left untouched.
        return onMain(client.getBootstrappers().doOnNext(configHandler::saveSystemConfigBean));
    }

    @Override
    public SystemConfigBean getBootstrappersInfoFromLocal() {
        // Reads synchronously on the caller's thread with no network call, answering whatever the
        // handler holds from an earlier loadBootstrappers.
        return configHandler.getSystemConfigBean();
    }

    /**
     * Whether the user is the configured in-app helper account.
     */
    @Override
    public boolean checkUserIsImHelper(long uid) {
        return false;
    }

    @Override
    public Observable<List<GiftBean>> getGiftListInfos() {
        return onMain(client.getGiftListInfos());
    }

    @Override
    public Observable<ArrayList<TabInfoBean>> getTabData() {
        return onMain(client.getTabData());
    }

    @Override
    public Observable<NotifationConfigBean> getNotifacationSettings() {
        return onMain(client.getNotifacationSettings());
    }

    @Override
    public Observable<CircleConfigBean> getCircleConfigInfos() {
        return onMain(client.getCircleConfigInfos());
    }

    @Override
    public Observable<CircleConfigBean> getThemeConfigInfos() {
        return onMain(client.getThemeConfigInfos());
    }

    @Override
    public Observable<VipConfigBean> getVipConfig() {
        return onMain(client.getVipConfig());
    }

    @Override
    public Observable<ExchangeGoodsCountBean> getExchangeGoodsCount() {
        return onMain(client.getExchangeGoodsCount());
    }

    @Override
    public Observable<HoldStockBean> getHoldsStock() {
        return onMain(client.getHoldsStock());
    }

    /**
     * Takes the same type argument as getAdList but answers the list of AdFlowBean.AdInfo directly
     * rather than an AdFlowBean.
     */
    @Override
    public Observable<ArrayList<AdFlowBean.AdInfo>> getAdListByType(String type) {
        return onMain(client.getAdListByType(type));
    }

    @Override
    public Observable<AdFlowBean> getAdList(String type) {
        return onMain(client.getAdList(type));
    }

    @Override
    public Observable<List<LocationContainerBean>> searchLocation(String keyword) {
        return onMain(client.searchLocation(keyword));
    }

    @Override
    public Observable<List<String>> getHoCity() {
        return onMain(client.getHoCity());
    }

    @Override
    public Observable<List<TagCategoryBean>> getAllTags() {
        return onMain(client.getAllTags());
    }

    @Override
    public Observable<List<AppVersionBean>> getAppNewVersion() {
        return onMain(client.getAppNewVersion());
    }

    @Override
    public Observable<ProtrolBean> getProtrolByType(String type) {
        return onMain(client.getProtrolByType(type));
    }

    @Override
    public Observable<List<String>> getHotSearch() {
        return onMain(client.getHotSearch());
    }

    @Override
    public Observable<List<FeedTypeBean>> getFeedTypes() {
        return onMain(client.getFeedTypes());
    }

    @Override
    public Observable<String> getVipProtrol() {
        return onMain(client.getVipProtrol());
    }

    @Override
    public Observable<Object> vipUpgrade(String payType) {
        return onMain(client.vipUpgrade(payType));
    }

    @Override
    public Observable<VipAlipayPayOrderBean> getAlipayVipPayOrder(Integer vipId, Integer month, String hash) {
        return onMain(client.getAlipayVipPayOrder(vipId, month, hash));
    }

    @Override
    public Observable<VipWechatPayOrderBean> getWechatVipPayOrder(Integer vipId, Integer month, String hash) {
        return onMain(client.getWechatVipPayOrder(vipId, month, hash));
    }

    @Override
    public Observable<Object> systemFeedback(String body, long contact) {
        return onMain(client.systemFeedback(body, contact));
    }

    /**
     * The boxed Booleans go to the client as given, so a null setting reaches it as null rather
     * than false.
     */
    @Override
    public Observable<Object> setNotifacationSettings(Boolean follow, Boolean comment, Boolean diggs, Boolean reward, Boolean system, Boolean whisper, Boolean at_comment, Boolean at_feed_content) {
        return onMain(client.setNotifacationSettings(follow, comment, diggs, reward, system, whisper, at_comment, at_feed_content));
    }
}
