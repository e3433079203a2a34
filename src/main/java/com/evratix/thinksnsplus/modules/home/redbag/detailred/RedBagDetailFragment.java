/*
 * Shows one opened red bag: title, description, an amount line built from three styled slices, and
 * a list of bonus rows. initView reads the launch arguments, sets up the list, then asks the
 * presenter to open an ad red bag with the request type and stage. The result comes back through
 * showRedBag, which refills the text views and the list shared with the adapter. Toolbar and
 * status bar behaviour is set through the boolean overrides near the end, which the base fragment
 * reads.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mpt.android.stv.Slice;
import com.mpt.android.stv.SpannableTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.OpenAllowanceBean;
import com.evratix.thinksnsplus.modules.home.redbag.RedBagAddAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class RedBagDetailFragment extends TSFragment<RedBagDetailContract.Presenter> implements RedBagDetailContract.View {
    @Inject
    public RedBagDetailPresenter redBagDetailPresenter;
    /**
     * These are copied from the arguments in readArguments. initView sends only requestType and
     * requestStage to the presenter.
     */
    public int requestType;
    public int requestStage;
    public int requestTurnOverId;
    public int requestAdditionId;
    public int requestAdsId;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_tip)
    public TextView txtTip;
    @BindView(R.id.txt_money)
    public SpannableTextView txtMoney;
    @BindView(R.id.recycler_detail)
    public RecyclerView recyclerView;
    public RedBagAddAdapter redBagAddAdapter;
    /**
     * The same list instance is handed to the adapter, so showRedBag changes it in place instead
     * of replacing it. The capacity of two is only a sizing hint.
     */
    public ArrayList<OpenAllowanceBean.BonusList> bonusList = new ArrayList<>(2);
    /**
     * Keeps 1 only when getArguments returns null. Otherwise readArguments overwrites it, with 0
     * if the key is absent.
     */
    public int type = 1;

    /**
     * The bundle is stored as the fragment arguments, and readArguments reads it back in initView.
     */
    public static RedBagDetailFragment newInstance(Bundle bundle) {
        RedBagDetailFragment fragment = new RedBagDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a bundle built from an Intent without extras
     * sets all six fields, type included, to 0.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(RedBagDetailActivity.typeKey);
            requestType = bundle.getInt(RedBagDetailActivity.requestTypeKey);
            requestStage = bundle.getInt(RedBagDetailActivity.requestStageKey);
            requestTurnOverId = bundle.getInt(RedBagDetailActivity.requestTurnOverIdKey);
            requestAdditionId = bundle.getInt(RedBagDetailActivity.requestAdditionIdKey);
            requestAdsId = bundle.getInt(RedBagDetailActivity.requestAdsIdKey);
        }
    }

    /**
     * Must run before any showRedBag call, because showRedBag notifies redBagAddAdapter, which
     * stays null until this method assigns it.
     */
    private void setupRecyclerView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = getResources().getDrawable(R.drawable.divider_redbag_detail);
        dividerItemDecoration.setDrawable(divider);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        redBagAddAdapter = new RedBagAddAdapter(getContext(), bonusList, false);
        recyclerView.setAdapter(redBagAddAdapter);
    }

    @Override
    public void initView(View rootView) {
        // readArguments runs before the presenter call so the request fields hold the argument
        // values instead of 0. setupRecyclerView runs before it so the adapter exists when the
        // result arrives.
        super.initView(rootView);
        readArguments();
        initListeners();
        setupRecyclerView();
        // Goes through mPresenter from the base fragment, not the injected redBagDetailPresenter
        // field.
        mPresenter.openAdRedBag(requestType, requestStage);
    }

    /**
     * The overrides from here down are settings read by the base fragment: status bar use on,
     * toolbar shown with the detail title, event bus on, and zero reported for the status bar and
     * toolbar height.
     */
    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    private void initListeners() {
    }

    /**
     * Only forwards to the base fragment; hiding or showing triggers no reload here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showRedBag(OpenAllowanceBean bean) {
        // These values go to the views unchanged, and red_amount becomes the middle slice's text.
        String red_amount = bean.getRed_amount();
        String title = bean.getTitle();
        String description = bean.getDescription();
        bean.getText();
        txtTitle.setText(title);
        txtTip.setText(description);

        txtMoney.reset();//清空所有段落,以防重复设置是叠加
        // Example: an amount of 5.00 renders as the plus symbol, 5.00, then the currency unit. The
        // first two slices are 36sp bold, the unit is 16sp regular, and all three use the same
        // yellow.
        txtMoney.addSlice(new Slice.Builder(getString(R.string.symbol_plus))
                .textColor(ContextCompat.getColor(getContext(), R.color.yellow_ffe))
                .textSize(getResources().getDimensionPixelSize(R.dimen.sp_36))
                .style(Typeface.BOLD)
                .build());
        txtMoney.addSlice(new Slice.Builder(red_amount)
                .textColor(ContextCompat.getColor(getContext(), R.color.yellow_ffe))
                .textSize(getResources().getDimensionPixelSize(R.dimen.sp_36))
                .style(Typeface.BOLD)
                .build());
        txtMoney.addSlice(new Slice.Builder(getString(R.string.unit_money_rmb))
                .textColor(ContextCompat.getColor(getContext(), R.color.yellow_ffe))
                .textSize(getResources().getDimensionPixelSize(R.dimen.sp_16))
                .build());
        //设置后必须要调用此方法刷新生效
        txtMoney.display();

        // A null or empty list leaves the previous rows on screen. A non-empty list replaces them
        // wholly, so two old rows followed by three new ones leaves three.
        ArrayList<OpenAllowanceBean.BonusList> list = bean.getList();
        if (list != null && list.size() > 0) {
            bonusList.clear();
            bonusList.addAll(list);
            redBagAddAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean setUseStatusView() {
        //是否给状态栏着色
        return false;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.title_redbag_detail);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_redbag_detail;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }
}
