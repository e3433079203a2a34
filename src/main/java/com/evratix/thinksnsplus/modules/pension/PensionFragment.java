/*
 * Drives a rewards screen with a sign-in button, six reward bubbles, food-stamp and pension
 * balances, and four task lists. loadData asks the presenter for the main payload and also fetches
 * two of the lists directly over OkGo. showTask then fills the balances, the limited and ads
 * lists, the sign button and the bubbles. Which bubbles stay hidden is stored as SignInfoBean
 * entries through MMKVUtil: initRedEnvelope reconciles them with the server's bubble count, and
 * showFinishTaskResult adds to them after a reward. Task and bubble taps go through
 * handleTaskClick or requestReward, which plays an ad and, on reward, reports back to the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.pension;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jakewharton.rxbinding.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.DividerItemNoLasstDecoration;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.LogQ;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.data.beans.AdFlowBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;
import com.evratix.thinksnsplus.data.beans.pension.SignInfoBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_JkkActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_myjkj_Activity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.utils.ad.Ad;
import com.evratix.thinksnsplus.utils.ad.AdFlow;
import com.evratix.thinksnsplus.utils.ad.OnAdOpenListener;
import com.evratix.thinksnsplus.utils.anim.AnimationUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;

/**
 * Implements the presenter's view callbacks. The inherited mPresenter issues the requests, while
 * the Dagger-injected presenter field answers isLogin, so initInjector must run before the first
 * loadData.
 */
public class PensionFragment extends TSFragment<PensionContract.Presenter> implements PensionContract.View {

