/*
 * Runs the home red-bag screen, which shows allowance red bags, the user's level, avatar, a
 * refresh countdown, bonus total, invite progress and the latest notice. initView injects the
 * presenter, wires click listeners and sizes views, and initData then fires four presenter
 * requests whose results come back through the show* callbacks. Clicking a red bag is gated on
 * login and the authed flag, then either asks the presenter to open the allowance or shows a
 * dialog. Shared fields (stage, authed, selectedRedBag, rule) are written by the show* callbacks
 * and read by the click handlers. Event-bus subscribers reload or reset the screen on auth and
 * login changes.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;
import com.evratix.thinksnsplus.data.beans.AllowancesBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.HomeInviteInfo;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.data.beans.MyBonusBean;
import com.evratix.thinksnsplus.data.beans.NoticeBean;
import com.evratix.thinksnsplus.data.beans.NoticeDetailBean;
import com.evratix.thinksnsplus.data.beans.OpenAllowanceBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.pension.bonus.MyBonusActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.CountDownUtil;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.ad.Ad;
import com.evratix.thinksnsplus.utils.ad.AdFlow;
import com.evratix.thinksnsplus.utils.ad.OnAdOpenListener;
import com.evratix.thinksnsplus.widget.RedBagView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class RedBagFragment extends TSFragment<RedBagContract.Presenter>
        implements RedBagContract.View, View.OnClickListener {
    /**
     * Ad request types passed to requestAd; only TYPE_ONE is checked, in its reward callback.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    /**
     * Filled by RedBagFragment_MembersInjector when the Dagger component injects this fragment.
     */
    @Inject
    public RedBagPresenter presenter;

    @BindView(R.id.layer_redbag)
    public RedBagView redBagView;
    @BindView(R.id.layer_invite)
    public View layerInvite;

    @BindView(R.id.layer_empty_star)
    public View layerEmptyStar;
    @BindView(R.id.layer_subsidy)
    public View layerSubsidy;
    @BindView(R.id.txt_subsidy)
    public TextView txtSubsidy;
    @BindView(R.id.txt_count_down)
    public TextView txtCountDown;
    @BindView(R.id.txt_count_down_title)
    public TextView txtCountDownTitle;
    @BindView(R.id.layer_wallet)
    public View layerWallet;
    @BindView(R.id.txt_level)
    public TextView txtLevel;
    @BindView(R.id.pb_level)
    public ProgressBar pbLevel;
    @BindView(R.id.iv_avatar)
    public ImageFilterView ivAvatar;
    @BindView(R.id.layer_sign)
    public View layerSign;
    @BindView(R.id.layer_strategy)
    public View layerStrategy;
    @BindView(R.id.layer_shop)
    public View layerShop;

    @BindView(R.id.txt_notice)
    public TextView txtNotice;
    @BindView(R.id.txt_friend_count)
    public TextView txtFriendCount;
    @BindView(R.id.txt_friend_bonus)
    public TextView txtFriendBonus;
    @BindView(R.id.iv_empty_star)
    public ImageView ivEmptyStar;
    @BindView(R.id.ltt)
    public LottieAnimationView lottieAnimation;
    /**
     * The bag last clicked; showOpenAllowance marks it hidden once the open result arrives.
     */
    public AllowancesBean.RedBag selectedRedBag;
    /**
     * Stage from the last showData; sent with openAllowance and scaled into the level progress
     * bar.
     */
    public int stage;
    /**
     * At most one live countdown: showData cancels the old one before starting another, and
     * onDestroyView cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * True only when the last loaded is_auth equals 1; red-bag clicks are refused while false.
     */
    public boolean authed;
    /**
     * Starts empty and is replaced by showInviteInfo; showRuleDialog displays whatever it holds.
     */
    public String rule = "";

    public static Fragment newInstance() {
        return new RedBagFragment();
    }

    /**
     * Builds the component from the app-wide component plus a module wrapping this fragment as the
     * view; initView calls it before setting listeners.
     */
    private void injectDependencies() {
        DaggerRedBagComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new RedBagPresenterModule(this))
                .build().inject(this);
    }

    @Override
    public void showDoubleAllowance() {

    }

    @Override
    public void showWatchRedBagVideoSuccess() {

    }

    /**
     * The four requests are independent; results arrive in showData, showMyBonus, showInviteInfo
     * and showNoticeInfo in whatever order they complete.
     */
    @Override
    public void initData() {
        super.initData();
        mPresenter.loadData();
        mPresenter.getMyBonus();
        mPresenter.getInviteInfo();
        mPresenter.getNoticeInfo();
    }

    private void initExtra() {

    }

    private void initListeners() {
        UIUtil.setArialBlackStyle(getContext(), txtSubsidy);
        UIUtil.setArialBlackStyle(getContext(), txtLevel);
        // Checks run in order: login first, then authentication; only a logged-in, authed user
        // gets past them to the opening logic.
        redBagView.setOnRedBagClickListener(new RedBagView.OnRedBagClickListener() {

            @Override
            public void onClick(AllowancesBean.RedBag redBag, int type, String url, String callback) {
                if (!AppApplication.getInstance().getAccount().isLogin()) {
                    AppApplication.getInstance().toLogin("");
                    return;
                }
                // Unauthed users are sent to AuthActivity; the "event_auth" subscriber reloads
                // data afterwards, which refreshes authed.
                if (!authed) {

                    startActivity(new Intent(getContext(), AuthActivity.class));
                    ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                    return;
                }
                // Stored before branching so showOpenAllowance can hide this bag when the
                // presenter answers.
                selectedRedBag = redBag;

                // Type 2 goes to the presenter with the current stage; type 15 gets the gold
                // dialog and every other type the senior dialog, both given the callback string;
                // the dialog actions only show a fixed toast.
                if (type == 2) {
                    mPresenter.openAllowance(type, stage);
                } else {
                    if (type == 15) {
                        DialogUtil.showSeniorGoldRedBag(getContext(), callback, new DialogUtil.OnActionListener() {
                            @Override
                            public void onClick() {
                                ToastUtils.showToast(getContext(), "暂无广告");
                            }
                        });
                    } else {
                        DialogUtil.showSeniorRegBag(getContext(), callback, new DialogUtil.OnActionListener() {
                            @Override
                            public void onClick() {
                                ToastUtils.showToast(getContext(), "暂无广告");
                            }
                        });
                    }
                }
            }
        });
        txtFriendCount.setOnClickListener(this);
        txtFriendBonus.setOnClickListener(this);
        layerSign.setOnClickListener(this);
        layerWallet.setOnClickListener(this);
        layerSubsidy.setOnClickListener(this);
        layerStrategy.setOnClickListener(this);
        layerShop.setOnClickListener(this);
        layerInvite.setOnClickListener(this);

    }

    /**
     * Fetches an ad flow for the url from the ad repository, then opens it through AdFlow; the
     * loading dialog is dismissed once the ad shows or fails, and a fetch failure toasts the
     * server message.
     */
    private void requestAd(String url, final int type) {
        AppApplication.getAdRepository().getAdFlow(String.valueOf(url), new BaseSubscribeForV2<AdFlowBean>() {

            @Override
            public void onSuccess(AdFlowBean data) {
                AdFlow.getInstance().openAd(getActivity(), data, new OnAdOpenListener() {
                    @Override
                    public void onOpenSuccess(List ads, Ad template) {

                    }

                    @Override
                    public void onOpenFailed() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onShow() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onReward() {
                        // Only a TYPE_ONE request completes the sign task on reward; other types
                        // get no follow-up here.
                        if (type == TYPE_ONE) {
                            mPresenter.finishSignTask();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, 2);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                ToastUtils.showToast(getContext(), message);

            }
        });
    }

    /**
     * Always returns false, so this fragment never consumes a back press.
     */
    public boolean backPressed() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_redbag;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    /**
     * super.initView runs before anything touches views; injection precedes initListeners, and the
     * fixed sizes are handed to UIUtil.setViewSize.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        injectDependencies();
        initExtra();
        initListeners();

        UIUtil.setViewSize(ivAvatar, 64, 64);
        UIUtil.setViewSize(ivEmptyStar, 750, 1014);
        UIUtil.setViewSize(lottieAnimation, 400, 400);
    }

    /**
     * Invite, sign, subsidy/wallet and friend count require login and return early to the login
     * flow; shop, strategy and the bonus text work without login.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layer_invite: {
                if (!mPresenter.isThisLogin()) {
                    AppApplication.getInstance().toLogin("");
                    return;
                }
                Intent intent = new Intent(getContext(), InviteMainActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.layer_shop: {
                ToastUtils.showToast(getContext(), getString(R.string.toast_expect));
                break;
            }
            case R.id.layer_strategy: {
                // The strategy page URL is the formal app domain constant plus a fixed path.
                String url = ApiConfig.APP_DOMAIN_FORMAL + "/h5/strategy.html";
                CustomWEBActivity.start(getContext(), url, getString(R.string.title_strategy));
                break;
            }
            case R.id.layer_sign: {
                if (!mPresenter.isThisLogin()) {
                    AppApplication.getInstance().toLogin("");
                    return;
                }
                mPresenter.sign();
                break;
            }
            // Subsidy and wallet share one case and both open MyBonusActivity.
            case R.id.layer_subsidy:
            case R.id.layer_wallet: {
                if (!mPresenter.isThisLogin()) {
                    AppApplication.getInstance().toLogin("");
                    return;
                }
                Intent intent = new Intent(getContext(), MyBonusActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.txt_friend_bonus: {
                // Shows the rule text from the last showInviteInfo, or an empty message before it
                // arrives.
                showRuleDialog();
                break;
            }
            case R.id.txt_friend_count: {
                if (!mPresenter.isThisLogin()) {
                    AppApplication.getInstance().toLogin("");
                    return;
                }
                DialogFragment fragment = new FriendListDialogFragment();
                fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog);
                // The friend list opens as a dialog fragment in the normal style with the app's
                // dialog theme.
                fragment.show(getFragmentManager(), "aa");
                break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible resumes the red-bag animation; hiding does nothing here.
        if (!hidden) {
            resumeAnimation();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops ticks from writing into txtCountDown and the timeout from calling
        // loadData after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showData(AllowancesBean data) {
        // Both fields must be set before any later click reads them.
        stage = data.getStage();
        authed = data.getIs_auth() == 1;
        String level = data.getLevel_name();
        txtLevel.setText(level);

        // Progress is stage times 20, e.g. stage 3 gives 60 and stage 5 gives 100.
        int progress = data.getStage() * 20;
        pbLevel.setProgress(progress);

        String avatar = data.getAvatar();
        Glide.with(getContext())
                .load(avatar)
                .into(ivAvatar);

        // The server time is in seconds and scaled to milliseconds with 1000 ms ticks, e.g. 90
        // becomes 90000 ms; on timeout loadData runs again, and its showData starts a fresh timer.
        long remainingTime = data.getTime();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = CountDownUtil.startCountDown(txtCountDown, "", remainingTime * 1000, 1000, new CountDownUtil.OnTimeOutListener() {
            @Override
            public void onTimeOut() {
                mPresenter.loadData();
            }
        });
        countDownTimer.start();

        // The four categories are read separately; any of them may be null.
        AllowancesBean.RedBagList redBagList = data.getList();
        ArrayList<AllowancesBean.RedBag> loadingList = redBagList.getOrdinary_red();
        ArrayList<AllowancesBean.RedBag> advertList = redBagList.getAds_red();
        ArrayList<AllowancesBean.RedBag> graySrarList = redBagList.getAdvanced_red();
        ArrayList<AllowancesBean.RedBag> goldStarList = redBagList.getGold_red();
        // 如果没奖励，显示空白的星球

        boolean isEmpty = !((loadingList != null && loadingList.size() > 0)
                || (advertList != null && advertList.size() > 0)
                || (graySrarList != null && graySrarList.size() > 0)
                || (goldStarList != null && goldStarList.size() > 0));
        // Empty means every list is null or has no items, e.g. null, [], [], [] shows the empty
        // star with its Lottie animation and hides the bag view.
        if (isEmpty) {
            layerEmptyStar.setVisibility(View.VISIBLE);
            lottieAnimation.playAnimation();
            redBagView.setVisibility(View.GONE);
        } else {

            layerEmptyStar.setVisibility(View.GONE);
            lottieAnimation.cancelAnimation();
            redBagView.setVisibility(View.VISIBLE);

            // Bags are merged in a fixed order (ordinary, ad, advanced, gold) and keyed by
            // consecutive index, e.g. two ordinary bags and one gold bag get keys 0, 1 and 2.
            List<AllowancesBean.RedBag> allRedBags = new ArrayList<>();
            if (loadingList != null && loadingList.size() > 0) {
                allRedBags.addAll(loadingList);
            }
            if (advertList != null && advertList.size() > 0) {
                allRedBags.addAll(advertList);
            }
            if (graySrarList != null && graySrarList.size() > 0) {
                allRedBags.addAll(graySrarList);
            }
            if (goldStarList != null && goldStarList.size() > 0) {
                allRedBags.addAll(goldStarList);
            }
            SparseArray<AllowancesBean.RedBag> sparseArray = new SparseArray<>();
            for (int i = 0; i < allRedBags.size(); i++) {
                sparseArray.append(i, allRedBags.get(i));
            }
            redBagView.setData(sparseArray);
        }
    }

    /**
     * Public hooks that only forward to RedBagView's pause and resume.
     */
    public void pauseAnimation() {
        redBagView.pauseAnim();
    }

    public void resumeAnimation() {
        redBagView.resumeAnim();
    }

    @Override
    public void showOpenAllowance(OpenAllowanceBean data) {
        // A dialog appears only for result type 1 or 2, but the hide and bonus refresh below run
        // for every type.
        int type = data.getType();
        String title = data.getAddition_text();
        String btnText = data.getText();
        String value = data.getRed_amount();

        if (type == 1 || type == 2) {
            DialogUtil.showNormal(getContext(), value, title, btnText, new DialogUtil.OnActionListener() {
                @Override
                public void onClick() {
                    ToastUtils.showToast(getContext(), "暂无广告");
                }
            });
        }

        // Null when nothing was clicked; the field is not cleared afterwards, so it keeps pointing
        // at the last opened bag.
        if (selectedRedBag != null) {
            selectedRedBag.setHide(true);
            redBagView.invalidate();
        }
        // The opened bag went into the allowance, whose total shows at the top.
        mPresenter.getMyBonus();
    }

    /**
     * A successful sign reloads the whole allowance screen.
     */
    @Override
    public void showSignSuccess() {
        mPresenter.loadData();
    }

    /**
     * Refreshes the bonus total and requests the sign detail, whose answer opens the sign dialog
     * in showSignDetail.
     */
    @Override
    public void showSignResult(CheckInBean data) {
        mPresenter.getMyBonus();
        mPresenter.getSignDetail();
    }

    @Override
    public void showSignDetail(SignBean data) {
        // The dialog's ad action only shows a fixed toast.
        DialogUtil.showRedBagSignDialog(getContext(), data, new DialogUtil.OnAdClickListener() {
            @Override
            public void onClickAd() {
                ToastUtils.showToast(getContext(), "暂无广告");
            }
        });
    }

    /**
     * Friend count shows as active over total, e.g. 3 of 10 becomes "3/10"; the rule text is kept
     * for showRuleDialog.
     */
    @Override
    public void showInviteInfo(HomeInviteInfo data) {
        int currentCount = data.getLiveness_count();
        int totalCount = data.getCount();
        String yield = data.getInvite_addition();
        rule = data.getRule();
        txtFriendCount.setText(currentCount + "/" + totalCount);
        txtFriendBonus.setText(getString(R.string.home_invite_addition, yield));
    }

    @Override
    public void showMyBonus(MyBonusBean data) {
        txtSubsidy.setText(getString(R.string.unit_money, data.getAllowance()));
    }

    @Override
    public void showNoticeInfo(ArrayList<NoticeBean> list) {
        // Only the first notice is shown; a null or empty list leaves the previous text and click
        // listener in place.
        if (list != null && list.size() > 0) {
            NoticeBean noticeBean = list.get(0);
            String title = noticeBean.getTitle();
            // Captured as final so the click listener requests this notice's detail later.
            final int id = noticeBean.getId();
            txtNotice.setText(title);
            txtNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.getNoticeDetail(id);
                }
            });
        }
    }

    @Override
    public void showNoticeDetail(NoticeDetailBean noticeDetailBean) {
        // The notice content and a fixed title go to CustomWEBActivity as extras under these keys.
        Intent intent = new Intent(getContext(), CustomWEBActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_content", noticeDetailBean.getContent());
        bundle.putString("web_title", getString(R.string.title_web_notice));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Confirm does nothing and no cancel listener is given, so either button just closes the
     * popup.
     */
    private void showRuleDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.asConfirm(getString(R.string.tips), rule, getString(R.string.cancel),
                getString(R.string.sure), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                }, null, false)
                .show();
    }

    /**
     * The auth state value is not read; reloading refreshes the authed flag from the server.
     */
    @Subscriber(tag = "event_auth")
    public void updateAuth(int authState) {
        mPresenter.loadData();
    }

    @Subscriber(tag = "logout")
    public void updateLogin(LogState logState) {
        // A null state is ignored; logout resets every header field to defaults, and login repeats
        // the same four requests as initData.
        if (logState != null) {
            if (logState.isLogOut()) {
                txtSubsidy.setText(getString(R.string.default_num));
                txtLevel.setText(getString(R.string.default_level));
                pbLevel.setProgress(0);
                ivAvatar.setImageResource(R.drawable.tt_live_avatar_bg);
                txtFriendCount.setText("0/0");
                txtFriendBonus.setText(getString(R.string.home_invite_addition, "0%"));
            } else {
                mPresenter.loadData();
                mPresenter.getNoticeInfo();
                mPresenter.getMyBonus();
                mPresenter.getInviteInfo();
            }
        }
    }
}
