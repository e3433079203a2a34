/*
 * Shows the user's current pension: a header with balance, interest and annual rate, a rule text,
 * tips with a liveness progress bar, a paged property list and a withdraw button. initData calls
 * refreshPension, which asks the presenter for the balance and page 1 of the list, and the
 * presenter answers through showCurrentPension and showPropertyList. The balance reply sets the
 * shared fields extractableMoney, extractDisabled, statusTip and authorized, which the withdraw
 * button's click handler reads later. Scrolling to the bottom raises page and loads the next page,
 * and a successful withdrawal reloads from page 1.
 */
package com.evratix.thinksnsplus.modules.pension.current;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionCurrentBean;
import com.evratix.thinksnsplus.data.beans.pension.PensionPropertyBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.widget.HorizontalProgressBarWithNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * @Describe 养老金
 */

public class PensionCurrentFragment extends TSFragment<PensionCurrentContract.Presenter>
        implements PensionCurrentContract.View {

    /**
     * The view fields below are filled in by PensionCurrentFragment_ViewBinding from the body
     * layout and set back to null by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_right)
    public TextView txtRight;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.txt_total)
    public TextView txtTotal;
    @BindView(R.id.txt_total_interest)
    public TextView txtTotalInterest;
    @BindView(R.id.txt_total_annual)
    public TextView txtTotalAnnual;
    @BindView(R.id.txt_rule)
    public TextView txtRule;
    @BindView(R.id.recycler_property_list)
    public RecyclerView recyclerPropertyList;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.txt_draw)
    public TextView txtDraw;
    @BindView(R.id.txt_tip)
    public TextView txtTip;
    @BindView(R.id.txt_tip_2)
    public TextView txtTip2;

    @BindView(R.id.progress)
    public HorizontalProgressBarWithNumber horizontalProgressBarWithNumber;

    /**
     * Withdrawable amount with its money unit, set in showCurrentPension and put into the confirm
     * dialog text.
     */
    public String extractableMoney = "";
    /**
     * Number of the list page last requested; when it is 1, showPropertyList replaces the list
     * instead of appending to it.
     */
    public int page = 1;
    /**
     * True only when the last balance reply had is_auth equal to 1; it stays false until a reply
     * arrives, so an early tap sends the user to authentication.
     */
    public boolean authorized;

    public PensionPropertyAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps reading the same list.
     */
    public ArrayList<PensionPropertyBean> propertyList = new ArrayList<>();

    /**
     * Set when the balance status is 1; together with a nonempty statusTip it stops the withdraw
     * tap and shows that tip instead.
     */
    public boolean extractDisabled = false;
    public String statusTip = "";

    public static PensionCurrentFragment newInstance() {
        return new PensionCurrentFragment();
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
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension_current;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setupViews();
    }

    /**
     * Uses the bound views, so it must run after binding; it wires the clicks, the list and the
     * number fonts.
     */
    private void setupViews() {
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(
                mActivity.getApplicationContext()), 0, 0);
        UIUtil.setViewSize(ivTop, 0, 682);

        txtCenter.setText(R.string.txt_title_pension_current);

        // Each button uses throttleFirst: the first tap in a one-second window passes and later
        // ones are dropped, so a quick double tap acts once.
        RxView.clicks(ivBack)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);

        RxView.clicks(txtRight)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                }, Throwable::printStackTrace);

        RxView.clicks(txtDraw)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                    // A disabled button with an empty statusTip does not stop here and goes on to
                    // the authorization check and the confirm dialog.
                    if (extractDisabled && !TextUtils.isEmpty(statusTip)) {
                        ToastUtils.showToast(getContext(), statusTip);
                        return;
                    }

                    // authorized is false whenever is_auth was not 1, so the user is sent to
                    // AuthActivity instead of seeing the dialog.
                    if (!authorized) {
                        ToastUtils.showToast(
                                getContext(), getString(R.string.toast_auth_first));

                        Intent intent = new Intent(getContext(), AuthActivity.class);
                        intent.putExtra("intent_jump_ali_bind", true);
                        startActivity(intent);
                    } else {
                        String tipExtract = getString(R.string.tip_extract_today, extractableMoney);
                        // The presenter is called only on confirm, and cancel has no listener; the
                        // result comes back through extractPensionSuccess or extractPensionFailed.
                        BasePopupView popupView = new XPopup.Builder(getContext())
                                .asConfirm(getString(R.string.tips), tipExtract,
                                        getString(R.string.cancel), getString(R.string.draw),
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                mPresenter.extractPension();
                                            }
                                        }, null, false);
                        popupView.show();
                    }
                }, Throwable::printStackTrace);

        recyclerPropertyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Removing an existing first decoration keeps dividers from stacking if this setup runs
        // again on the same RecyclerView.
        if (recyclerPropertyList.getItemDecorationCount() > 0) {
            recyclerPropertyList.removeItemDecorationAt(0);
        }
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_pension_iteml));
        recyclerPropertyList.addItemDecoration(divider);
        recyclerPropertyList.setHasFixedSize(true);
        adapter = new PensionPropertyAdapter(getContext(), R.layout.item_rewad, propertyList);
        recyclerPropertyList.setAdapter(adapter);
        // Scrolled to its end, the list loads its next page.
        recyclerPropertyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) returning
                // false means there is no more content below.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    page++;
                    loadPensionPage();
                }
            }
        });

        UIUtil.setArialBlackStyle(getContext(), txtTotal);
        UIUtil.setArialBlackStyle(getContext(), txtTotalAnnual);
        UIUtil.setArialBlackStyle(getContext(), txtTotalInterest);
    }

    /**
     * Also reloads the balance and shows the loading view, which only showCurrentPension closes.
     */
    private void loadPensionPage() {
        showLoadingView();
        mPresenter.loadCurrentPension();
        mPresenter.loadPropertyList(page);
    }

    private void refreshPension() {
        showLoadingView();
        mPresenter.loadCurrentPension();
        // Always starts again at the first page, unlike loadPensionPage, which uses the page field.
        page = 1;
        mPresenter.loadPropertyList(1);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load goes through refreshPension, so paging starts at page 1.
        refreshPension();
    }

    @Override
    public void showCurrentPension(PensionCurrentBean pensionBalance) {
        // Closes the loading view opened by loadPensionPage or refreshPension; the list reply does
        // not close it.
        closeLoadingView();
        txtTotal.setText(PayConfig.getMoney3Digit(pensionBalance.getPension_balance()));
        txtTotalInterest.setText(PayConfig.getMoney3Digit(pensionBalance.getInterest()));
        txtTotalAnnual.setText(pensionBalance.getAnnual_interest_rate());

        txtRule.setText(Html.fromHtml(getString(R.string.rule_current_pension, pensionBalance.getRule())));

        // The dialog amount is the extractable value formatted by PayConfig, with the money unit
        // suffix added.
        extractableMoney = getString(R.string.unit_suffix_money,
                PayConfig.getMoney3Digit(pensionBalance.getExtractable()));
        extractDisabled = pensionBalance.getStatus() == 1;
        statusTip = pensionBalance.getStatus_tip();

        // The background only signals the state; the click handler still runs and decides by
        // extractDisabled and statusTip.
        if (extractDisabled) {
            txtDraw.setBackground(getResources().getDrawable(R.drawable.bg_pension_btn_disable));
        } else {
            txtDraw.setBackground(getResources().getDrawable(R.drawable.bg_mypinganguo11b));
        }

        authorized = pensionBalance.getIs_auth() == 1;
        String tip = pensionBalance.getText(); //空文本时隐藏提示
        String tip2 = pensionBalance.getLiveness_text();
        String percent = pensionBalance.getLiveness();
        // An empty or null tip clears its text and is hidden with GONE, so it takes no space in
        // the layout.
        if (!TextUtils.isEmpty(tip)) {
            txtTip.setText(tip);
            txtTip.setVisibility(View.VISIBLE);
        } else {
            txtTip.setText("");
            txtTip.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tip2)) {
            txtTip2.setText(tip2);
            txtTip2.setVisibility(View.VISIBLE);
        } else {
            txtTip2.setText("");
            txtTip2.setVisibility(View.GONE);
        }

        // liveness is a decimal string that is multiplied by ten and truncated, so "45.67" gives
        // 456; a null or unparseable value leaves the bar as it was.
        try {
            int percentInt = (int) (Double.parseDouble(percent) * 10);
            horizontalProgressBarWithNumber.setProgress(percentInt);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void extractPensionSuccess(String message) {
        ToastUtils.showToast(getContext(), message);
        // Reloads the balance and the first list page so the new amounts show, then posts
        // RefreshBean(3) with the tag "refresh" to subscribers on the default EventBus.
        refreshPension();
        EventBus.getDefault().post(new RefreshBean(3), "refresh");
    }

    @Override
    public void extractPensionFailed(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void showPropertyList(List<PensionPropertyBean> listBean) {
        // Page 1 replaces the list and shows either the list or the empty image; later pages only
        // append, so an empty later page leaves the shown list as it is. A null reply on page 1
        // shows the empty image and adds nothing.
        if (page == 1) {
            propertyList.clear();
            if (listBean != null && listBean.size() > 0) {
                showList();
            } else {
                showEmpty();
            }
        }
        if (listBean != null) {
            propertyList.addAll(listBean);
        }
        // Redraws every row, even when rows were only appended.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    private void showEmpty() {
        ivEmpty.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's space in the layout while the empty image is shown.
        recyclerPropertyList.setVisibility(View.INVISIBLE);
    }

    private void showList() {
        ivEmpty.setVisibility(View.GONE);
        recyclerPropertyList.setVisibility(View.VISIBLE);
    }
}
