/*
 * Displays the result of opening a gold red bag. When its view is ready, it sets up a list and
 * asks the presenter to open the bag; showGoldBag later fills in the tip text, the amount and the
 * bonus entries. The adapter is built around the fragment's bonusList, so updates work by changing
 * that list in place and then notifying the adapter. The fragment also subscribes to two event-bus
 * tags.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.OpenAllowanceBean;
import com.evratix.thinksnsplus.modules.home.redbag.RedBagAddAdapter;
import com.evratix.thinksnsplus.widget.StrokeTextView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class GoldBagDetailFragment extends TSFragment<GoldBagDetailContract.Presenter>
        implements GoldBagDetailContract.View {

    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.txt_tip)
    public TextView txtTip;
    @BindView(R.id.txt_money)
    public StrokeTextView txtMoney;
    @BindView(R.id.recycler_detail)
    public RecyclerView recyclerView;

    public RedBagAddAdapter adapter;
    /**
     * This list object is passed to the adapter in setupRecyclerView. showGoldBag clears and
     * refills it rather than assigning a new list.
     */
    public ArrayList<OpenAllowanceBean.BonusList> bonusList = new ArrayList<>(2);

    /**
     * Filled by GoldBagDetailFragment_MembersInjector; initView calls the presenter through
     * mPresenter instead.
     */
    @Inject
    public GoldBagDetailPresenter presenter;

    public static GoldBagDetailFragment newInstance(Bundle bundle) {
        GoldBagDetailFragment fragment = new GoldBagDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_redbag_gold_detail;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.title_goldbag_detail);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * setupRecyclerView must run before openGoldRedBag. showGoldBag calls
     * adapter.notifyDataSetChanged, and the adapter is created only in setupRecyclerView.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        initData();
        setupRecyclerView();
        mPresenter.openGoldRedBag();
    }

    private void setupRecyclerView() {

        // Draws the divider drawable between rows of the vertical list.
        DividerItemDecoration build = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        build.setDrawable(getResources().getDrawable(R.drawable.divider_goldbag_detail));
        recyclerView.addItemDecoration(build);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The final true is passed to the adapter together with the shared bonusList.
        adapter = new RedBagAddAdapter(getContext(), bonusList, true);
        recyclerView.setAdapter(adapter);

    }

    private void initListener() {

    }

    public void initData() {

    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    /**
     * Reports a combined status-bar and toolbar height of zero while setUseSatusbar returns true.
     */
    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Subscriber(tag = "event_auth")
    public void updateAuth(int signResultCode) {

    }

    @Subscriber(tag = "event_bind_alipay")
    public void updateBind(int o) {
    }

    /**
     * The amount and the description are shown exactly as returned. A null bean throws
     * NullPointerException at the first getter.
     */
    @Override
    public void showGoldBag(OpenAllowanceBean openAllowanceBean) {
        String money = openAllowanceBean.getRed_amount();
        openAllowanceBean.getTitle();
        String tip = openAllowanceBean.getDescription();
        openAllowanceBean.getText();

        txtTip.setText(tip);
        txtMoney.setText(money);

        ArrayList<OpenAllowanceBean.BonusList> list = openAllowanceBean.getList();
        // A null or empty list leaves the previous entries in place. For example, after a response
        // with two bonuses, a later empty list still shows those two.
        if(list != null && list.size() > 0) {
            bonusList.clear();
            bonusList.addAll(list);
            adapter.notifyDataSetChanged();
        }

    }
}
