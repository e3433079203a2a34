/*
 * Renders the invite-friends screen and keeps it in step with a presenter. initData shows a
 * loading view and calls loadInviteInfo, and pull-to-refresh calls the same method. The presenter
 * answers through showInviteInfo or showLoadFailed, and both close the loading view and end the
 * refresh. initView sets up the top bar, a scroll-driven bar background and five click streams,
 * each throttled to one event per second, that open other screens or copy the invite code. A regex
 * splits each of the two rule tips so that the last number in each is drawn in a different color.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.mpt.android.stv.Slice;
import com.mpt.android.stv.SpannableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.invite.InviteInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.modules.pension.friend.FriendsDetailActivity;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View side of InviteMainContract; this class calls only loadInviteInfo on mPresenter.
 */
public class InviteMainFragment extends TSFragment<InviteMainContract.Presenter> implements InviteMainContract.View {

    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_right)
    public TextView txtRight;

    @BindView(R.id.layer_scroll)
    public NestedScrollView layerScroll;
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;

    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.txt_title_fake)
    public TextView txtTitleFake;
    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.layer_invite_code)
    public View layerInviteCode;
    @BindView(R.id.iv_top_title)
    public ImageView ivTopTitle;
    @BindView(R.id.sp_txt_rule)
    public SpannableTextView spTxtRule;
    @BindView(R.id.txt_invite_code)
    public TextView txtInviteCode;
    @BindView(R.id.txt_copy)
    public TextView txtCopy;

    @BindView(R.id.layer_data)
    public View layerData;
    @BindView(R.id.txt_invite_num)
    public SpannableTextView txtNum;
    @BindView(R.id.txt_peace_fruit)
    public TextView txtPeaceFruit;
    @BindView(R.id.txt_income)
    public TextView txtIncome;
    @BindView(R.id.layer_peace_fruit)
    public View layerPeaceFruit;
    @BindView(R.id.layer_income)
    public View layerIncome;

    @BindView(R.id.txt_rule_bottom)
    public TextView txtRuleBottom;
    @BindView(R.id.txt_invite_now)
    public TextView txtInviteNow;

    /**
     * Obtained in initViews and used only by the copy click handler, so it is null until initViews
     * has run.
     */
    public ClipboardManager clipboardManager;


    /**
     * Creates the fragment with no arguments; all shown data arrives later from the presenter.
     */
    public static InviteMainFragment newInstance() {
        return new InviteMainFragment();
    }

    /**
     * No base toolbar; the title and the right-hand action are set on layerTopBar's text views in
     * initViews.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_invite_info;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * Runs once from initView and only configures views and listeners; it starts no data load.
     */
    private void initViews() {
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Top padding equals the status bar height, so the bar's contents start below the status
        // bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        txtCenter.setText(R.string.title_invite_old_friend);
        txtRight.setText(R.string.title_right_invite_detail);
        UIUtil.setViewSize(ivTopTitle, 639, 154);
        UIUtil.setViewMargin(ivTopTitle, 0.0F, 181.0F, 0.0F, 0.0F);
        UIUtil.setViewSize(layerInviteCode, 600, 188);

        // A pull-down reloads through the presenter; the refresh animation stops only when
        // showInviteInfo or showLoadFailed calls finishRefresh.
        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadInviteInfo();
            }
        });

        // Every scroll step passes the current vertical offset to UIUtil.updateTopEntranceBg,
        // which updates layerTopBar for that offset.
        layerScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(
                    NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                UIUtil.updateTopEntranceBg(getContext(), layerTopBar, scrollY);
            }
        });
        layerScroll.setNestedScrollingEnabled(false);

        // throttleFirst passes only the first click in each one-second window, so two taps 300 ms
        // apart open FriendsDetailActivity once; errors in the stream are only printed.
        RxView.clicks(txtRight).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid ->
                        startActivity(new Intent(getContext(), FriendsDetailActivity.class)),
                        Throwable::printStackTrace);
        RxView.clicks(txtInviteNow).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid ->
                        startActivity(new Intent(getContext(), InvitePicActivity.class)),
                        Throwable::printStackTrace);
        // Copies the trimmed code text under the label invite_code; on an exception it shows the
        // failure toast and returns, so the success toast appears only after setPrimaryClip has
        // returned.
        RxView.clicks(txtCopy).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    //设置剪切板
                    try {
                        ClipData clip = ClipData.newPlainText(
                                "invite_code", txtInviteCode.getText().toString().trim());
                        clipboardManager.setPrimaryClip(clip);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(getContext(), getString(R.string.tip_copy_failed));
                        return;
                    }
                    ToastUtils.showToast(getContext(), getString(R.string.tip_copy_success));
                }, Throwable::printStackTrace);
        // Both balance areas open WalletActivity; this one adds the boolean extra
        // jump_friend=true, while the income area below sends no extra.
        RxView.clicks(layerPeaceFruit).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(getContext(), WalletActivity.class);
                    intent.putExtra("jump_friend", true);
                    startActivity(intent);
                }, Throwable::printStackTrace);
        RxView.clicks(layerIncome).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid ->
                        startActivity(new Intent(getContext(), WalletActivity.class)),
                        Throwable::printStackTrace);
        UIUtil.setArialBlackStyle(getContext(), txtPeaceFruit);
        UIUtil.setArialBlackStyle(getContext(), txtIncome);
        UIUtil.setViewSize(ivTop, 0, 684);
    }

    /**
     * Shows the loading view before the first request; whichever presenter callback arrives closes
     * it.
     */
    @Override
    public void initData() {
        super.initData();
        showLoadingView();
        mPresenter.loadInviteInfo();
    }

    /**
     * The base initView runs first, then initViews wires the fragment's own views and listeners.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        initViews();
    }

    /**
     * Fills every section from one response. Each SpannableTextView is reset before new slices are
     * added, so a reload replaces the previous text instead of appending to it.
     */
    @Override
    public void showInviteInfo(InviteInfoBean inviteInfoBean) {
        closeLoadingView();
        layerRefresh.finishRefresh();
        //第一句话
        txtNum.reset();
        // The count line is built from three slices: the prefix, the invite number in a larger red
        // size, and the unit. For example, invite_num 12 shows the prefix, a large red 12, then
        // the unit string.
        Slice s1 = new Slice.Builder(getString(R.string.invite_count_pre))
                .textSize(getResources().getDimensionPixelSize(R.dimen.sp_20))
                .textColor(ContextCompat.getColor(getContext(), R.color.black_44))
                .build();
        txtNum.addSlice(s1);
        Slice s2 = new Slice.Builder(String.valueOf(inviteInfoBean.getInvite_num()))
                .textSize(getResources().getDimensionPixelSize(R.dimen.sp_30))
                .textColor(ContextCompat.getColor(getContext(), R.color.red_fe))
                .build();
        txtNum.addSlice(s2);
        Slice s3 = new Slice.Builder(getString(R.string.unit_people))
                .textSize(getResources().getDimensionPixelSize(R.dimen.sp_20))
                .textColor(ContextCompat.getColor(getContext(), R.color.black_44))
                .build();
        txtNum.addSlice(s3);
        txtNum.display();
        // Both title views get the same text.
        txtTitleFake.setText(inviteInfoBean.getTitle());
        txtTitle.setText(inviteInfoBean.getTitle());
        spTxtRule.reset();
        addRuleSlices(spTxtRule, inviteInfoBean.getTips1());
        // A newline slice keeps the two tips on separate lines inside one view.
        Slice newLine = new Slice.Builder("\n").build();
        spTxtRule.addSlice(newLine);
        addRuleSlices(spTxtRule, inviteInfoBean.getTips2());
        spTxtRule.display();

        txtRuleBottom.setText(inviteInfoBean.getRule());
        txtInviteCode.setText(inviteInfoBean.getInvite_code());
        txtPeaceFruit.setText(inviteInfoBean.getFoodstamp_balance());
        txtIncome.setText(inviteInfoBean.getPension_balance());
    }

    /**
     * Ends both the loading view and any pull refresh so neither keeps spinning, then shows
     * errorMsg as a toast. Views already filled keep their previous data.
     */
    @Override
    public void showLoadFailed(String errorMsg) {
        closeLoadingView();
        layerRefresh.finishRefresh();
        ToastUtils.showToast(getContext(), errorMsg);
    }

    /**
     * Appends three slices for one tip: the text before the number in white, the number in yellow
     * and the rest in white, all at one size. If the tip does not match, all three slices are
     * empty and the tip adds no visible text.
     */
    private void addRuleSlices(SpannableTextView stv, String tips) {
        // Group 1 is greedy and must end with a non-digit, so group 2 is the last full run of
        // digits plus a trailing % if present. For example, "Get 5 coins, 10% extra" gives "Get 5
        // coins, ", "10%" and " extra". A tip with no digit, whose only number opens the text, or
        // that contains a line break does not match.
        String pattern = "^(.*\\D)(\\d+\\%?)(.*)$";
        String group1 = "";
        String group2 = "";
        String group3 = "";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(tips);
        // 获取 group 的组数
        int groupCount = m.groupCount();
        if (m.matches()) {
            group2 = m.group(groupCount - 1);
            // The text around the number is taken from the match's outer groups. Only the first
            // piece becomes the prefix and only the second becomes the suffix.
            String[] split = {m.group(1), m.group(3)};
            if (split != null) {
                for (int i = 0, length = split.length; i < length; i++) {
                    if (i == 0) {
                        group1 = split[0];
                    } else if (i == 1) {
                        group3 = split[1];
                    }
                }
            }
        }
        // Slices are added even when empty, so each tip always contributes exactly three slices.
        Slice s1 = new Slice.Builder(group1)
                .textColor(getResources().getColor(R.color.white))
                .textSize(getResources().getDimensionPixelSize(R.dimen.sp_16))
                .build();
        stv.addSlice(s1);
        Slice s2 = new Slice.Builder(group2)
                .textColor(getResources().getColor(R.color.yellow_ffd))
                .textSize(getResources().getDimensionPixelSize(R.dimen.sp_16))
                .build();
        stv.addSlice(s2);
        Slice s3 = new Slice.Builder(group3)
                .textColor(getResources().getColor(R.color.white))
                .textSize(getResources().getDimensionPixelSize(R.dimen.sp_16))
                .build();
        stv.addSlice(s3);
    }

}
