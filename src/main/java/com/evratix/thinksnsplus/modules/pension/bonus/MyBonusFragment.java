/*
 * Shows the user's allowance screen: a total, a description, a rules link, a pull-to-refresh
 * layout, a pager of reward pages and a withdraw button. initData shows the loading view and calls
 * mPresenter.loadBonus. The presenter answers through showBonus, which fills the text views and
 * caches ruleUrl and extractable. The withdraw button reads extractable, and confirming its dialog
 * calls postExtractBonus; success comes back through showExtraSuccess, which reloads both the
 * allowance and the reward pages. Pull-to-refresh and a "refresh" event-bus message with page 4
 * also lead to loadBonus.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.MyBonusBean;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.modules.reward.RewardFragment;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * 我的补贴
 */
public class MyBonusFragment extends TSFragment<MyBonusContract.Presenter> implements MyBonusContract.View {
    /**
     * Key under which newInstance stores the jump flag in the arguments Bundle and initPager reads
     * it back.
     */
    public static final String jumpFriendKey = "jump_friend";
    @BindView(R.id.iv_back)
    public ImageView ivCustomeBack;
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_right)
    public TextView txtRight;
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView(R.id.txt_total)
    public TextView txtTotal;
    @BindView(R.id.txt_rule_tip)
    public TextView txtRuleTip;
    @BindView(R.id.layer_reward)
    public View layerReward;
    @BindView(R.id.vp_fragment)
    public ViewPager vpFragment;
    @BindView(R.id.txt_extra)
    public TextView txtExtra;
    /**
     * Set by showBonus: ruleUrl is what the rules link opens, and extractable decides whether the
     * withdraw dialog appears.
     */
    public String ruleUrl, subtitle;
    public double extractable;
    public boolean isLoaded = false;
    public boolean jumpFriend = false;
    /**
     * Pages shown by the pager; instantiateItem swaps in the instances the pager actually
     * attaches, so reload calls reach the live pages.
     */
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>(2);
    public BasePopupView popupView;

    /**
     * Passes the flag through setArguments rather than a field, because Fragment arguments are
     * kept when the system recreates the fragment.
     */
    public static MyBonusFragment newInstance(boolean jumpFriend) {
        MyBonusFragment fragment = new MyBonusFragment();
        Bundle args = new Bundle();
        args.putBoolean(jumpFriendKey, jumpFriend);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls reload on every page; each entry is cast to RewardFragment, so any other Fragment type
     * in the list would throw ClassCastException here.
     */
    private void refreshRewardFragments() {
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            ((RewardFragment) fragments.get(i)).reload();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The loading view stays up until showBonus calls closeLoadingView.
        showLoadingView();
        mPresenter.loadBonus();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initViews();
    }

    /**
     * Receives event-bus messages tagged "refresh"; only a non-null RefreshBean whose page is 4
     * reloads the allowance, and other pages are ignored.
     */
    @Subscriber(tag = "refresh")
    public void onRefresh(RefreshBean refreshBean) {
        if (null != refreshBean
                && refreshBean.getPage() == 4) {
            mPresenter.loadBonus();
        }

    }

    @Override
    public void showBonus(MyBonusBean bean) {
        // Stops the pull-to-refresh spinner and the loading view, whichever of them started this
        // load.
        layerRefresh.finishRefresh();
        closeLoadingView();
        txtTotal.setText(bean.getAllowance());
        txtRuleTip.setText(bean.getDesc());
        ruleUrl = bean.getRule_url();
        extractable = bean.getExtractable();
    }

    /**
     * Shows the server's message if it is non-empty, then reloads the allowance and every reward
     * page so both show the balance after withdrawal.
     */
    @Override
    public void showExtraSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message);
        }
        mPresenter.loadBonus();
        refreshRewardFragments();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message);
        }
    }

    private void initViews() {
        txtCenter.setText(R.string.title_my_bonus);
        txtCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.black_44));
        ivCustomeBack.setImageResource(R.mipmap.ico_title_back_black);
        ivCustomeBack.setOnClickListener(v -> mActivity.finish());
        txtRight.setText(R.string.rule_bonus);
        txtRight.setOnClickListener(v -> {
            CustomWEBActivity.start(mActivity, ruleUrl, getString(R.string.rule_bonus));
        });
        // Since showToolbar is false and getstatusbarAndToolbarHeight is 0, this top padding equal
        // to the status-bar height is what keeps the custom bar below the status bar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);//适配状态栏

        // Refreshes the allowance and all reward pages together; the spinner is stopped later by
        // finishRefresh in showBonus.
        layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadBonus();
                refreshRewardFragments();
            }
        });
        initPager();
        // throttleFirst passes only the first click in each one-second window, so quick repeated
        // taps open a single dialog.
        RxView.clicks(txtExtra)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(
                        aVoid -> {
                            // A balance of zero or less, including the initial 0 before any load,
                            // shows a toast and opens no dialog.
                            if (extractable <= 0) {
                                ToastUtils.showToast(getContext(), getString(R.string.toast_bonus_not_extra));
                                return;
                            }
                            // Appends the amount and currency unit in red after the tip text; for
                            // example, extractable 12.5 is rendered as "12.5" followed by the unit
                            // string, using Java's double-to-string form.
                            Spanned spanned = Html.fromHtml(getString(R.string.tip_bonus_extra_today) + "<font color='#FE565F'>" + extractable + getString(R.string.unit_money_rmb) + "</font>");

                            (popupView = new XPopup.Builder(getContext())
                                    .asConfirm(getString(R.string.tips),
                                            spanned,
                                            getString(R.string.cancel),
                                            getString(R.string.extra),
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // Sends the withdrawal; the result arrives later in
                                                    // showExtraSuccess, not here.
                                                    mPresenter.postExtractBonus();
                                                    popupView.dismiss();
                                                }
                                            },
                                            null, false, R.layout._xpopup_center_impl_confirm_bonus))
                                    .show();


                        }, Throwable::printStackTrace

                );
        UIUtil.setArialBlackStyle(getContext(), txtTotal);
    }

    /**
     * Reads the jump flag, adds one RewardFragment page, and attaches an adapter on the child
     * fragment manager, so the pages belong to this fragment.
     */
    private void initPager() {
        Bundle args = getArguments();
        if (null != args) {
            jumpFriend = args.getBoolean(jumpFriendKey);
        }
        fragments.add(RewardFragment.newInstance(4, 5));

        vpFragment.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The base adapter may return a fragment already held by the manager, for example
                // after recreation, without calling getItem; storing it back keeps fragments in
                // step with what is on screen.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }
        });
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_my_bonus;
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

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }
}
