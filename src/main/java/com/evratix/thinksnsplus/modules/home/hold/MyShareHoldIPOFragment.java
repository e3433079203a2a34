/*
 * Shows the user's stock holding page. initView wires pull-to-refresh, the back button, styling
 * and the empty view, then starts a refresh whose listener asks the presenter for data. The
 * presenter answers either with showHoldStockInfo, which reveals the content layer and fills the
 * figures and question rows, or with showMessage, which swaps in the empty view. Both paths end
 * the refresh spinner, and tapping the empty view starts the same refresh again.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFullFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.HoldBean;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @Describe 持股介绍
 */

public class MyShareHoldIPOFragment extends TSFullFragment<MyShareHoldIPOContract.Presenter>
        implements MyShareHoldIPOContract.View {

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.layer_content)
    public View layerContent;
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_my_share_hold)
    public TextView txtMyShareHold;
    @BindView(R.id.txt_my_share_hold_value)
    public TextView txtMyShareHoldValue;
    @BindView(R.id.txt_my_hold_des)
    public TextView txtMyHoldDes;
    @BindView(R.id.iv_font_)
    public ImageView ivFont;
    @BindView(R.id.txt_today_share_hold_value)
    public TextView txtTodayShareHoldValue;
    @BindView(R.id.txt_today_share_hold_inc)
    public TextView txtTodayShareHoldInc;
    @BindView(R.id.txt_price_inc_value)
    public TextView txtPriceIncValue;
    @BindView(R.id.txt_hold_trend_des)
    public TextView txtHoldTrendDes;

    @BindView(R.id.layer_normal_qa)
    public LinearLayout layerNormalQa;
    @BindView(R.id.emptyview)
    public EmptyView emptyView;

    @Inject
    public MyShareHoldIPOPresenter presenter;

    @Override
    public int getstatusbarAndToolbarHeight() {
        return super.getstatusbarAndToolbarHeight();
    }

    @Override
    public void initView(android.view.View rootView) {
        super.initView(rootView);

        // Every refresh reaches the presenter through this listener, whether the user pulls,
        // autoRefresh starts it below, or the empty view is tapped.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getHoldStockInfo();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
        // Starts the first load as soon as the view is set up, with the refresh header showing
        // while it runs.
        smartRefreshLayout.autoRefresh();

        UIUtil.setViewSize(ivFont, 688, 420);
        UIUtil.setViewSize(txtMyHoldDes, 688, 0);
        // The same derived padding is applied on the left and right, so the description text is
        // inset equally on both sides within the width set above.
        int padding = (int) UIUtil.getRealMarin(89.0F);
        txtMyHoldDes.setPadding(padding, 0, padding, 0);
        ivBack.setImageResource(R.mipmap.ico_title_back_white);
        ivBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                getActivity().finish();
            }
        });
        txtCenter.setText(R.string.title_my_share_hold);
        txtCenter.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        // 特殊样式
        UIUtil.setArialBlackStyle(getContext(), txtMyShareHold);
        UIUtil.setArialBlackStyle(getContext(), txtMyShareHoldValue);

        // Pads the top bar by the status bar height, so its back button and title sit below the
        // status bar rather than under it.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(getContext()), 0, 0);

        emptyView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Calls autoRefresh rather than the presenter directly, so a retry also shows the
                // refresh header and goes through the listener above.
                smartRefreshLayout.autoRefresh();
            }
        });
        emptyView.setErrorImag(R.mipmap.img_default_internet);
    }

    @Override
    public void showHoldStockInfo(HoldBean holdBean) {
        // The content layer is shown even when holdBean is null; in that case the views keep
        // whatever text they held before.
        emptyView.setVisibility(android.view.View.GONE);
        layerContent.setVisibility(android.view.View.VISIBLE);
        // Ending the refresh here and in showMessage means every reply from the presenter stops
        // the spinner.
        smartRefreshLayout.finishRefresh();

        if (holdBean != null) {
            txtMyShareHold.setText(holdBean.getHold_stock());
            txtMyShareHoldValue.setText(holdBean.getUser_value());
            txtMyHoldDes.setText(holdBean.getValue_tip());

            txtTodayShareHoldValue.setText(holdBean.getPrice());
            txtTodayShareHoldInc.setText(holdBean.getPrice_inc());
            txtPriceIncValue.setText(holdBean.getDay_inc());

            txtHoldTrendDes.setText(holdBean.getKline_tip());


            ArrayList<HoldBean.Question> questionArrayList = holdBean.getQuestions();
            // Clearing first keeps repeated refreshes from stacking copies of the rows: with three
            // questions, two refreshes leave three rows, not six.
            layerNormalQa.removeAllViews(); // 先删除之前的
            for (HoldBean.Question question : questionArrayList) {
                // Inflating with no parent drops the layout's own root layout parameters, so the
                // width, height and a top margin are set explicitly before the row is added.
                android.view.View view = getLayoutInflater().inflate(R.layout.item_my_share_qs, null);
                TextView txtQ = view.findViewById(R.id.txt_q);
                TextView txtS = view.findViewById(R.id.txt_s);
                txtQ.setText(question.getQ());
                txtS.setText(question.getS());

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                        android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_27);
                layerNormalQa.addView(view, layoutParams);
            }
        }

    }

    @Override
    public void showMessage(String message) {
        // Reached from the presenter's failure paths. A server failure brings its own message,
        // while errors and exceptions send an empty string, so only a server failure shows a
        // toast.
        super.showMessage(message);
        smartRefreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message);
        }
        // Any failure replaces the content with the empty view, and tapping it starts a new
        // refresh.
        emptyView.setVisibility(android.view.View.VISIBLE);
        layerContent.setVisibility(android.view.View.GONE);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_my_share_hold;
    }

    @Override
    public boolean showToolbar() {
        // The layout carries its own top bar with a back button and title, so the base toolbar is
        // turned off.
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
}
