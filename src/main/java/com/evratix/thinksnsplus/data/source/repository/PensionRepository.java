/*
 * Adapts the remote pension client to the repository interface. Every method passes its arguments
 * unchanged to a matching call on the client taken from the injected service manager, and returns
 * that call's Observable with two schedulers attached. subscribeOn(Schedulers.io()) moves the
 * subscription, and so the upstream client work, onto RxJava's IO thread pool.
 * observeOn(AndroidSchedulers.mainThread()) delivers every emission and error on the Android main
 * thread, so subscribers may touch views but must not block. The repository itself keeps no state
 * besides the client reference.
 */
package com.evratix.thinksnsplus.data.source.repository;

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
import com.evratix.thinksnsplus.data.source.remote.PensionClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.i.IPensionRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adds no caching or retry logic; each method call wraps the client's Observable in a new
 * scheduled chain.
 */
public class PensionRepository implements IPensionRepository {
    /**
     * Set once in the constructor and read by every method. It is public and non-final, so an
     * assignment from elsewhere would affect every call made after it.
     */
    public PensionClient pensionClient;

    /**
     * The dependency injector supplies the ServiceManager. The client is fetched here, once, and
     * this instance keeps that reference for its whole life.
     */
    @Inject
    public PensionRepository(ServiceManager serviceManager) {
        // If the manager returns null, construction still succeeds and the first repository call
        // throws a NullPointerException instead.
        this.pensionClient = serviceManager.getPensionClient();
    }

    @Override
    public Observable<BaseBean> bindAliPay(String aliAccount) {
        // The account string goes to the client exactly as given; no trimming or validation
        // happens here.
        return pensionClient.bindAliPay(aliAccount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> finishSignVideoTask() {
        // The interface method names a video sign task, while the client call is finishSignTask.
        // The mapping is one-to-one with no extra steps.
        return pensionClient.finishSignTask().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> finishTask(int platform) {
        // platform is an integer code passed straight through. Which values are accepted is
        // decided by the client, not here.
        return pensionClient.finishTask(platform).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ArrayList<InviteActiveBean>> getActiveList(int type) {
        return pensionClient.getActiveList(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AliPayBean> getAliInfo() {
        return pensionClient.getAliInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AllowancesBean> getAllowance() {
        return pensionClient.getAllowance().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RewardBean>> getAllowanceList(int page, int size) {
        // Paging values are forwarded as given. For example, page 2 with size 20 reaches the
        // client as (2, 20), and zero or negative values are not rejected here.
        return pensionClient.getAllowanceList(page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AllowancesBean> getAllowances() {
        // getAllowance and getAllowances both return AllowancesBean but call different client
        // methods. They are not interchangeable even though their results share a type.
        return pensionClient.getAllowances().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> getBrowse(int groupId) {
        return pensionClient.getBrowse(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<OptionBean>> getConversionOptions() {
        return pensionClient.getConversionOptions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RewardBean>> getCurrencyByType(String type, int page) {
        // type is a free-form string and page is the only paging value, so any page size is set by
        // the client.
        return pensionClient.getCurrencyByType(type, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionCurrentBean> getCurrentDeposit() {
        return pensionClient.getCurrentDeposit().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> getExchange(String way) {
        return pensionClient.getExchange(way).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ExtraOptionBean> getExtraOptions() {
        return pensionClient.getExtraOptions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FoodStampBean> getFoodStamp() {
        return pensionClient.getFoodStamp().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<FoodStampRecordBean>> getFoodStampRecordList(int p) {
        return pensionClient.getFoodStampRecordList(p).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InviteInfoBean> getInviteInfo() {
        return pensionClient.getInviteInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<InviteBean>> getInviteList(int page, int size) {
        return pensionClient.getInviteList(page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InviteQrBean> getInviteQrInfo() {
        return pensionClient.getInviteQrInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NoticeDetailBean> getNoticeDetail(int id) {
        return pensionClient.getNoticeDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ArrayList<NoticeBean>> getNoticeInfo() {
        return pensionClient.getNoticeInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The fully qualified type is needed because the imported NoticeBean is a different class from
     * the pension package's NoticeBean. This list carries the pension variant, while getNoticeInfo
     * emits an ArrayList of the other one.
     */
    @Override
    public Observable<List<com.evratix.thinksnsplus.data.beans.pension.NoticeBean>> getNoticeList(int page) {
        return pensionClient.getNoticeList(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * flag and size go to the client in that order. postOpenGold below emits the same
     * OpenAllowanceBean type but takes no arguments.
     */
    @Override
    public Observable<OpenAllowanceBean> getOpenAllowance(int flag, int size) {
        return pensionClient.getOpenAllowance(flag, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionCardBean> getPensionCard() {
        // Delegates to getPensionCardNew rather than a method of the same name, so changes to the
        // card call belong on that client method.
        return pensionClient.getPensionCardNew().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PensionPropertyBean>> getPensionCurrentList(int page) {
        return pensionClient.getPensionCurrentList(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> getPensionExtract() {
        return pensionClient.getPensionExtract().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionFixedBean> getPensionFixed() {
        return pensionClient.getPensionFixed().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionMyBean> getPensionMy() {
        return pensionClient.getPensionMy().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PensionBean> getPensions() {
        // The client method is spelled gePensions, so renaming it on the client side must be
        // mirrored here.
        return pensionClient.gePensions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PensionReceiptBean>> getReceipt(int page) {
        return pensionClient.getReceipt(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ExtraRecordBean>> getRecordList(int page) {
        return pensionClient.getRecordList(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RewardBean>> getReward(int page, int size) {
        return pensionClient.getReward(page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SignBean> getSignDetail() {
        return pensionClient.getSignDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SysBean>> getSysList(int page) {
        return pensionClient.getSysList(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> getUser() {
        return pensionClient.getUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WalletBean> getWallet() {
        return pensionClient.getWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RewardBean>> getWalletReward(int page, int size) {
        return pensionClient.getWalletReward(page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> postDeposit(int type, int money) {
        // type and money are both ints, so only whole-number amounts can be sent. For example,
        // money 100 reaches the client as exactly 100, and any unit or fraction conversion must
        // happen before this call.
        return pensionClient.postDeposit(type, money).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> postDoubleAllowance(int id, int money, int type) {
        // Arguments run id, money, type, which differs from postDeposit's type-then-money order.
        // Swapping two ints still compiles, so call sites must follow this signature exactly.
        return pensionClient.postDoubleAllowance(id, money, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> postExtractBonus() {
        return pensionClient.postExtractBonus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OpenAllowanceBean> postOpenGold() {
        // Takes no input and emits an OpenAllowanceBean, the same result type as getOpenAllowance,
        // so one subscriber type can handle both.
        return pensionClient.postOpenGold().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The announcement id is a String here, while getNoticeDetail takes an int id, so callers
     * holding a numeric id must convert it first.
     */
    @Override
    public Observable<BaseBean> postReadAnnouncement(String id) {
        return pensionClient.postReadAnnouncement(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> readAllMsg() {
        // No arguments are sent; which messages count as all is decided by the client call.
        return pensionClient.readAllMsg().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WithDrawBean> withDraw(String way, String amount) {
        // amount is passed on as a string in whatever format the caller produced. No parsing,
        // rounding or range check happens here.
        return pensionClient.withDraw(way, amount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WithDrawSecondBean> withDrawSeconds(String way, String amount) {
        // Takes the same arguments as withDraw but uses a different client call and result type,
        // WithDrawSecondBean. Nothing here chains the two, so any required order between them is
        // up to the caller.
        return pensionClient.withDrawSeconds(way, amount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
