/*
 * Drives an IPO screen that shows a launch countdown, valuation and price figures, a product grid
 * and a price-history line chart, and reloads it all from a presenter. A pull-to-refresh, the
 * empty view, a "logout" event that is not a logout, or being unhidden calls getIPOInfo; the
 * result comes back through showIPOInfo or, on failure, showMessage. showIPOInfo restarts a
 * self-rescheduling Handler chain. Each message carries the seconds left, and updateCountdown
 * posts the next one and redraws ten digit TextSwitchers through setDigit. The kLines field is
 * shared by setChartData, the x-axis formatter and the marker, which all address it by the same
 * integer index.
 */
package com.evratix.thinksnsplus.modules.home.ipo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFullFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.IPOBean;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.modules.home.hold.MyShareHoldActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.widget.EaseExpandGridView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Fragment implementing the IPO contract's view. Data arrives through showIPOInfo and showMessage,
 * and the countdown runs on the handler field until the fragment is destroyed or a new response
 * restarts it.
 */
public class IPOFragment extends TSFullFragment<IPOContract.Presenter> implements IPOContract.View {
    @Inject
    public IPOPresenter presenter;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_count_down)
    public ImageView ivCountDown;
    @BindView(R.id.ts_day1)
    public TextSwitcher tsDay1;
    @BindView(R.id.ts_day2)
    public TextSwitcher tsDay2;
    @BindView(R.id.ts_day3)
    public TextSwitcher tsDay3;
    @BindView(R.id.ts_day4)
    public TextSwitcher tsDay4;
    @BindView(R.id.ts_hour1)
    public TextSwitcher tsHour1;
    @BindView(R.id.ts_hour2)
    public TextSwitcher tsHour2;
    @BindView(R.id.ts_minute1)
    public TextSwitcher tsMinute1;
    @BindView(R.id.ts_minute2)
    public TextSwitcher tsMinute2;
    @BindView(R.id.ts_second1)
    public TextSwitcher tsSecond1;
    @BindView(R.id.ts_second2)
    public TextSwitcher tsSecond2;
    @BindView(R.id.txt_top_des)
    public TextView txtTopDes;
    @BindView(R.id.txt_manifesto)
    public TextView txtManifesto;
    @BindView(R.id.iv_product)
    public ImageView ivProduct;
    @BindView(R.id.grid_product)
    public EaseExpandGridView gridProduct;
    @BindView(R.id.txt_ass_value)
    public TextView txtAssValue;
    @BindView(R.id.txt_ass_value_yesterday)
    public TextView txtAssValueYesterday;
    @BindView(R.id.txt_ass_price)
    public TextView txtAssPrice;
    @BindView(R.id.txt_ass_price_inc)
    public TextView txtAssPriceInc;
    @BindView(R.id.txt_ass_price_inc_value)
    public TextView txtAssPriceIncValue;
    @BindView(R.id.iv_trend)
    public ImageView ivTrend;
    @BindView(R.id.txt_trend_line)
    public TextView txtTrendLine;
    @BindView(R.id.line_chart)
    public LineChart lineChart;
    @BindView(R.id.txt_more_product)
    public TextView txtMoreProduct;
    @BindView(R.id.txt_invite)
    public TextView txtInvite;
    @BindView(R.id.txt_my)
    public TextView txtMy;
    @BindView(R.id.txt_percent)
    public TextView txtPercent;
    @BindView(R.id.layer_content)
    public RelativeLayout layerContent;
    @BindView(R.id.txt_product)
    public TextView txtProduct;
    @BindView(R.id.emptyview)
    public EmptyView emptyView;
    /**
     * Size handed to UIUtil.setViewSize for each of the ten digit switchers in sizeSwitchers;
     * changing it resizes all of them at once.
     */
    public int switcherWidth = 44;
    public int switcherHeight = 74;
    /**
     * Indexed by a single decimal digit, so callers of setDigit must pass 0 to 9; setDigit also
     * compares these strings against the shown text to decide whether to redraw.
     */
    public String[] digits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    public IPOProductAdapter productAdapter;
    /**
     * The adapter is built on this same list object, so showIPOInfo refills it in place rather
     * than replacing it, and then notifies the adapter.
     */
    public List<IPOBean.Product> products = new ArrayList<>(6);
    public CountDownTimer countDownTimer;
    /**
     * Entry x values in setChartData are list positions in this list, which is how the formatter
     * and marker map a chart point back to its date.
     */
    public ArrayList<IPOBean.KLine> kLines = new ArrayList<>();
    /**
     * While true, updateCountdown draws every digit, changed or not. It is cleared at the end of
     * the first tick and set again for each new listing time.
     */
    public boolean firstTick = true;

    public static Fragment newInstance() {
        return new IPOFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_ipo;
    }

    /**
     * Content and empty view are toggled together so only one of them is visible; showEmpty does
     * the reverse.
     */
    private void showContent() {
        emptyView.setVisibility(View.GONE);
        layerContent.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        layerContent.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
    }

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
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * Switchers get their factories before any tick can call setDigit, and the chart is configured
     * before autoRefresh triggers the first getIPOInfo through the refresh listener, so the first
     * response finds both ready.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        sizeSwitchers();

        // The adapter receives the shared products list, which showIPOInfo later clears and
        // refills.
        productAdapter = new IPOProductAdapter(products, getContext(), null);
        gridProduct.setAdapter(productAdapter);

        setupLineChart();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getIPOInfo();
            }
        });

        // Starts the refresh animation, which fires the listener above and so issues the first
        // load.
        smartRefreshLayout.autoRefresh();

        txtInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, InviteMainActivity.class));
            }
        });

        txtMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MyShareHoldActivity.class));
            }
        });

        txtPercent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(getContext(), getString(R.string.toast_ipo_not_open));
            }
        });

        UIUtil.getRealMarin(94.0F);

        UIUtil.getRealMarin(104.0F);

        sizeImages();

        setupEmptyView();
    }

    /**
     * Receives events posted with the "logout" tag; only a state that is not a logout triggers a
     * reload, so the screen refreshes after logging in but not after logging out.
     */
    @Subscriber(tag = "logout")
    public void logOut(LogState logState) {
        if (!logState.isLogOut()) {
            mPresenter.getIPOInfo();
        }
    }

    /**
     * Tapping the empty view calls autoRefresh, which runs the same listener as a pull, so a
     * failed load can be retried from the error state.
     */
    private void setupEmptyView() {
        emptyView.setErrorImag(R.mipmap.img_default_internet);
        emptyView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartRefreshLayout.autoRefresh();
            }
        });
    }

    private void sizeImages() {
        UIUtil.setViewSize(ivCountDown, 0, 656);

        UIUtil.setViewSize(ivProduct, 0, 696);

        UIUtil.setViewSize(ivTrend, 0, 935);
    }

    /**
     * Installs an empty LineData first, so the chart always has a data object; because it holds no
     * data sets, the first setChartData call takes the branch that builds and styles the line.
     */
    private void setupLineChart() {
        UIUtil.setViewSize(lineChart, 0, 339);

        LineData data = new LineData();
        lineChart.setData(data);
        lineChart.setGridBackgroundColor(Color.TRANSPARENT);
        lineChart.setDoubleTapToZoomEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);

        lineChart.animateX(3000, Easing.EaseOutQuad);
        final Description description = new Description();
        description.setText("");
        description.setTextAlign(Paint.Align.CENTER);
        lineChart.setDescription(description);

        lineChart.setNoDataText(getString(R.string.no_data));

        lineChart.setDrawBorders(false);
        final YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        final XAxis xAxis = lineChart.getXAxis();
        final YAxis leftAxis = lineChart.getAxisLeft();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis value is the entry's x, which is an index into kLines; the label is the point's
        // created_at with its first five characters removed.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                LogQ.d(IPOFragment.class, "getFormattedValue [value] " + value);
                IPOBean.KLine kLine = kLines.get((int) value);
                if (kLine != null) {
                    return kLine.getCreated_at().substring(5);
                }
                return String.valueOf(value);
            }
        });

        // Dashed horizontal grid: 5-unit dashes, 5-unit gaps, phase 1.
        leftAxis.enableGridDashedLine(5f, 5f, 1f);
        leftAxis.setDrawAxisLine(false);

        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragDecelerationEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.99f);

        //设置MarkerView
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.item_ipo_chart_markview);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv);    // Set the marker to the chart
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Success path: ends the refresh, shows content, restarts the countdown, then fills the
     * figures, the product grid and the chart.
     */
    @Override
    public void showIPOInfo(IPOBean data) {
        showContent();
        smartRefreshLayout.finishRefresh();

        txtTopDes.setText(data.getSubtitle());
        txtManifesto.setText(data.getDeclaration());

        // Pending ticks must be dropped before the new chain starts; otherwise the old chain keeps
        // posting too and the digits would be updated twice per second from two different counts.
        handler.removeCallbacksAndMessages(null);
        // Forces setDigit to draw every digit on the first tick of the new chain, even ones that
        // already show the same value.
        firstTick = true;
        // The countdown is cast to int and sent with no delay, so the first tick is drawn at once.
        handler.sendEmptyMessage((int) data.getCountdown());

        long valueAss = data.getCompany_valuation();
        long valueAssYes = data.getLast_inc();
        txtAssValue.setText(PayConfig.formatCurrency(valueAss));
        txtAssValueYesterday.setText(PayConfig.formatCurrency(valueAssYes));
        txtAssPrice.setText(data.getPrice());
        txtAssPriceInc.setText(data.getPrice_inc());
        txtAssPriceIncValue.setText(data.getDay_inc());

        UIUtil.setArialBlackStyle(getContext(), txtAssValue);
        UIUtil.setArialBlackStyle(getContext(), txtAssValueYesterday);
        UIUtil.setArialBlackStyle(getContext(), txtAssPrice);
        UIUtil.setArialBlackStyle(getContext(), txtAssPriceInc);

        // Cleared and refilled in place because the adapter holds this exact list.
        products.clear();
        List<IPOBean.Product> product = data.getProducts();
        products.addAll(product);
        productAdapter.notifyDataSetChanged();

        // The field is replaced by the response's list instead of being filled in place. The
        // formatter and the marker read the field on each draw, so they see the new list. A
        // response with no list keeps the current one, matching the data the chart still shows.
        if (data.getKline() != null) {
            kLines.clear();
            kLines = data.getKline();
        }
        // Runs even when the response had no kline list, redrawing the chart from the list already
        // held.
        setChartData(kLines);

        txtTrendLine.setText(data.getDesc());
        txtMoreProduct.setText(data.getTips());
    }

    /**
     * Failure path: stops the refresh indicator, toasts the message and shows the empty view,
     * whose tap retries the load.
     */
    @Override
    public void showMessage(String message) {
        smartRefreshLayout.finishRefresh();
        ToastUtils.showToast(getContext(), message);
        showEmpty();
    }

    // each message carries the remaining seconds in "what" and schedules the next tick itself
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateCountdown(msg.what);
        }
    };

    /**
     * Last visibility reported to onHiddenChanged.
     */
    public boolean hidden;

    /**
     * Reloads whenever the fragment becomes visible again, which also restarts the countdown from
     * the server's value.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            mPresenter.getIPOInfo();
        }
    }

    /**
     * Dependencies are injected here, before the view is created and initView issues the first
     * load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerIPOComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setIpoModule(new IPOModule(this))
                .build()
                .inject(this);
    }

    /**
     * Removes queued ticks so no pending message reaches updateCountdown after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Splits the remaining seconds into digits and redraws the digits that change.
     */
    private void updateCountdown(int what) {
        // The chain ends at a negative count: the tick for 0 draws all zeros and posts -1, which
        // arrives one second later and stops here without redrawing.
        if (what < 0) {
            // 倒计时结束
            onCountdownFinished();
            handler.removeCallbacksAndMessages(null);
            return;
        }

        // The next tick is posted before drawing, with one second less, so the chain keeps itself
        // going; only a negative value, a new response or onDestroy stops it.
        handler.sendEmptyMessageDelayed(what - 1, 1000);
        int finish = what;
        long seconds = finish;
        long min = seconds / 60;
        long seconds2 = seconds - min * 60;
        long reMinute = min;
        // Hours are derived from total minutes and then reduced modulo 24 into reHour, with the
        // whole days kept in day.
        int hour = (int) (reMinute / 60);
        int reHour = hour;
        int day = reHour / 24;
        reHour = reHour - (reHour / 24) * 24;
        reMinute = reMinute - hour * 60;

        LogQ.d(IPOFragment.class, "onTick [millisUntilFinished] finish "
                + finish + ", dd "
                + seconds2 + ", reMinute = " + reMinute + ", reHour = " + reHour + ", day = " + day);
        int second1 = 0;
        int minute1 = 0;
        int minute2 = 0;
        int hour1 = 0;
        int hour2 = 0;
        int day1 = 0;
        int day2 = 0;
        int day3 = 0;
        int day4 = 0;
        // After this split, seconds2 holds only the ones digit and second1 holds the tens digit;
        // for 47, second1 = 4 and seconds2 = 7.
        if (seconds2 > 9) {
            second1 = (int) (seconds2 / 10);
            seconds2 = (int) (seconds2 - second1 * 10);
        } else {
            second1 = 0;
        }
        LogQ.d(IPOFragment.class, "onTick [millisUntilFinished] " + second1 + ", seconds2 = " + seconds2);

        if (reMinute > 9) {
            minute1 = (int) (reMinute / 10);
            minute2 = (int) (reMinute - minute1 * 10);
        } else {
            minute1 = 0;
            minute2 = (int) reMinute;
        }
        if (reHour > 9) {
            hour1 = reHour / 10;
            hour2 = reHour - 10 * hour1;
        } else {
            hour1 = 0;
            hour2 = reHour;
        }
        // Only the branch matching the day count's size fills the leading digits; the rest stay 0.
        // For day = 123: day2 = 1, day3 = 2, day4 = 3, and day1 stays 0.
        if (day > 999) {
            day1 = day / 1000;
            day2 = (day - day1 * 1000) / 100;
            day3 = (day - day1 * 1000 - day2 * 100) / 10;
            day4 = day - day1 * 1000 - day2 * 100 - day3 * 10;
        } else if (day > 99) {
            day2 = day / 100;
            day3 = (day - day2 * 100) / 10;
            day4 = day - day2 * 100 - day3 * 10;
        } else if (day > 9) {
            day3 = day / 10;
            day4 = day - day3 * 10;
        } else {
            day4 = day;
        }
        LogQ.d(IPOFragment.class, "tick, day1 = " + day1 + ", day2 = " + day2 + ", day3 = " + day3 + ", day4 = " + day4);
        // All ten switchers are updated on every tick; setDigit itself skips the ones whose digit
        // has not changed.
        setDigit(tsSecond2, (int) seconds2);
        setDigit(tsSecond1, second1);
        setDigit(tsMinute2, minute2);
        setDigit(tsMinute1, minute1);
        setDigit(tsHour2, hour2);
        setDigit(tsHour1, hour1);
        setDigit(tsDay4, day4);
        setDigit(tsDay3, day3);
        setDigit(tsDay2, day2);
        setDigit(tsDay1, day1);

        // Cleared only after all ten digits are drawn, so every switcher gets the forced first
        // draw.
        firstTick = false;
    }

    /**
     * Redraws a digit only on the first tick or when it changes, as TextSwitcher.setText does: the
     * hidden child takes the digit and is shown. Swapping every time would flip unchanged digits.
     */
    private void setDigit(TextSwitcher switcher, int digit) {
        // Each switcher holds the two TextViews made by its factory, so the child not displayed is
        // at index 1 - current.
        int current = switcher.getDisplayedChild();
        TextView shown = (TextView) switcher.getChildAt(current);
        // contentEquals compares the shown CharSequence by content, so an unchanged digit causes
        // no flip animation.
        if (firstTick || !digits[digit].contentEquals(shown.getText())) {
            ((TextView) switcher.getChildAt(current == 0 ? 1 : 0)).setText(digits[digit]);
            switcher.showNext();
        }
    }

    private void onCountdownFinished() {
    }

    /**
     * Each switcher is sized first and then given its factory; setDigit relies on the two children
     * that the factory creates.
     */
    private void sizeSwitchers() {
        UIUtil.setViewSize(tsDay1, switcherWidth, switcherHeight);
        UIUtil.setViewSize(tsDay2, switcherWidth, switcherHeight);
        UIUtil.setViewSize(tsDay3, switcherWidth, switcherHeight);
        UIUtil.setViewSize(tsDay4, switcherWidth, switcherHeight);
        UIUtil.setViewSize(tsHour1, switcherWidth, switcherHeight);
        UIUtil.setViewSize(tsHour2, switcherWidth, switcherHeight);
        UIUtil.setViewSize(tsMinute1, switcherWidth, switcherHeight);
        UIUtil.setViewSize(tsMinute2, switcherWidth, switcherHeight);
        UIUtil.setViewSize(tsSecond1, switcherWidth, switcherHeight);
        UIUtil.setViewSize(tsSecond2, switcherWidth, switcherHeight);

        setupSwitcher(tsDay1);
        setupSwitcher(tsDay2);
        setupSwitcher(tsDay3);
        setupSwitcher(tsDay4);
        setupSwitcher(tsHour1);
        setupSwitcher(tsHour2);
        setupSwitcher(tsMinute1);
        setupSwitcher(tsMinute2);
        setupSwitcher(tsSecond1);
        setupSwitcher(tsSecond2);
    }

    /**
     * Each digit view fills the switcher, is centred, is sized in points at 11pt, and has an
     * 8-pixel bottom margin that lifts the glyph slightly.
     */
    private void setupSwitcher(TextSwitcher switcher) {
        switcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                //创建一个TextView
                TextView mTextView = new TextView(getContext());
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 11f);
                mTextView.setIncludeFontPadding(false);
                mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.green_0e));
                mTextView.setGravity(Gravity.CENTER);

                //设置LayoutParams
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.bottomMargin = 8;
                mTextView.setLayoutParams(lp);
                UIUtil.setArialBlackStyle(getContext(), mTextView);
                return mTextView;
            }
        });
    }

    /**
     * 设置数据
     */
    private void setChartData(ArrayList<IPOBean.KLine> kLines) {
        if (kLines == null) {
            return;
        }
        // Zoom is reset first so the new values are drawn at full scale.
        lineChart.resetZoom();
        // y 轴的数据
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < kLines.size(); i++) {
            String val = kLines.get(i).getPrice();
            try {
                float f = Float.parseFloat(val);
                Entry entry = new Entry(i, f, null);
                values.add(entry);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }

        // After the first call, the single data set is reused and only its values are swapped. The
        // notify calls recompute the data set, the LineData and the chart in that order, so that
        // the new range is used.
        if (lineChart.getData() != null &&
                ((LineData) lineChart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            ((LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // First call only: styles a smooth green line with no circles and no value labels, a
            // filled area, and a vertical-only highlight line.
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);

            set1.setColor(ContextCompat.getColor(getContext(), R.color.green_0e));
            set1.setLineWidth(1f);
            set1.setCircleRadius(0f);
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(1f);
            set1.setFormSize(0f);
            set1.setHighlightEnabled(true);
            set1.setHighLightColor(ContextCompat.getColor(getContext(), R.color.green_0e));
            set1.setHighlightLineWidth(2f);
            set1.disableDashedHighlightLine();
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            // The fill runs down to the left axis minimum, not to zero, so the shaded area reaches
            // the bottom of the plotted range.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet set, LineDataProvider dataProvider) {
                    return lineChart.getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.feed_green));
            } else {
                set1.setFillColor(ContextCompat.getColor(getContext(), R.color.green_fc_032));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            LineData data = new LineData(dataSets);
            // set data
            lineChart.setData(data);

            lineChart.invalidate();
        }
        // Highlights the last point so the marker opens on the latest price after each load.
        lineChart.highlightValue((float) (kLines.size() - 1), 0);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e instanceof BarEntry) {
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Non-static inner class, so it reads the fragment's current kLines field and calls the
     * fragment's getString.
     */
    public class MyMarkerView extends MarkerView {

        public TextView dateText;
        public TextView valueText;

        public MyMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);

            dateText = findViewById(R.id.txt_date);
            valueText = findViewById(R.id.txt_value);
        }

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The x value is the kline index. Out-of-range indices are skipped, which leaves the
            // previous date text in place while the price below is still updated.
            int index = (int) e.getX();
            if (index >= 0 && index < kLines.size()) {
                String created_at = kLines.get(index).getCreated_at();
                dateText.setText(created_at);
            }
            // Fills the ipo_price format string with the point's y value as a float.
            valueText.setText(getString(R.string.ipo_price, e.getY()));
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Moves the marker left by half its width and up by its full height, so it sits
            // centred above the highlighted point; the width is halved with integer division.
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }
}