    /**
     * Matches the six bubble views; initRedEnvelope adjusts the stored hidden entries against this
     * count.
     */
    public static final int BUBBLE_COUNT = 6;
    /**
     * Values for requestReward's from argument: AD_TYPE_TASK makes onReward call finishTask, and
     * AD_TYPE_SIGN makes it call finishSignTask.
     */
    public static final int AD_TYPE_TASK = 1;
    public static final int AD_TYPE_SIGN = 2;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.layer_top)
    View layerTop;
    @BindView(R.id.iv_divider)
    ImageView ivDivider;
    @BindView(R.id.layer_sign)
    View layerSign;
    @BindView(R.id.iv_sign)
    LottieAnimationView lottieSign;
    @BindView(R.id.tv_sign)
    TextView txtSign;
    /**
     * Clickable bubbles, indexed 0 to 5 by initRedEnvelope. Each carries its position and mission
     * id as view tags, which setBubbleClick and showFinishTaskResult read back.
     */
    @BindView(R.id.iv_bubble_1)
    View ivBubble1;
    @BindView(R.id.iv_bubble_2)
    View ivBubble2;
    @BindView(R.id.iv_bubble_3)
    View ivBubble3;
    @BindView(R.id.iv_bubble_4)
    View ivBubble4;
    @BindView(R.id.iv_bubble_5)
    View ivBubble5;
    @BindView(R.id.iv_bubble_6)
    View ivBubble6;
    /**
     * Companion views that startBubbles only rescales; they get no tags and no clicks.
     */
    @BindView(R.id.iv_bubble_1_)
    View ivBubble1_;
    @BindView(R.id.iv_bubble_2_)
    View ivBubble2_;
    @BindView(R.id.iv_bubble_3_)
    View ivBubble3_;
    @BindView(R.id.iv_bubble_4_)
    View ivBubble4_;
    @BindView(R.id.iv_bubble_5_)
    View ivBubble5_;
    @BindView(R.id.iv_bubble_6_)
    View ivBubble6_;

    // 福利券提示
    @BindView(R.id.txt_convert_tip)
    TextView txtConvertTip;

    @BindView(R.id.layer_account)
    View layerAccount;
    // 福利券数量
    @BindView(R.id.txt_value_food_stamp)
    TextView txtValueFoodStamp;
    // 养老基金
    @BindView(R.id.txt_value_pension)
    TextView txtValuePension;

    @BindView(R.id.layer_food_stamp)
    View layerFoodStamp;
    @BindView(R.id.layer_pension)
    View layerPension;

    @BindView(R.id.layer_recycler)
    RecyclerView recyclerViewNew;

    @BindView(R.id.layer_task_new)
    View layerTaskNew;

    /**
     * Amount labels, one per bubble in the same order, written by initRedEnvelope for each visible
     * bubble.
     */
    @BindView(R.id.txt_stamp1)
    TextView txtStamp1;
    @BindView(R.id.txt_stamp2)
    TextView txtStamp2;
    @BindView(R.id.txt_stamp3)
    TextView txtStamp3;
    @BindView(R.id.txt_stamp4)
    TextView txtStamp4;
    @BindView(R.id.txt_stamp5)
    TextView txtStamp5;
    @BindView(R.id.txt_stamp6)
    TextView txtStamp6;
    //广告
    @BindView(R.id.txt_task_sub_title_ads)
    TextView txtSubTitleAds;
    @BindView(R.id.txt_ad_des)
    TextView txtAdDes;
    @BindView(R.id.layer_ads)
    View layerAds;
    @BindView(R.id.layer_recycler_ads)
    RecyclerView recyclerAds;

    @BindView(R.id.txt_center)
    TextView txtCenter;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.layer_scroll)
    NestedScrollView layerScroll;
    /**
     * Filled by initInjector and used only for the isLogin checks in loadData and in the
     * empty-view click.
     */
    @Inject
    PensionPresenter presenter;
    @BindView(R.id.layer_bubble_left)
    View layerBubbleLeft;
    @BindView(R.id.layer_bubble_right)
    View layerBubbleRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layer_top_bar)
    View layerTopBar;
    @BindView(R.id.layer_top_entrance)
    View layerTopEntrance;

    // 每日任务
    @BindView(R.id.layer_recycler_daily)
    RecyclerView recyclerViewDaily;
    @BindView(R.id.txt_card)
    ImageView txtCard;

    @BindView(R.id.myjkj_jkjac)
    TextView myjkj_jkjac;

    // 限时任务
    @BindView(R.id.layer_task_limit)
    View layerTaskLimit;
    @BindView(R.id.layer_recycler_limit)
    RecyclerView recyclerViewLimit;
    @BindView(R.id.iv_limit_help)
    ImageView ivLimitHelp;
    /**
     * Text driven by the timer that startLimitCountDown creates.
     */
    @BindView(R.id.txt_task_count_down)
    TextView txtTaskCountDown;
    //空布局
    @BindView(R.id.emptyview)
    EmptyView emptyView;
    //token
    String token;
    // adapters
    private PensionAdapter newAdapter;
    private PensionAdapter dailyAdapter;
    private PensionAdapter limitAdapter;
    private PensionAdapter adsAdapter;
    /**
     * Backing lists handed to the adapters in initLayout. They are cleared and refilled in place
     * and the adapter is then notified, so every adapter keeps its original list instance.
     */
    private ArrayList<PensionBean.Task> newTasks = new ArrayList<>();
    private ArrayList<PensionBean.Task> dailyTasks = new ArrayList<>();
    private ArrayList<PensionBean.Task> limitTasks = new ArrayList<>();
    private ArrayList<PensionBean.Task> adsTasks = new ArrayList<>();
    /**
     * Set from the logout event. While it is true, loadData does nothing and the empty-view click
     * skips refreshToken.
     */
    private boolean loggedOut = false;
    /**
     * Becomes true on the first non-null showTask and is never reset in this class; showMessage
     * uses it to choose between the retry view and the content already shown.
     */
    private boolean dataLoaded = false;
    /**
     * Snapshot from the last showTask payload: the balances go out as intent extras, signed picks
     * the sign-button action, and certified picks the alipay branch in handleTaskClick.
     */
    private long foodStamp;
    private long pension;
    private boolean signed;
    private boolean certified;
    private TTRewardVideoAd rewardVideoAd;
    private boolean hidden;
    /**
     * At most one limit countdown runs: startLimitCountDown cancels the previous one, and showTask
     * and onDestroy cancel it when the section goes away.
     */
    private CountDownTimer limitTimer;

    public static Fragment newInstance() {
        return new PensionFragment();
    }

    private void showContent() {
        emptyView.setVisibility(View.GONE);
        layerScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the scroll content for the error view and turns that view into a retry button. Clicks
     * are throttled to one per second, and the subscription is disposed with the fragment
     * lifecycle.
     */
    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorType(1);
        emptyView.setNeedClickLoadState(false);
        RxView.clicks(emptyView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // After an explicit logout the token refresh is skipped; loadData would
                        // bail out on loggedOut anyway.
                        if (!loggedOut) {
                            mPresenter.refreshToken();
                        }
                        if (!presenter.isLogin()) {
                            // A guest has nothing to load: the tab shows again and nothing waits.
                            showContent();
                            return;
                        }
                        // Both showTask and showMessage dismiss this dialog, so either a payload
                        // or an error closes it.
                        showLoadingDialog(getString(R.string.load_tip));
                        loadData();
                    }
                });
        layerScroll.setVisibility(View.GONE);
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * Order matters here: injection precedes loadData, which needs the injected presenter, and
     * initLayout creates the adapters that the load callbacks later notify.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initInjector();
        initTopBar();
        // Pushes the entrance area below the status bar, the same way initTopBar pads the top bar.
        layerTopEntrance.setPadding(0,
                DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull re-fetches everything and re-applies bubble scales and clicks; showTask
                // ends the spinner through finishRefresh.
                loadData();
                startBubbles();
            }
        });

        // The top bar starts transparent in initTopBar. These calls tint its background and title
        // from the scroll offset using the given RGB triples.
        layerScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            UIUtil.updateTopEntranceBg(getContext(), layerTopBar, new int[]{14, 205, 132}, scrollY);
            UIUtil.updateTopEntranceTxt(getContext(), txtCenter, new int[]{255, 255, 255}, scrollY);
        });
        initLayout();
        loadData();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension;
    }

    /**
     * 签到失败
     *
     * @param message
     */
    @Override
    public void loadSignFailed(String message) {
        // Closes both loading indicators that the sign button opens before the error toast
        // appears.
        closeLoadingView();
        hideLoading();
        ToastUtils.showToast(getContext(), message);
    }

    @Subscriber(tag = "logout")
    public void logOut(LogState logState) {
        loggedOut = logState.isLogOut();
        if (!loggedOut) {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
        if (limitTimer != null) {
            limitTimer.cancel();
            limitTimer = null;
        }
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
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscriber(tag = "pension_refresh")
    public void onRefreshPension(RefreshBean refreshBean) {
        Log.d(TAG, "onEvent: pension page refresh event");
        if (refreshBean != null && refreshBean.getPage() == 1) {
            String toast = refreshBean.getToastContent();
            if (!TextUtils.isEmpty(toast)) {
                ToastUtils.showToast(getContext(), toast);
            }
            loadData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getPensionData();
        loadDailyTasks();
        loadNewTasks();
    }

    /**
     * 任务奖励领取结果，隐藏对应位置的气泡
     */
    @Override
    public void showFinishTaskResult(String message, int type, int taskPosition, boolean rewarded) {
        // Only a bubble position (0 to 5) that was rewarded is stored as a hidden entry, which
        // keeps it hidden on the next initRedEnvelope. List tasks pass -1 and store nothing.
        if (rewarded && taskPosition >= 0) {
            SignInfoBean bean = new SignInfoBean();
            bean.setShow(false);
            bean.setPosition(taskPosition);
            MMKVUtil.saveSigned(bean);
        }
        ToastUtils.showToast(getContext(), message);

        // Positions come from the Integer tags that initRedEnvelope writes, and an untagged bubble
        // reads as -1. The first bubble whose tag equals taskPosition is hidden whether or not
        // rewarded is true. Example: taskPosition 2 matches ivBubble3 when the six bubbles are
        // tagged 0 to 5.
        Object tag1 = ivBubble1.getTag(R.id.pension_stamp_position);
        int pos1 = tag1 != null ? Integer.parseInt(tag1.toString()) : -1;
        Object tag2 = ivBubble2.getTag(R.id.pension_stamp_position);
        int pos2 = tag2 != null ? Integer.parseInt(tag2.toString()) : -1;
        Object tag3 = ivBubble3.getTag(R.id.pension_stamp_position);
        int pos3 = tag3 != null ? Integer.parseInt(tag3.toString()) : -1;
        Object tag4 = ivBubble4.getTag(R.id.pension_stamp_position);
        int pos4 = tag4 != null ? Integer.parseInt(tag4.toString()) : -1;
        Object tag5 = ivBubble5.getTag(R.id.pension_stamp_position);
        int pos5 = tag5 != null ? Integer.parseInt(tag5.toString()) : -1;
        Object tag6 = ivBubble6.getTag(R.id.pension_stamp_position);
        int pos6 = tag6 != null ? Integer.parseInt(tag6.toString()) : -1;
        if (taskPosition == pos1) {
            ivBubble1.clearAnimation();
            ivBubble1.setVisibility(View.INVISIBLE);
        } else if (taskPosition == pos2) {
            ivBubble2.clearAnimation();
            ivBubble2.setVisibility(View.INVISIBLE);
        } else if (taskPosition == pos3) {
            ivBubble3.clearAnimation();
            ivBubble3.setVisibility(View.INVISIBLE);
        } else if (taskPosition == pos4) {
            ivBubble4.clearAnimation();
            ivBubble4.setVisibility(View.INVISIBLE);
        } else if (taskPosition == pos5) {
            ivBubble5.clearAnimation();
            ivBubble5.setVisibility(View.INVISIBLE);
        } else if (taskPosition == pos6) {
            ivBubble6.clearAnimation();
            ivBubble6.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        dismissLoadingDialog();
        ToastUtils.showToast(getContext(), message);
        if (!dataLoaded) {
            showEmpty();
        } else {
            showContent();
        }
    }

    @Override
    public void showSignInfo(SignBean bean) {
        closeLoadingView();
        hideLoading();
        DialogUtil.showSignDialog(getContext(), bean, new DialogUtil.OnAdClickListener() {
            @Override
            public void onClickAd() {
                int taskId = bean.getId();
                if (taskId <= 0) taskId = 26;
                requestReward(taskId, -1, 2, false, false);
            }
        });
    }

    @Override
    public void showTask(PensionBean result) {
        dismissLoadingDialog();
        if (result != null) {

            dataLoaded = true;
            showContent();
        }
        smartRefreshLayout.finishRefresh();
        closeLoadingView();
        Log.d(TAG, ">>>>>>> showTask: ");
        if (result == null) {
            return;
        }

        // 福利卷. 后台返回毫福利券，转换为福利券
        foodStamp = result.getFoodstamp() / 1000;
        pension = result.getPension();
        // Each flag is true only for the value 1; any other value counts as false.
        signed = result.getIs_sign() == 1;
        certified = result.getIs_certification() == 1; // 是否已认证

        txtValueFoodStamp.setText("" + foodStamp);
        // This plain value is replaced by the formatted text from showPensionValue further down.
        txtValuePension.setText("" + pension);
        txtConvertTip.setText(result.getConvert_tip());

        // The getters must return ArrayList instances or null, or these casts throw
        // ClassCastException. A null list passes the cast and is handled by the checks below.
        ArrayList<PensionBean.Task> limit = (ArrayList<PensionBean.Task>) result.getLimit();
        ArrayList<PensionBean.Task> ads = (ArrayList<PensionBean.Task>) result.getAds();
        ArrayList<PensionBean.Task> redenvelope = (ArrayList<PensionBean.Task>) result.getRedenvelope();

        // An empty or missing limit list hides the section and stops its countdown.
        if (limit == null || limit.size() <= 0) {
            layerTaskLimit.setVisibility(View.GONE);
            if (limitTimer != null) {
                limitTimer.cancel();
                limitTimer = null;
            }
        } else {
            layerTaskLimit.setVisibility(View.VISIBLE);
            limitTasks.clear();
            limitTasks.addAll(limit);
            limitAdapter.notifyDataSetChanged();
            // expire_time is multiplied by 1000 before it reaches the countdown, so 90 becomes
            // 90000. A value of 0 yields 0, which startLimitCountDown ignores.
            startLimitCountDown(result.getExpire_time() * 1000L);
            // Rebound on every payload so the rule dialog shows this payload's content; its
            // confirm callback is empty.
            ivLimitHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tip = result.getContent();
                    new XPopup.Builder(getContext())
                            .asConfirm(getString(R.string.title_limit_rule), tip, getString(R.string.cancel), getString(R.string.sure), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            }, null, false)
                            .show();
                }
            });
        }
        // The ads section follows the same show-or-hide rule as the limit section, but without a
        // timer.
        if (ads == null || ads.size() <= 0) {
            layerAds.setVisibility(View.GONE);
        } else {
            layerAds.setVisibility(View.VISIBLE);
            adsTasks.clear();
            adsTasks.addAll(ads);
            adsAdapter.notifyDataSetChanged();
        }

        txtAdDes.setText(result.getAds_description());
        txtSubTitleAds.setText(result.getAds_text());
        // The food-stamp text is passed along but only logged by showPensionValue.
        showPensionValue(String.valueOf(foodStamp), pension);
        updateSignButton(signed);
        // The bubbles are rebuilt from the red-envelope list on every payload.
        initRedEnvelope(redenvelope);
        // Signed shows a static image. Unsigned loops the sign animation, because a repeat count
        // of -1 means infinite in Lottie.
        if (signed) {
            lottieSign.setImageResource(R.mipmap.bg_pension_sign);
            lottieSign.cancelAnimation();
        } else {
            lottieSign.setAnimation(R.raw.sign);
            lottieSign.setRepeatCount(-1);
            lottieSign.playAnimation();
        }
    }

    @Override
    public void signSuccess() {
        closeLoadingView();
        hideLoading();
        ToastUtils.showToast(getContext(), getString(R.string.tip_sign_success));
        loadData();
    }

    @Override
    public void singOver() {
        closeLoadingView();
        hideLoading();
    }

    @Override
    public void showResult() {
    }

    @Subscriber(tag = "event_auth")
    public void updateAuth(int status) {
        loadData();
    }

    @Subscriber(tag = "event_bind_alipay")
    public void updateBind(int s) {
        loadData();
    }

    /**
     * Hides all six bubbles and clears their view animations. Their tags are left in place until
     * initRedEnvelope rewrites them, so showFinishTaskResult can still match a hidden bubble.
     */
    private void resetBubbles() {
        ivBubble1.clearAnimation();
        ivBubble2.clearAnimation();
        ivBubble3.clearAnimation();
        ivBubble4.clearAnimation();
        ivBubble5.clearAnimation();
        ivBubble6.clearAnimation();

        ivBubble1.setVisibility(View.INVISIBLE);
        ivBubble2.setVisibility(View.INVISIBLE);
        ivBubble3.setVisibility(View.INVISIBLE);
        ivBubble4.setVisibility(View.INVISIBLE);
        ivBubble5.setVisibility(View.INVISIBLE);
        ivBubble6.setVisibility(View.INVISIBLE);
    }

    /**
     * Re-applies fixed scales to the companion views and subscribes each bubble's click stream
     * again. It runs on every global layout of layerTop, since that listener is never removed, and
     * on each pull-to-refresh.
     */
    private void startBubbles() {
        scaleView(ivBubble1_, 1.1f);
        scaleView(ivBubble2_, 1.05f);
        scaleView(ivBubble3_, 0.8f);
        scaleView(ivBubble4_, 0.9f);
        scaleView(ivBubble5_, 0.7f);
        scaleView(ivBubble6_, 1.1f);

        setBubbleClick(ivBubble1);
        setBubbleClick(ivBubble2);
        setBubbleClick(ivBubble3);
        setBubbleClick(ivBubble4);
        setBubbleClick(ivBubble5);
        setBubbleClick(ivBubble6);
    }

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects the presenter field.
     */
    private void initInjector() {
        DaggerPensionComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .pensionPresenterModule(new PensionPresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * Status-bar padding plus a background and title colour of 0 (fully transparent) keep the bar
     * invisible until the scroll listener tints it.
     */
    private void initTopBar() {
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        layerTopBar.setBackgroundColor(0);
        txtCenter.setText(getString(R.string.title_health_money));
        txtCenter.setTextColor(0);
        ivBack.setVisibility(View.GONE);
    }

    /**
     * Sizes views, wires the click streams and creates the four adapters. It must run before any
     * load callback notifies an adapter.
     */
    private void initLayout() {
        UIUtil.setViewMargin(layerAccount, 0, -180f, 36, 36);
        UIUtil.setViewSize(ivDivider, 0, 120);
        UIUtil.setViewSize(layerSign, 158, 158);
        UIUtil.setViewSize(layerSign, 178, 178);
        UIUtil.setViewSize(ivTop, 0, 674);
        UIUtil.setViewSize(layerBubbleLeft, 0, 624);
        UIUtil.setViewSize(layerBubbleRight, 0, 624);
        UIUtil.setViewMargin(layerBubbleLeft, 0, 100f, 0, 0);
        UIUtil.setViewMargin(layerBubbleRight, 0, 100f, 0, 0);

        // The listener stays registered, so bubble setup repeats after every layout pass.
        layerTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                startBubbles();
            }
        });

        // Throttled to one tap per second. The dialog's confirm callback is empty, so the dialog
        // only informs.
        RxView.clicks(txtCard)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    new XPopup.Builder(getContext())
                            .asConfirm(getString(R.string.tips), getString(R.string.tip_food_stamp_limit), getString(R.string.cancel), getString(R.string.sure), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            }, null, false)
                            .show();
                }, Throwable::printStackTrace);

        // The sign button either asks for today's sign info or signs. The loading view opened here
        // is closed in loadSignFailed, showSignInfo, signSuccess and singOver.
        RxView.clicks(txtSign)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    showLoading();
                    if (signed) {
                        mPresenter.loadRealSignInfo();
                    } else {
                        mPresenter.sign();
                    }
                }, Throwable::printStackTrace);

        // Type 2 with foodStamp and type 3 with pension open the same activity; both extras are
        // longs.
        RxView.clicks(layerFoodStamp)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    Intent intent = new Intent(getContext(), Jkj_myjkj_Activity.class);
                    intent.putExtra("foodStamp", foodStamp);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }, Throwable::printStackTrace);

        RxView.clicks(layerPension)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    Intent intent = new Intent(getContext(), Jkj_myjkj_Activity.class);
                    intent.putExtra("pension", pension);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }, Throwable::printStackTrace);

        myjkj_jkjac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Jkj_JkkActivity.class);
                startActivity(intent);
            }
        });


        // All four adapters share one item layout and the same click logic. is_finish equal to 1
        // counts as finished, and task ids arrive as strings and are parsed. A non-numeric id
        // throws NumberFormatException, which is caught, so the tap does nothing.
        newAdapter = new PensionAdapter(getContext(), R.layout.item_pension_task, newTasks);
        newAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PensionBean.Task task = newTasks.get(position);
                int state = task.getIs_finish();
                boolean finished = state == 1;
                try {
                    handleTaskClick(Integer.parseInt(task.getId()), task.getLocation(), finished);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // setupRecycler runs after setAdapter and supplies the layout manager and the divider.
        recyclerViewNew.setAdapter(newAdapter);
        setupRecycler(recyclerViewNew);


        dailyAdapter = new PensionAdapter(getContext(), R.layout.item_pension_task, dailyTasks);
        dailyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PensionBean.Task task = dailyTasks.get(position);
                int state = task.getIs_finish(); // 状态 0=未完成 1=已完成
                boolean finished = state == 1;

                try {
                    handleTaskClick(Integer.parseInt(task.getId()), task.getLocation(), finished);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerViewDaily.setAdapter(dailyAdapter);
        setupRecycler(recyclerViewDaily);

        limitAdapter = new PensionAdapter(getContext(), R.layout.item_pension_task, limitTasks);
        limitAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions index straight into the backing list, so the list must only change
                // together with a notify call on its adapter.
                PensionBean.Task task = limitTasks.get(position);
                int state = task.getIs_finish();
                boolean finished = (state == 1);
                try {
                    handleTaskClick(Integer.parseInt(task.getId()), task.getLocation(), finished);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerViewLimit.setAdapter(limitAdapter);
        setupRecycler(recyclerViewLimit);


        adsAdapter = new PensionAdapter(getContext(), R.layout.item_pension_task, adsTasks);
        adsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                PensionBean.Task task = adsTasks.get(position);
                int state = task.getIs_finish();
                boolean finished = (state == 1);
                try {
                    handleTaskClick(Integer.parseInt(task.getId()), task.getLocation(), finished);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerAds.setAdapter(adsAdapter);
        setupRecycler(recyclerAds);
    }

    /**
     * Fetches the daily list directly with OkGo, tagged with this fragment so onDestroy can cancel
     * it. With no auth bean or a null token, no request is made. The token goes into the shared
     * token field, which loadNewTasks overwrites the same way.
     */
    private void loadDailyTasks() {
        AuthBean authBean = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean();
        if (authBean == null) {
            return;
        }
        token = authBean.getToken();
        if (token == null) {
            return;
        }
        // Unlike loadNewTasks, this request also sends a Client-Version header.
        OkGo.<String>get(Constantes.URL_DAILY_TASK)
                .tag(this)
                .headers("Client-Version", "0.0.1")
                .headers("Authorization", " Bearer " + token)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        okhttp3.Response rawResponse = response.getRawResponse();
                        // A non-200 answer is checked twice, once on the raw okhttp response and
                        // once on OkGo's code, and in both cases the previous list stays on
                        // screen.
                        if (rawResponse != null && rawResponse.code() != 200) {
                            return;
                        }
                        try {
                            int status = response.code();
                            if (status != 200) {
                                return;
                            }
                            // The body must be a JSON array of task objects. Any failure,
                            // including a null array, throws inside the try and is caught. The
                            // tasks are collected into a temporary list first, so dailyTasks is
                            // only replaced after every element has parsed.
                            JSONArray array = JSON.parseArray(response.body());
                            ArrayList<PensionBean.Task> tasks = new ArrayList<>();
                            for (int i = 0; i < array.size(); i++) {
                                String json = array.getJSONObject(i).toString();
                                PensionBean.Task task = JSON.parseObject(json, PensionBean.Task.class);
                                tasks.add(task);
                            }
                            dailyTasks.clear();
                            dailyTasks.addAll(tasks);
                            dailyAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Follows the same fetch pattern as loadDailyTasks, except that the list is cleared before
     * parsing and a null array hides the whole section.
     */
    private void loadNewTasks() {
        AuthBean authBean = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean();
        if (authBean == null) {
            return;
        }
        token = authBean.getToken();
        if (token == null) {
            return;
        }
        OkGo.<String>get(Constantes.URL_NEW_TASK)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        okhttp3.Response rawResponse = response.getRawResponse();
                        if (rawResponse != null && rawResponse.code() != 200) {
                            return;
                        }
                        // Cleared after the raw status check but before parsing, so a parse error
                        // leaves the list empty.
                        newTasks.clear();
                        try {
                            JSONArray array = JSON.parseArray(response.body());
                            int status = response.code();
                            if (status != 200) {
                                return;
                            }
                            if (array != null) {
                                for (int i = 0; i < array.size(); i++) {
                                    String json = array.getJSONObject(i).toString();
                                    PensionBean.Task task = JSON.parseObject(json, PensionBean.Task.class);
                                    newTasks.add(task);
                                }
                                newAdapter.notifyDataSetChanged();
                                layerTaskNew.setVisibility(View.VISIBLE);
                                recyclerViewNew.setVisibility(View.VISIBLE);
                            } else {
                                layerTaskNew.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            newAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * Central reload, and a silent no-op for guests, after a logout, or before mPresenter exists.
     * The payload goes through the presenter to showTask, and the two lists come from the OkGo
     * loaders.
     */
    private void loadData() {
        if (!presenter.isLogin()) {
            return;
        }
        if (mPresenter != null && !loggedOut) {
            LogQ.d(PensionFragment.class, "refresh [] start1 ");
            mPresenter.getPensionData();
            loadNewTasks();
            loadDailyTasks();
        }
    }

    /**
     * Cancels a ValueAnimator stored under tag_anim; any other tag value, or no tag at all, is
     * left alone.
     */
    private void cancelAnimation(View v) {
        Object anim = v.getTag(R.id.tag_anim);
        if (anim instanceof ValueAnimator) {
            ((ValueAnimator) anim).cancel();
        }
    }

    private void scaleView(View v, float scale) {
        v.setScaleX(scale);
        v.setScaleY(scale);
    }

    /**
     * Observable.timer emits off the main thread, so the animation call is posted to the UI
     * thread. If the fragment has no activity by then, the animation is skipped. The subscription
     * is not tied to the lifecycle, and the delays of 0 to 500 ms stagger the six bubbles.
     */
    private void animateAfterDelay(final View view, long delay) {
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AnimationUtil util = new AnimationUtil();
                                    util.getDefaultAnimation(view, 0);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Untagged bubbles ignore taps. A tagged bubble requests the ad flow for its mission id,
     * passing its position and finished set to true, so a reward ends in finishTask(missionId,
     * pos, true). showFinishTaskResult can then hide the bubble by that position.
     */
    private void setBubbleClick(View ivBubble) {
        RxView.clicks(ivBubble)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(v -> {
                    Object stampPosition = ivBubble.getTag(R.id.pension_stamp_position);
                    Object stampMissionId = ivBubble.getTag(R.id.pension_stamp_mission_id);
                    // 点击红包气泡, 看广告领取奖励
                    if (stampPosition != null) {
                        ivBubble.setTag(R.id.pension_stamp_position, stampPosition);
                        ivBubble.setTag(R.id.pension_stamp_mission_id, stampMissionId);
                        // Both tags are parsed with Integer.parseInt. The position tag is an
                        // Integer and the mission id is the task's id, so a non-numeric id throws
                        // here.
                        int pos = Integer.parseInt(stampPosition.toString());
                        int missionId = Integer.parseInt(stampMissionId.toString());
                        requestReward(missionId, pos, AD_TYPE_TASK, true, false);
                    }
                });

    }

    private void updateSignButton(boolean isSigned) {
        if (isSigned) {
            txtSign.setText(getString(R.string.btn_signed));
        } else {
            txtSign.setText(getString(R.string.btn_sign));
        }
    }

    /**
     * Centres the view on an offset (x, y) from its current top-left corner and writes the result
     * as margins. Example: left 100, x 40 and width 60 give 100 + 40 - 30 = 110.
     */
    private void positionView(View v, int x, int y) {
        int left = v.getLeft();
        int top = v.getTop();

        left += x - (v.getWidth() / 2);
        top += y - (v.getHeight() / 2);

        UIUtil.setViewMargin(v, 0, top, left, 0);
    }

    /**
     * Formats pension with PayConfig.getMoney3Digit into the unit_money string; stamp is only
     * logged.
     */
    private void showPensionValue(String stamp, double pension) {
        txtValuePension.setText(getString(R.string.unit_money, PayConfig.getMoney3Digit(pension, true)));
        Log.d(TAG, ">>>>>>> showTask: " + stamp + ", " + pension);
    }

    /**
     * Decides which of the six bubbles show. Only the first task is used: its show_red_num is how
     * many bubbles to show, and its amount, currency and id go on every visible bubble. Positions
     * stored through MMKVUtil stay hidden, and the stored list is first adjusted against
     * BUBBLE_COUNT. A null or empty list leaves every bubble hidden and storage untouched.
     */
    private void initRedEnvelope(ArrayList<PensionBean.Task> tasks) {
        int sizeNew = 0;
        PensionBean.Task task = null;
        resetBubbles();
        if (tasks != null && tasks.size() > 0) {
            if (tasks.size() > 0) {
                task = tasks.get(0);
                sizeNew = task.getShow_red_num();
            }
            // A non-positive count hides everything and calls clearDefault before returning.
            if (sizeNew <= 0) {
                resetBubbles();
                MMKVUtil.clearDefault();
                return;
            }
            // The adjustments below treat this as the number of stored entries.
            int size = MMKVUtil.getSignedSize();
            Log.d(TAG, ">>>>>>>>>> initRedEnvelope: size new = " + size);

            // There are three cases. Exactly six calls clearDefault. A surplus calls updateSignId
            // once per extra entry, so showing 4 with 3 stored gives one call. A shortfall adds
            // hidden filler entries.
            if (sizeNew == BUBBLE_COUNT) {
                MMKVUtil.clearDefault();
            } else if (sizeNew + size > BUBBLE_COUNT) {
                for (int i = 0; i < sizeNew + size - BUBBLE_COUNT; i++) {
                    MMKVUtil.updateSignId();
                }
            } else if (sizeNew + size < BUBBLE_COUNT) {
                // Filler entries take the lowest free positions, so the earliest bubbles are the
                // ones hidden first.
                List<SignInfoBean> stored = MMKVUtil.getSignedArray();
                int added = 0;
                // Example: showing 3 with one stored entry at position 0 needs 6 - 3 - 1 = 2
                // fillers. Positions 1 and 2 are free and get taken, which leaves bubbles 3, 4 and
                // 5 visible.
                for (int i = 0; i < BUBBLE_COUNT && added < BUBBLE_COUNT - sizeNew - size; i++) {
                    boolean taken = false;
                    if (stored != null) {
                        for (SignInfoBean s : stored) {
                            if (s.getPosition() == i) {
                                taken = true;
                                break;
                            }
                        }
                    }
                    if (taken) {
                        continue;
                    }
                    SignInfoBean bean = new SignInfoBean();
                    bean.setPosition(i);
                    bean.setShow(false);
                    MMKVUtil.saveSigned(bean);
                    added++;
                }
            }
            // Re-read after the adjustments so the loop below sees the added fillers and any
            // removals.
            List<SignInfoBean> signDoneList = MMKVUtil.getSignedArray();
            for (int i = 0; i < BUBBLE_COUNT; i++) {
                // This local shadows the signed field. Here it means the position is stored, while
                // the field keeps the daily sign-in state.
                boolean signed = false;
                if (signDoneList != null) {
                    int size1 = signDoneList.size();
                    for (int j = 0; j < size1; j++) {
                        SignInfoBean signInfoBean = signDoneList.get(j);
                        if (signInfoBean.getPosition() == i) {
                            Log.d(TAG, ">>>>>>>>> initRedEnvelope: " + signInfoBean.getPosition());
                            signed = true;
                            break;
                        }
                    }
                }
                int position = i;
                // A stored position gets its animator cancelled and stays hidden. A free one is
                // shown, labelled, tagged with its index and mission id, and animated 100 ms later
                // than the previous index.
                if (i == 0) {
                    if (signed) {
                        cancelAnimation(ivBubble1);
                        ivBubble1.setVisibility(View.INVISIBLE);
                        continue;
                    } else {
                        ivBubble1.setVisibility(View.VISIBLE);
                    }
                    // task is non-null here, because reaching this loop required the first task's
                    // count to be above zero.
                    txtStamp1.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                    ivBubble1.setTag(R.id.pension_stamp_position, position);
                    ivBubble1.setTag(R.id.pension_stamp_mission_id, task.getId());
                    animateAfterDelay(ivBubble1, 0);
                } else if (i == 1) {
                    if (signed) {
                        cancelAnimation(ivBubble2);
                        ivBubble2.setVisibility(View.INVISIBLE);
                        continue;
                    } else {
                        ivBubble2.setVisibility(View.VISIBLE);
                    }
                    txtStamp2.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                    ivBubble2.setTag(R.id.pension_stamp_position, position);
                    ivBubble2.setTag(R.id.pension_stamp_mission_id, task.getId());
                    animateAfterDelay(ivBubble2, 100);
                } else if (i == 2) {
                    if (signed) {
                        cancelAnimation(ivBubble3);
                        ivBubble3.setVisibility(View.INVISIBLE);
                        continue;
                    } else {
                        ivBubble3.setVisibility(View.VISIBLE);
                    }
                    txtStamp3.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                    ivBubble3.setTag(R.id.pension_stamp_position, position);
                    ivBubble3.setTag(R.id.pension_stamp_mission_id, task.getId());
                    animateAfterDelay(ivBubble3, 200);
                } else if (i == 3) {
                    if (signed) {
                        cancelAnimation(ivBubble4);
                        ivBubble4.setVisibility(View.INVISIBLE);
                        continue;
                    } else {
                        ivBubble4.setVisibility(View.VISIBLE);
                    }
                    txtStamp4.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                    ivBubble4.setTag(R.id.pension_stamp_position, position);
                    ivBubble4.setTag(R.id.pension_stamp_mission_id, task.getId());
                    animateAfterDelay(ivBubble4, 300);
                } else if (i == 4) {
                    if (signed) {
                        cancelAnimation(ivBubble5);
                        ivBubble5.setVisibility(View.INVISIBLE);
                        continue;
                    } else {
                        ivBubble5.setVisibility(View.VISIBLE);
                    }
                    txtStamp5.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                    ivBubble5.setTag(R.id.pension_stamp_position, position);
                    ivBubble5.setTag(R.id.pension_stamp_mission_id, task.getId());
                    animateAfterDelay(ivBubble5, 400);
                } else if (i == 5) {
                    if (signed) {
                        cancelAnimation(ivBubble6);
                        ivBubble6.setVisibility(View.INVISIBLE);
                        continue;
                    } else {
                        ivBubble6.setVisibility(View.VISIBLE);
                    }
                    txtStamp6.setText(String.format("%s%s", PayConfig.getStamp3Digit(task.getAmount()), task.getCurrency_name()));
                    ivBubble6.setTag(R.id.pension_stamp_position, position);
                    ivBubble6.setTag(R.id.pension_stamp_mission_id, task.getId());
                    animateAfterDelay(ivBubble6, 500);
                }
            }
        }
    }

    /**
     * Replaces any running countdown with a new one from UIUtil.countDownLimitTask. A non-positive
     * value starts nothing and leaves an earlier timer running. On expiry the page reloads and the
     * section is hidden, and the reload shows it again if the server still sends limit tasks.
     */
    private void startLimitCountDown(long endTime) {
        if (endTime <= 0) {
            return;
        }

        if (limitTimer != null) {
            limitTimer.cancel();
            limitTimer = null;
        }

        limitTimer = UIUtil.countDownLimitTask(getContext(), endTime, txtTaskCountDown, "", new UIUtil.TimerListener() {
            @Override
            public void onTimeEnd() {
                loadData();
                layerTaskLimit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Removing the first existing decoration before adding a new one keeps a single divider per
     * list if this runs again on the same RecyclerView.
     */
    private void setupRecycler(RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        if (recycler.getItemDecorationCount() > 0)
            recycler.removeItemDecorationAt(0);
        DividerItemNoLasstDecoration itemDecoration =
                new DividerItemNoLasstDecoration(
                        getContext(),
                        1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_pension_iteml));
        recycler.addItemDecoration(itemDecoration);
        recycler.setHasFixedSize(true);
    }

    // 根据任务的 location 跳转对应页面或看广告领取奖励
    private void handleTaskClick(int missionId, int location, boolean finished) {
        switch (location) {
            case 1:// 实名认证
                if (finished) {
                    // 已认证
                    startActivity(new Intent(getContext(), AuthResultActivity.class));
                } else {
                    // 未认证
                    startActivity(new Intent(getContext(), AuthActivity.class));
                }
                break;
            case 2:
                // Binding requires certification from the last payload. Otherwise the auth screen
                // opens with intent_jump_ali_bind set.
                if (certified) {
                    startActivity(new Intent(getContext(), BindAliPayActivity.class));
                } else {
                    ToastUtils.showToast(getContext(), getString(R.string.toast_auth_first));
                    Intent intent = new Intent(getContext(), AuthActivity.class);
                    intent.putExtra("intent_jump_ali_bind", true);
                    startActivity(intent);
                }
                break;
            // Signs directly through the presenter; unlike the sign button, no loading view is
            // opened first.
            case 4:
                mPresenter.sign();
                break;
            // These locations watch an ad for the task, and a finished task ignores the tap.
            // Position -1 keeps showFinishTaskResult from storing a hidden entry.
            case 6:
            case 7:
            case 13:
                if (!finished) {
                    requestReward(missionId, -1, AD_TYPE_TASK, false, false);
                }
                break;
            case 8:
                startActivity(new Intent(mActivity, UserInfoActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), InviteMainActivity.class));
                break;
            // Switches the parent HomeFragment to page 0; under any other parent the tap does
            // nothing.
            case 5:
            case 9:
                Fragment fragment = getParentFragment();
                if (fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    homeFragment.setCurrentPage(0);
                }
                break;
            // Unknown locations are ignored.
            default:
                break;
        }
    }

    /**
     * Opens the loading dialog, fetches the ad flow for the mission id and plays it. The dialog
     * closes on fetch failure (with a toast), when the ad shows, or when the ad fails to open. On
     * reward, from picks the presenter call, and any value other than the two AD_TYPE constants
     * does nothing. position and finished reach finishTask unchanged.
     */
    private void requestReward(int missionId, int position, int from, boolean finished, boolean fail) {
        showLoadingDialog();

        AppApplication.getAdRepository().getAdFlow(String.valueOf(missionId), new BaseSubscribeForV2<AdFlowBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                dismissLoadingDialog();
                ToastUtils.showToast(getContext(), message);
            }

            @Override
            public void onSuccess(AdFlowBean data) {
                AdFlow.getInstance().openAd(getActivity(), data, new OnAdOpenListener() {

                    @Override
                    public void onOpenSuccess(List list, Ad ad) {

                    }

                    @Override
                    public void onShow() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onReward() {
                        if (from == AD_TYPE_TASK) {
                            mPresenter.finishTask(missionId, position, finished);
                        } else if (from == AD_TYPE_SIGN) {
                            mPresenter.finishSignTask();
                        }
                    }

                    @Override
                    public void onOpenFailed() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                }, 2);
            }
        });// 广告奖励
    }

}
