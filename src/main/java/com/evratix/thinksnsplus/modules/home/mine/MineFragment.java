/*
 * Shows the signed-in user's profile page (avatar, name, verified badge, invite code, wallet and
 * bonus balances, unread-notice dot) and sends taps on its rows to other screens. The presenter is
 * injected by Dagger on a computation thread from onActivityCreated, and initData is posted to the
 * view only once injection has completed. After that, the presenter calls back into setUserInfo,
 * updateUserCircles and showUnreadNoticeDot. Reloads go through refreshData, which onResume,
 * setUserVisibleHint, initData and the logout event all call, and which is throttled by the shared
 * lastRefreshTime field. Event-bus subscribers for auth, binding and refresh tags also ask the
 * presenter to reload parts of the page.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.mpt.android.stv.Slice;
import com.mpt.android.stv.SpannableTextView;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.MineBannerBean;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WalletBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.feedback.FeedBackActivity;
import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.modules.pension.bonus.MyBonusActivity;
import com.evratix.thinksnsplus.modules.pension.friend.FriendsDetailActivity;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.settings.SettingsActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Several click cases and the edit intents read the fields below, above all userInfo, so what they
 * do depends on whether a profile has arrived yet.
 */
public class MineFragment extends TSFragment<MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.iv_avatar)
    public ImageFilterView ivAvatar;
    @BindView(R.id.txt_user_name)
    public TextView txtUserName;
    @BindView(R.id.iv_auth_state)
    public ImageView ivAuthState;
    @BindView(R.id.txt_invite_code)
    public TextView txtInviteCode;
    @BindView(R.id.txt_my_wallet)
    public SpannableTextView txtMyWallet;
    @BindView(R.id.txt_my_bonus)
    public SpannableTextView txtMyBonus;
    @BindView(R.id.iv_auth)
    public ImageView ivAuth;
    @BindView(R.id.iv_ali_pay)
    public ImageView ivAliPay;
    @BindView(R.id.iv_msg)
    public ImageView ivMsg;
    @BindView(R.id.iv_feedback)
    public ImageView ivFeedback;
    @BindView(R.id.iv_about_us)
    public ImageView ivAboutUs;
    @BindView(R.id.iv_set)
    public ImageView ivSet;
    @BindView(R.id.iv_dot)
    public ImageView ivDot;

    /**
     * Joined to ApiConfig.APP_DOMAIN by plain string concatenation in onClick, so no separator is
     * added between the two.
     */
    public static final String aboutUsPath = "api/v2/aboutus";
    public static final String apiVersion = "v2";

    /**
     * Filled by the inject call in initPresenter, off the main thread.
     */
    @Inject
    public MinePresenter minePresenter;

    /**
     * Kept so that a dialog still showing can be dismissed before showContactDialog replaces it.
     */
    public Dialog contactDialog;
    public Long userId;
    /**
     * Last profile handed to setUserInfo or built as a placeholder; it is null before the first
     * delivery, after onDestroyView and briefly during a login change, and the contact, alipay and
     * auth clicks do nothing while it is null.
     */
    public UserInfoBean userInfo;

    /**
     * Epoch milliseconds of the last refresh that ran; 0 makes the next visible refreshData pass
     * the throttle at once.
     */
    public long lastRefreshTime = 0;

    /**
     * Arguments are set to an empty Bundle; nothing is read back from them in this class.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * isLogin is read for every tap, but only the iv_edit and layer_bonus cases act on it, sending
     * a guest to the login flow with an empty argument and returning early.
     */
    @OnClick({R.id.iv_edit, R.id.layer_msg, R.id.layer_set, R.id.layer_auth, R.id.layer_invite, R.id.layer_feedback,
            R.id.layer_about_us, R.id.layer_wallet, R.id.layer_bonus, R.id.layer_alipay, R.id.layer_wallet_balance,
            R.id.layer_friend_list, R.id.layer_contact})
    public void onClick(View view) {
        boolean isLogin = mPresenter.isLogin();
        switch (view.getId()) {
            case R.id.layer_contact:
                // A customer_service_switch of 1 opens the chat screen built by MQIntentBuilder;
                // any other value shows the dialog of contact handles from the system config.
                if (userInfo == null) break;
                if (userInfo.getCustomer_service_switch() == 1) {
                    Intent intent1 = new MQIntentBuilder(getContext()).build();
                    startActivity(intent1);
                } else {
                    showContactDialog();
                }
                break;
            case R.id.layer_friend_list:
                startActivity(new Intent(getContext(), FriendsDetailActivity.class));
                break;
            case R.id.layer_wallet_balance:
            case R.id.layer_wallet:
                startActivity(new Intent(mActivity, WalletActivity.class));
                break;
            case R.id.iv_edit:
                if (!isLogin) {
                    AppApplication.getInstance().toLogin("");
                    return;
                }
                Intent intent = new Intent(getContext(), UserInfoActivity.class);
                // Both extras turn the int flags into booleans (1 gives true); when userInfo is
                // still null they are left out and the edit screen gets no value for either.
                if (userInfo != null) {
                    intent.putExtra("arg_auth", userInfo.getIs_auth() == 1);
                    intent.putExtra("arg_ali_bind", userInfo.getIs_bindAli() == 1);
                }
                startActivity(intent);
                break;
            case R.id.layer_msg:
                Intent intent_notice = new Intent(getContext(), NoticeListActivity.class);
                startActivity(intent_notice);
                break;
            case R.id.layer_alipay:
                if (userInfo == null) break;
                // Binding requires verification first: an unverified user gets a toast and is sent
                // to AuthActivity with intent_jump_ali_bind set to true.
                if (userInfo.getIs_auth() == 1) {
                    startActivity(new Intent(getContext(), BindAliPayActivity.class));
                } else {
                    ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                    Intent toAuth = new Intent(getContext(), AuthActivity.class);
                    toAuth.putExtra("intent_jump_ali_bind", true);
                    startActivity(toAuth);
                }
                break;
            case R.id.layer_bonus:
                if (!isLogin) {
                    AppApplication.getInstance().toLogin("");
                    return;
                }
                startActivity(new Intent(getContext(), MyBonusActivity.class));
                break;
            case R.id.layer_about_us:
                // For example, the URL is APP_DOMAIN followed by "api/v2/aboutus", opened in the
                // in-app web screen with the about-us title.
                CustomWEBActivity.start(getContext(), ApiConfig.APP_DOMAIN + aboutUsPath, getString(R.string.about_us));

                break;
            case R.id.layer_feedback:
                startActivity(new Intent(mActivity, FeedBackActivity.class));
                break;
            case R.id.layer_invite:
                startActivity(new Intent(mActivity, InviteMainActivity.class));
                break;
            case R.id.layer_auth:
                if (userInfo == null) break;
                // An is_auth of 1 opens the result screen; any other value opens the verification
                // form.
                if (userInfo.getIs_auth() == 1) {
                    startActivity(new Intent(mActivity, AuthResultActivity.class));
                } else {
                    startActivity(new Intent(mActivity, AuthActivity.class));
                }
                break;
            case R.id.layer_set:
                startActivity(new Intent(mActivity, SettingsActivity.class));

                break;
        }
    }

    private void startAuthActivity() {
        startActivity(new Intent(getContext(), AuthActivity.class));
    }

    private void initPresenter() {
        // Dagger component construction runs on a computation thread; completion is then observed
        // on the main thread, where the UI can be touched.
        Observable.create((Emitter<Object> emmiter) -> {
            DaggerMinePresenterComponent.builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .minePresenterModule(new MinePresenterModule(MineFragment.this))
                    .build()
                    .inject(MineFragment.this);
            // Only completion is signalled, so onNext never receives an item and onCompleted is
            // the single hand-off point.
            emmiter.onCompleted();
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        try {
                            // getView() is null if the view was destroyed before injection
                            // finished; the caught exception means initData is then skipped, and
                            // post defers it until the view's message queue runs.
                            getView().post(() -> initData());
                        } catch (NullPointerException e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {
        // The two presenter calls here run whenever mPresenter is set; the calls inside
        // refreshData still depend on visibility and the five-second throttle.
        super.initData();
        if (mPresenter != null) {
            mPresenter.updateUserCircles();
            mPresenter.getUnReadNotice();
            refreshData(getUserVisibleHint());
        }
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.mine);
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public void setRightClick() {

    }

    @Override
    public String setRightTitle() {
        return " ";
    }

    @Override
    public int setRightImg() {
        return R.mipmap.ico_me_renzheng;
    }

    @Override
    public int setRightLeftImg() {
        return R.mipmap.ico_me_edit;
    }

    @Override
    public void setRightLeftClick() {
        // Builds the same intent as the iv_edit tap, with the same null handling of userInfo, but
        // reaches the edit screen without a login check.
        Intent intent = new Intent(mActivity, UserInfoActivity.class);
        if (userInfo != null) {
            intent.putExtra("arg_auth", userInfo.getIs_auth() == 1);
            intent.putExtra("arg_ali_bind", userInfo.getIs_bindAli() == 1);
        }
        startActivity(intent);
    }

    @Override
    public int setLeftImg() {
        return 0;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.white;
    }


    @Override
    public void initView(View rootView) {
        // Fixes the avatar at 140 by 140 and each row icon at 46 by 46, in whatever units
        // UIUtil.setViewSize applies.
        UIUtil.setViewSize(ivAvatar, 140, 140);
        UIUtil.setViewSize(ivAuth, 46, 46);
        UIUtil.setViewSize(ivAliPay, 46, 46);
        UIUtil.setViewSize(ivMsg, 46, 46);
        UIUtil.setViewSize(ivFeedback, 46, 46);
        UIUtil.setViewSize(ivAboutUs, 46, 46);
        UIUtil.setViewSize(ivSet, 46, 46);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By onActivityCreated the fragment's view exists, so getView() in the completion callback
        // is normally non-null unless the view is torn down while injection runs.
        initPresenter();
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean autoLoadInitData() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility comes from the user-visible hint, so a resume while the page is hidden does
        // not reload anything.
        refreshData(this.getUserVisibleHint());
    }

    // Refreshes at most once every 5 seconds while visible
    private void refreshData(boolean isVisible) {
        if (isVisible && mPresenter != null) {
            // Example: a refresh at t=10000 ms followed by a resume at t=14000 gives 4000, so it
            // is skipped; exactly 5000 is skipped as well, and only 5001 or more runs.
            if (System.currentTimeMillis() - lastRefreshTime > 5 * 1000) {
                // The database copy of the user is requested before updateUserInfo.
                mPresenter.getUserInfoFromDB();
                mPresenter.updateUserInfo();

                mPresenter.updateUserCircles();
                mPresenter.updateUserNewMessage();
                mPresenter.getCircleNotification();
                mPresenter.getUnReadNotice();
                // The timestamp is taken once the calls have been issued, not when their results
                // arrive.
                lastRefreshTime = System.currentTimeMillis();
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Cleared so that a recreated view does not act on a profile from the old one; the guarded
        // clicks do nothing until the presenter delivers again.
        userInfo = null;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before injection, in which case the mPresenter check in refreshData
        // makes it a no-op.
        refreshData(isVisibleToUser);
    }

    @Override
    public void setNewFriendsTip(int count) {

    }

    @Override
    public void setNewFollowTip(int count) {

    }

    @Override
    public void showBannerInfo(ArrayList<MineBannerBean> infos) {
        if (infos != null && infos.size() <= 0) {
            return;
        }
    }

    @Override
    public void updateCircleNotificaitonState(Integer status) {
        if (status != null) {
            status.intValue();
        }
    }

    @Override
    public void updateQAAdoptedState(Integer status) {
        if (status != null) {
            status.intValue();
        }
    }

    @Override
    public void showHoldStock(String count) {

    }

    @Override
    public void setNewSystemInfo(boolean isSystemIfnoReded) {
    }

    @Override
    public void setUserInfo(UserInfoBean userInfo) {
        // A null profile is ignored, so the previous userInfo and what is on screen stay as they
        // were.
        if (null == userInfo) {
            return;
        }
        this.userInfo = userInfo;
        // With no avatar object, no load is started and ivAvatar keeps its current image.
        if (userInfo.getAvatar() != null) {
            Glide.with(this)
                    .load(userInfo.getAvatar().getUrl())
                    .into(ivAvatar);
        }
        // An is_auth of 1 puts the verified drawable at the end of the name; any other value
        // removes all compound drawables.
        if (this.userInfo.getIs_auth() == 1) {
            txtUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.my_icon_yirenzheng), null);
        } else {
            txtUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        txtUserName.setText(userInfo.getName());
        userId = userInfo.getUser_id();
        WalletBean wallet = userInfo.getWallet();
        // With no wallet, both balance views keep their previous text.
        if (wallet != null) {
            double wallet_limit = wallet.getBalance();
            double bonus_limit = wallet.getFoodstamp_balance();
            // reset clears the earlier slices; without it each call would append another amount
            // and unit to the view.
            txtMyBonus.reset();
            // The amount slice is bold at 17sp and the unit slice is normal weight at 11sp. The
            // bonus uses getMoney3Digit and the wallet below uses digitStr3.
            txtMyBonus.addSlice(new Slice.Builder(PayConfig.getMoney3Digit(bonus_limit, false))
                    .textSize(getResources().getDimensionPixelSize(R.dimen.sp_17))
                    .textColor(ContextCompat.getColor(getContext(), R.color.black_44))
                    .style(1).build());
            txtMyBonus.addSlice(new Slice.Builder(getString(R.string.unit_money_rmb))
                    .textSize(getResources().getDimensionPixelSize(R.dimen.sp_11))
                    .textColor(ContextCompat.getColor(getContext(), R.color.black_44))
                    .build());
            txtMyBonus.display();


            txtMyWallet.reset();
            txtMyWallet.addSlice(new Slice.Builder(PayConfig.digitStr3(wallet_limit, false))
                    .textSize(getResources().getDimensionPixelSize(R.dimen.sp_17))
                    .textColor(ContextCompat.getColor(getContext(), R.color.black_44))
                    .style(1).build());
            txtMyWallet.addSlice(new Slice.Builder(getString(R.string.unit_money_rmb))
                    .textSize(getResources().getDimensionPixelSize(R.dimen.sp_11))
                    .textColor(ContextCompat.getColor(getContext(), R.color.black_44))
                    .build());
            txtMyWallet.display();
        }

        // The invite code is formatted into the txt_invite_code_pre string, so the view shows
        // prefix text as well as the code.
        txtInviteCode.setText(getString(R.string.txt_invite_code_pre, userInfo.getInvite_code()));
        // Each call replaces the listener. It copies the view's current text, trimmed, and that
        // text includes the prefix from the format string, not only the raw code.
        txtInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ClipData clipData = ClipData.newPlainText("invite_code", txtInviteCode.getText().toString().trim());
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(clipData);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(getContext(), getString(R.string.tip_copy_failed));
                    return;

                }
                ToastUtils.showToast(getContext(), getString(R.string.tip_copy_success));

            }
        });

        userInfo.getIs_auth();
        userInfo.getIs_bindAli();
    }


    @org.simple.eventbus.Subscriber(tag = "event_auth")
    public void updateAuth(int isAuth) {
        // The int argument is not read; any event_auth post reloads the profile from the
        // presenter.
        mPresenter.updateUserInfo();
    }

    /**
     * A sign-in or a logout shows the new account at once: a guest's empty one after a logout,
     * the signed-in user's at the next refresh, which is no longer held back by the last one.
     */
    @org.simple.eventbus.Subscriber(tag = "logout")
    public void updateLogin(LogState state) {
        userInfo = null;
        lastRefreshTime = 0;
        if (state.isLogOut()) {
            // The guest has an empty invite code and a default WalletBean, so the balances show
            // whatever a fresh WalletBean holds. Once setUserInfo stores it, userInfo is non-null
            // and the guarded clicks act on the guest.
            UserInfoBean guest = new UserInfoBean();
            guest.setName(getString(R.string.txt_not_login));
            guest.setInvite_code("");
            guest.wallet = new WalletBean();
            setUserInfo(guest);
        }
        // Because lastRefreshTime was just zeroed, this runs at once when the page is visible and
        // the presenter is set.
        refreshData(getUserVisibleHint());
    }

    @org.simple.eventbus.Subscriber(tag = "event_bind_alipay")
    public void updateBind(int isBind) {
        // The int argument is not read; any event_bind_alipay post reloads the profile.
        mPresenter.updateUserInfo();
    }

    @Override
    public void updateUserCircles(List<CircleListBean> myGroup, CircleNewJoinerTipBean circleNewJoinerTipBean) {
        // Builds a placeholder only when no profile is held, using the app's user id and, if the
        // auth bean has a user, its feed topics count; an existing userInfo is left unchanged.
        if (userInfo == null) {
            userInfo = new UserInfoBean();
            userInfo.setUser_id(AppApplication.getMyUserId());
            if (AppApplication.getAuthBean().getUser() != null) {
                userInfo.setFeed_topics_count(AppApplication.getAuthBean().getUser().getFeed_topics_count());
            }

        }
    }

    @org.simple.eventbus.Subscriber(tag = "refresh")
    public void onRefresh(RefreshBean bean) {
        // Both subscribers share the "refresh" tag and each filters by page: 4 reloads the
        // profile, 8 reloads the unread-notice state, and other pages are ignored.
        if (bean != null && bean.getPage() == 4) {
            mPresenter.updateUserInfo();
        }
    }

    @org.simple.eventbus.Subscriber(tag = "refresh")
    public void onRefreshNotice(RefreshBean bean) {
        if (bean != null && bean.getPage() == 8) {
            mPresenter.getUnReadNotice();
        }
    }

    @Override
    public void showUnreadNoticeDot(boolean showDot) {
        // GONE rather than INVISIBLE, so the dot takes no layout space when hidden.
        if (showDot)
            ivDot.setVisibility(View.VISIBLE);
        else
            ivDot.setVisibility(View.GONE);
    }

    private void showContactDialog() {
        // An open dialog is closed first, so at most one contact dialog is on screen.
        if (contactDialog != null && contactDialog.isShowing()) {
            contactDialog.dismiss();
        }
        SystemConfigBean.Contact contact = AppConfigDataHandler.Companion.getInstance().getSystemConfigBean().getContact();
        // When the system config has no contact, no dialog is created and contactDialog keeps its
        // previous, possibly just dismissed, reference.
        if (contact != null) {
            String wechat = contact.getWechat();
            String qq = contact.getQq();
            contactDialog = DialogUtil.showContactDialog(getContext(), wechat, qq);
        }
    }
}
