/*
 * Drives the withdrawal screen: it shows the wallet balance, the withdrawal options, a two-task
 * progress panel and the Alipay binding state, and starts a withdrawal through the presenter. Data
 * arrives through two presenter loads, loadWalletDetail and loadExtraInfo, whose view callbacks
 * fill fields that the click handlers read later. A withdrawal goes through a confirm dialog, then
 * withDraw, and may need a second confirmation that calls withDrawSeconds before the screen
 * reloads and broadcasts a refresh event. Signing in and a rewarded ad flow feed back into the
 * same reload path.
 */
package com.evratix.thinksnsplus.modules.pension.extra;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.WithDrawBean;
import com.evratix.thinksnsplus.data.beans.WithDrawSecondBean;
import com.evratix.thinksnsplus.data.beans.pension.ExtraOptionBean;
import com.evratix.thinksnsplus.data.beans.pension.OptionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.WalletBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.modules.pension.extra.record.ExtraRecordActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.ad.Ad;
import com.evratix.thinksnsplus.utils.ad.AdFlow;
import com.evratix.thinksnsplus.utils.ad.OnAdOpenListener;
import com.evratix.thinksnsplus.widget.EaseExpandGridView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class ExtraFragment extends TSFragment<ExtraContract.Presenter> implements ExtraContract.View, ExtraOptionAdapter.OnItemClickListener {

    @BindView(R.id.layer_top_bar)
    public View layerTopBar;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.txt_center)
    public TextView txtCenter;

    @BindView(R.id.txt_right)
    public TextView txtRight;

    @BindView(R.id.btn_with_draw)
    public TextView btnWithDrawNow;

    public static final String TOTAL_PROPERTY_KEY = "intent_total_property";
    public static final String ALIPAY_TYPE = "alipay";

    @BindView(R.id.grid_conversion_money)
    public EaseExpandGridView easeExpandGridView;

    @BindView(R.id.txt_bind_ali_pay_tip)
    public TextView txtBindStatus;

    @BindView(R.id.iv_extra_avatar)
    public ImageView ivAvatar;

    @BindView(R.id.iv_divider)
    public ImageView ivDivider;

    @BindView(R.id.iv_avatar2)
    public ImageView ivAvatar2;

    @BindView(R.id.txt_extra_title)
    public TextView txtTitle;

    @BindView(R.id.txt_title2)
    public TextView txtTitle2;

    @BindView(R.id.txt_extra_subtitle)
    public TextView txtSubTitle;

    @BindView(R.id.txt_subtitle2)
    public TextView txtSubTitle2;

    @BindView(R.id.txt_extra_status)
    public TextView txtStatus;

    @BindView(R.id.txt_status2)
    public TextView txtStatus2;

    @BindView(R.id.ps_extra_progress)
    public ProgressBar progressBar;

    @BindView(R.id.ps_progress2)
    public ProgressBar progressBar2;

    @BindView(R.id.tx_tip)
    public TextView txtTip;

    @BindView(R.id.layer_explain)
    public View layerExplain;

    @BindView(R.id.layer_sign)
    public View layerSign;

    @BindView(R.id.layer_invite)
    public View layerInvite;

    @BindView(R.id.txt_with_draw_rule_detail)
    public TextView txtWithDrawRuleDetail;

    @BindView(R.id.cb_title)
    public CheckBox cbPayWayAli;

    @BindView(R.id.txt_total)
    public TextView txtTotal;

    /**
     * Set from the server's certification flag in showExtraInfo; decides whether an unbound user
     * is sent to authentication or to Alipay binding.
     */
    public boolean isCertified;

    public ExtraOptionAdapter optionAdapter;

    public List<OptionBean> optionList;

    public boolean isBindAliPay;

    public String totalProperty;


    /**
     * Server-supplied fee, in the same whole units as the option amount divided by 1000; a
     * negative value makes the confirm dialog show only the fixed first-withdrawal text.
     */
    public int fee;


    /**
     * True when the selected option has no task setup or both its tasks are complete; it drives
     * the withdraw button's enabled state.
     */
    public boolean allTaskDone = false;
    public boolean canSign = false;
    public boolean canInvite = false;

    /**
     * Server status copied in showExtraInfo; when false and statusTip is non-empty, a click on the
     * withdraw button only shows that tip.
     */
    public boolean canWithDraw;

    public String statusTip;

    public TTRewardVideoAd rewardVideoAd;

    public Dialog tipDialog;

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * Called once from initView; it pads the top bar below the status bar and wires every
     * throttled click handler. Each handler reads fields that the presenter callbacks fill later.
     */
    private void initTopBar() {
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        txtCenter.setText(R.string.txt_title_with_draw);
        txtRight.setText(R.string.txt_btn_with_draw_record);

        cbPayWayAli.setChecked(true);
        cbPayWayAli.setEnabled(false);
        cbPayWayAli.setText(R.string.option_extra_type_alipay);
        UIUtil.setViewSize(cbPayWayAli, 196, 0);
        UIUtil.setViewSize(txtStatus, 112, 38);
        UIUtil.setViewSize(txtStatus2, 112, 38);

        txtSubTitle.setVisibility(View.GONE);
        txtSubTitle2.setVisibility(View.GONE);

        ivBack.setImageResource(R.mipmap.topbar_back);
        txtCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.black_44));
        txtRight.setTextColor(ContextCompat.getColor(getContext(), R.color.black_44));
        // Every click stream is throttled to the first click per second, so a fast double tap
        // cannot start two activities or two requests.
        RxView.clicks(ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {

                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                , Throwable::printStackTrace);
        RxView.clicks(txtRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    startActivity(new Intent(getContext(), ExtraRecordActivity.class));
                }
                , Throwable::printStackTrace);

        RxView.clicks(btnWithDrawNow).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {

                    // The tip is shown only when the server gave one; with an empty tip the flow
                    // falls through to startWithDraw even though withdrawal is blocked.
                    if(!canWithDraw && !TextUtils.isEmpty(statusTip)){
                        ToastUtils.showToast(getContext(), statusTip);
                        return ;
                    }
                    startWithDraw();
                }
                , Throwable::printStackTrace);
        // Signing goes to the presenter only while the sign task is incomplete; its reply arrives
        // in signSuccess or loadSignFailed.
        RxView.clicks(layerSign).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {

                    if(canSign){
                        ((ExtraContract.Presenter)mPresenter).sign();
                    }
                }
                , Throwable::printStackTrace);
        RxView.clicks(layerInvite).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {

                    if(canInvite){
                        startActivity(new Intent(getContext(), InviteMainActivity.class));
                    }
                }
                , Throwable::printStackTrace);

        // The total passed to newInstance is shown first and is replaced by the formatted balance
        // once showWalletDetail runs.
        Bundle arguments = getArguments();
        if (arguments != null) {
            totalProperty = arguments.getString(TOTAL_PROPERTY_KEY);
        }
        txtTotal.setText(totalProperty);

        txtStatus.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_pension_task_color));
        txtStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        txtStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_14));

        txtStatus2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_pension_task_color));
        txtStatus2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        txtStatus2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_14));

        UIUtil.setArialBlackStyle(getContext(), txtTotal);
    }

    /**
     * Reloads both data sets after a sign-in, using the lighter loading indicator instead of the
     * full loading view that initData uses.
     */
    private void refreshData(){
        showLoading();
        mPresenter.loadWalletDetail();
        mPresenter.loadExtraInfo();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void initData() {
        // On first show the balance and the withdrawal info are loaded.
        super.initData();
        showLoadingView();

        mPresenter.loadWalletDetail();
        mPresenter.loadExtraInfo();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        initTopBar();
    }


    @Override
    public boolean setUseCenterLoading() {
        return true;
    }


    /**
     * Chooses between three paths: bound users get a confirm dialog for the selected option,
     * unbound but certified users get a prompt to bind Alipay, and uncertified users are sent to
     * authentication first. Nothing happens before showExtraInfo has built the adapter.
     */
    private void startWithDraw() {
        if (isBindAliPay) {
            if(optionAdapter == null){
                return ;
            }

            String payFeeString = "";
            String tipText = "";
            String unlockBonus = "";
            String finalMoney = "";
            // A negative fee skips the option lookup entirely, so the dialog text is only the
            // fixed first-withdrawal string.
            if ( fee < 0) {
                tipText = "首次提现免费";
            } else {
                // The position is checked against optionList, so an out-of-range selection leaves
                // tipText empty.
                int index = optionAdapter.getSelectedPosition();
                if (optionList != null && optionList.size() > index) {
                    OptionBean optionBean = optionList.get(index);
                    // Amount is divided by 1000 with integer division; for example amount 5000 and
                    // fee 1 give totalBonus 5 and a payout line of 4. With fee 0 the extra
                    // first-time note is appended.
                    int totalBonus = optionBean.getAmount()/1000;
                    unlockBonus = "提现金额："+optionBean.getName();
                    payFeeString = "手续费：" + fee +"元";

                    if(fee <= 0){
                        payFeeString +="(首次提现免费)";
                    }
                    finalMoney = "到账金额："+(totalBonus - fee)+"元";

                    tipText = unlockBonus +"\n"+ payFeeString +"\n"+ finalMoney;
                }
            }

            // The dialog reference is kept so the confirm action can dismiss it before sending the
            // request.
            tipDialog = DialogUtil.showExtraTipDialog(getContext(), tipText, new DialogUtil.OnActionListener() {
                @Override
                public void onClick() {
                    if(tipDialog != null){
                        tipDialog.dismiss();
                    }

                    // Sends the selected option id with the fixed Alipay type; the result comes
                    // back through withDrawSuccess or withDrawFailed.
                    mPresenter.withDraw(optionAdapter.getSelectedId(), ALIPAY_TYPE);
                }
            });


        } else {
            // The extra flag is set to true, which the authentication screen can read when
            // deciding what follows.
            if (!isCertified) {
                //先跳转认证页面
                ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                Intent intent = new Intent(getContext(), AuthActivity.class);
                intent.putExtra("intent_jump_ali_bind", true);
                startActivity(intent);
            } else {
                //跳转到绑定支付宝页面
                new XPopup.Builder(getContext())
                        .asConfirm(getString(R.string.tips),
                                getString(R.string.dialog_content_bind_alipay),
                                getString(R.string.cancel),
                                getString(R.string.go_bind),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        startActivity(new Intent(getContext(), BindAliPayActivity.class));
                                    }
                                }, null, false)
                        .show();
            }
        }
    }

    /**
     * Handles the loadExtraInfo reply and stores the certification, binding, option list, status
     * and fee that startWithDraw and the click handlers later read. It also closes the loading
     * view opened in initData.
     */
    @Override
    public void showExtraInfo(ExtraOptionBean extraOptionBean) {
        closeLoadingView();

        txtWithDrawRuleDetail.setText(extraOptionBean.getPrecaution());

        // Both flags use the server convention that 1 means yes and any other value means no.
        isCertified = extraOptionBean.getIs_certification() == 1;
        optionAdapter = new ExtraOptionAdapter(extraOptionBean.getList(), getContext(), this);
        easeExpandGridView.setAdapter(optionAdapter);
        isBindAliPay = extraOptionBean.getIs_bind() == 1;
        if(isBindAliPay){
            txtBindStatus.setText(R.string.tip_binded_ali_pay);
        }else{
            txtBindStatus.setText(R.string.tip_bind_ali_pay);
        }
        // This handler is subscribed each time the info is shown, so it reads isCertified at click
        // time rather than at setup time.
        RxView.clicks(txtBindStatus).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {

            if (isCertified) {
                //跳转到绑定支付宝页面
                startActivity(new Intent(getContext(), BindAliPayActivity.class));
            } else {
                //先跳转认证页面
                ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                Intent intent = new Intent(getContext(), AuthActivity.class);
                intent.putExtra("intent_jump_ali_bind", true);
                startActivity(intent);
            }
        });

        // The first option drives the task panel at load time, matching the adapter's initial
        // item; later selections arrive through onItemClick.
        optionList = extraOptionBean.getList();
        if(optionList.size() > 0){
            OptionBean optionBean = optionList.get(0);
            updateTaskStatus(optionBean);
        }

        // Only status 1 counts as allowed; the tip is kept so the withdraw click can explain a
        // block.
        canWithDraw = extraOptionBean.getStatus() == 1;
        statusTip = extraOptionBean.getStatus_tip();

        if(canWithDraw){
            btnWithDrawNow.setBackground(getResources().getDrawable(R.drawable.bg_pension_btn_disable));
        }else {
            btnWithDrawNow.setBackground(getResources().getDrawable(R.drawable.bg_round_red_24));
        }

        String tip = extraOptionBean.getText();

        txtTip.setText(tip);

        // The fee is stored last, so a withdraw click before this reply sees the default of 0.
        fee = extraOptionBean.getFee();
    }




    @Override
    public boolean needCenterLoadingDialog() {
        return true;
    }

    /**
     * Always dismisses the loading dialog first, so an error message cannot leave it spinning;
     * empty messages produce no toast.
     */
    @Override
    public void showMessage(String message) {
        dismissLoadingDialog();
        super.showMessage(message);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.showToast(getContext(), message);
    }

    /**
     * Stores the total in the arguments so the value survives fragment recreation and is read back
     * in initTopBar.
     */
    public static ExtraFragment newInstance(String totalProperty) {
        ExtraFragment fragment = new ExtraFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TOTAL_PROPERTY_KEY, totalProperty);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The withdrawal number is captured by the dialog listener so the second step refers to the
     * same request.
     */
    @Override
    public void withDrawSuccess(WithDrawBean withDrawBean, String withDrawNo) {

        // need_pop equal to 1 means the server wants an extra confirmation; only its confirm
        // action calls withDrawSeconds.
        if (withDrawBean.getNeed_pop() == 1) {
            DialogUtil.showExtraLimitDialog(getContext(), withDrawBean.getDesc(), withDrawBean.getTips(), new DialogUtil.OnActionListener() {
                @Override
                public void onClick() {
                    mPresenter.withDrawSeconds(withDrawNo, ALIPAY_TYPE);
                }
            });
        } else {
            // On a direct success both data sets reload and a RefreshBean with value 4 is posted
            // under the "refresh" tag for other subscribers.
            ToastUtils.showToast(getContext(), withDrawBean.getMessage());
            //刷新数据
            mPresenter.loadExtraInfo();
            mPresenter.loadWalletDetail();
            EventBus.getDefault().post(new RefreshBean(4), "refresh");
        }
    }

    @Override
    public void withDrawFailed(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    /**
     * Code 0 means success: it shows the result dialog, reloads and posts the same refresh event
     * as a direct success; any other code only shows the message.
     */
    @Override
    public void withDrawSecondsResult(WithDrawSecondBean secondBean) {
        dismissLoadingDialog();
        if (secondBean.getCode() == 0) {
            DialogUtil.showExtraResultDialog(getContext(), secondBean.getAmount(), secondBean.getMessage());
            //刷新数据
            mPresenter.loadExtraInfo();
            mPresenter.loadWalletDetail();
            EventBus.getDefault().post(new RefreshBean(4), "refresh");
        } else {
            ToastUtils.showToast(getContext(), secondBean.getMessage());
        }
    }

    /**
     * Shows the sign dialog; choosing its ad starts the rewarded ad flow whose reward completes
     * the sign video task.
     */
    @Override
    public void showSignInfo(SignBean signBean) {
        hideLoading();
        DialogUtil.showSignDialog(getContext(), signBean, new DialogUtil.OnAdClickListener() {
            @Override
            public void onClickAd() {
                int adId = signBean.getId();
                // A missing or non-positive id falls back to the fixed id 26 before the ad flow is
                // requested.
                adId = adId <= 0?26:adId;
                showAdFlow(adId);
            }
        });
    }

    /**
     * Fetches the ad flow configuration for the id, then hands it to AdFlow to open. The loading
     * dialog stays up until the ad shows or fails.
     */
    private void showAdFlow(int id){
        showLoadingDialog();
        AppApplication.getAdRepository().getAdFlow(String.valueOf(id), new BaseSubscribeForV2<AdFlowBean>() {
            @Override
            public void onSuccess(AdFlowBean adFlowBean) {
                AdFlow.getInstance().openAd(getActivity(), adFlowBean, new OnAdOpenListener() {
                    @Override
                    public void onOpenSuccess(List data, Ad ad) {

                    }

                    // The task is reported only on the reward callback, so closing the ad early
                    // does not complete it.
                    @Override
                    public void onReward() {
                        ((ExtraContract.Presenter)mPresenter).finishSignVideoTask();
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Both onShow and onOpenFailed dismiss the loading dialog, covering the
                    // success and failure exits.
                    @Override
                    public void onShow() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onOpenFailed() {
                        dismissLoadingDialog();

                    }
                }, 2);
            }
        });
    }

    /**
     * Overwrites the total shown from the arguments with the balance formatted by
     * PayConfig.getMoney3Digit.
     */
    @Override
    public void showWalletDetail(WalletBean walletBean) {
        String balanceString = PayConfig.getMoney3Digit(walletBean.getBalance());

        txtTotal.setText(balanceString);

    }

    /**
     * Shows or hides the two-task panel for one option and sets canSign, canInvite and
     * allTaskDone. When either description is empty the panel is hidden and every task counts as
     * done.
     */
    private void updateTaskStatus(OptionBean optionBean) {
        int has_sign_day = optionBean.getHas_sign_day();
        int invite_num = optionBean.getHas_invite_num();
        int sign_day = optionBean.getSign_day();
        int invite_num1 = optionBean.getInvite_num();

        String has_sign_day1 = optionBean.getSign_description();
        String invite_num2 = optionBean.getInvite_description();

        //如果员任务说明 = "" ,说明没有任务配置
        if(TextUtils.isEmpty(has_sign_day1) || TextUtils.isEmpty(invite_num2)){
            layerExplain.setVisibility(View.GONE);
            layerSign.setVisibility(View.GONE);
            layerInvite.setVisibility(View.GONE);
            ivDivider.setVisibility(View.GONE);

            allTaskDone = true;
        }else{

            layerExplain.setVisibility(View.VISIBLE);
            layerSign.setVisibility(View.VISIBLE);
            layerInvite.setVisibility(View.VISIBLE);
            ivDivider.setVisibility(View.VISIBLE);

            txtTitle.setText(has_sign_day1);

            txtTitle2.setText(invite_num2);

            ivAvatar.setImageResource(R.mipmap.icon_sign);
            ivAvatar2.setImageResource(R.mipmap.icon_invite);

            // has_sign_day/sign_day
            double v1 = (double)has_sign_day * 100 / ((double) sign_day * 100);
            double v2 = (double) invite_num * 100 / ((double) invite_num1 * 100);

            boolean task1Complete = v1 == 1.0;
            boolean task2Complete = v2 == 1.0;

            setProgressValue((int) (v1 * 100), progressBar, true);
            setProgressValue((int) (v2 * 100), progressBar2, true);


            // The sign layer accepts clicks only while canSign is true, so a finished task ignores
            // taps.
            if (task1Complete) {
                canSign = false;
                txtStatus.setText(getString(R.string.has_done));
            } else {
                txtStatus.setText(getContext().getString(R.string.txt_todo));
                canSign = true;
            }

            if(task2Complete ){
                canInvite = false;
                txtStatus2.setText(getString(R.string.has_done));
            }else {
                canInvite = true;
                txtStatus2.setText(getContext().getString(R.string.txt_todo));
            }

            // Withdrawal needs both tasks finished; either one alone leaves the button disabled.
            allTaskDone = task1Complete &&  task2Complete;
        }

        // Runs on both branches, so a hidden task panel always enables the button.
        setWithDrawEnabled(allTaskDone);

    }

    /**
     * Every caller in this class passes true, so progress is always animated.
     */
    private void setProgressValue(int progress, ProgressBar progressBar, boolean animate) {
        if (animate) {
            animateProgress(progressBar, progress);
        } else {
            progressBar.setProgress(progress);
        }
    }

    /**
     * Animates from 0 to target over 300 ms on the given bar. Frames with value 0 are skipped, so
     * the bar keeps its old value until the first non-zero frame, and a target of 0 never changes
     * it.
     */
    private void animateProgress(ProgressBar progressBar, int target) {
        ValueAnimator valueAnimator;

        valueAnimator = ValueAnimator.ofInt(0, target).setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            if(progressBar == null){
                return ;
            }
            if( (Integer) animation.getAnimatedValue() == 0){
                return;
            }
            progressBar.setProgress((Integer) animation.getAnimatedValue());
        });
        valueAnimator.start();

    }

    /**
     * Only the enabled state changes; the background is set separately in showExtraInfo from the
     * server status.
     */
    private void setWithDrawEnabled(boolean allTaskDone) {
        btnWithDrawNow.setEnabled(allTaskDone);
    }


    /**
     * A successful sign-in reloads the wallet and the options so the sign progress reflects the
     * new day.
     */
    @Override
    public void signSuccess() {
        hideLoading();
        ToastUtils.showToast(getContext(), getString(R.string.tip_sign_success));
        refreshData();
    }

    @Override
    public void loadSignFailed(String message) {
        hideLoading();
        ToastUtils.showToast(getContext(), message);
    }

    /**
     * Drops the reward ad reference when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(rewardVideoAd != null){
            rewardVideoAd = null;
        }
    }

    /**
     * A selection change recomputes the task panel and the withdraw button from the chosen option.
     */
    @Override
    public void onItemClick(int position, OptionBean data) {
        updateTaskStatus(data);
    }
}
