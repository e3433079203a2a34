/*
 * Shows the user's pension card screen, with a top pager of level cards and a bottom pager of
 * progress pages. Both pagers are fed from one card response loaded through the presenter.
 * initView injects the presenter and builds both pagers, while initData, pull-to-refresh and the
 * auth and login events all call loadCardInfo, whose result comes back through showCardInfo. A
 * card with is_auth 1 is bound into both pagers at the page for its level; otherwise an auth
 * prompt replaces the top pager and opens AuthActivity on tap. Two flags let each pager move the
 * other once both have reported a selection.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.data.beans.PensionCardBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class PensionCardFragment extends TSFragment<PensionCardContract.Presenter> implements PensionCardContract.View {

    public static final int MODE_SINGLE = 0x01;
    public static final int MODE_DOUBLE = 0x02;
    public static final int MODE_TRIPLE = 0x03;
    public static final int MODE_DEFAULT = MODE_SINGLE;

    @Inject
    public PensionCardPresenter presenter;

    @BindView(R.id.banner)
    public BannerViewPager banner;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.layer_top_bar)
    public View layerTopBar;
    @BindView(R.id.txt_center)
    public TextView txtCenter;
    @BindView(R.id.txt_right)
    public TextView txtRight;
    @BindView(R.id.layer_refresh)
    public SmartRefreshLayout layerRefresh;
    @BindView(R.id.banner_bottom)
    public BannerViewPager bannerBottom;
    @BindView(R.id.iv_card)
    public ImageView ivCard;
    @BindView(R.id.layer_auth)
    public View layerAuth;
    /**
     * Last card bound by bindCardInfo; it stays null until a card with is_auth 1 arrives.
     */
    public PensionCardBean cardBean;
    public int inviterCount;
    /**
     * Zero-based page index for the card's level: level 1 maps to page 0 and level 3 to page 2.
     */
    public int currentPosition;
    public PensionCardAdapter cardAdapter;
    public PensionCardBottomAdapter bottomAdapter;
    /**
     * Both flags start false. A pager's selection is mirrored to the other pager only after the
     * other has itself reported a selection once; from then on, every selection on either side is
     * mirrored.
     */
    public boolean isTopPageSelected;
    public boolean isBottomPageSelected;

    public PensionCardFragment() {
    }

    public static PensionCardFragment newInstance() {
        PensionCardFragment fragment = new PensionCardFragment();
        return fragment;
    }

    /**
     * fragment 界面布局
     */
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_pension_card;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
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
    public void initData() {
        super.initData();
        // Initial load; the answer arrives asynchronously in showCardInfo, which also closes the
        // center loading view enabled by setUseCenterLoading.
        mPresenter.loadCardInfo();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        injectDependencies();
        setupViews();
    }

    private void injectDependencies() {
        DaggerPensionCardComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .pensionCardPresenterModule(new PensionCardPresenterModule(this))
                .build()
                .inject(this);
    }

    private void setupViews() {
        ivBack.setVisibility(View.GONE);
        // Top padding equal to the status bar height keeps the custom top bar below the status
        // bar, since the base toolbar is turned off by showToolbar.
        layerTopBar.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        txtCenter.setText(R.string.title_pension_card);
        txtCenter.setTextColor(getResources().getColor(R.color.black_33));
        txtRight.setText(R.string.title_card_right_rule);
        UIUtil.setViewSize(banner, 0, 462);
        UIUtil.setViewSize(ivCard, 0, 434);
        UIUtil.setViewSize(layerAuth,674, 352);

        // Pull-to-refresh reloads the card, and showCardInfo ends the refresh animation with
        // finishRefresh.
        layerRefresh.setOnRefreshListener(refreshLayout -> mPresenter.loadCardInfo());

        cardAdapter = new PensionCardAdapter(getContext());
        DrawableIndicator indicator = new DrawableIndicator(getContext());
        indicator.setIndicatorDrawable(R.drawable.bg_card_indicator_normal, R.drawable.bg_card_indicator_selected);
        // One size, converted from 12, is reused for the indicator's width and height in both
        // states and for the gap between dots.
        int size = (int) UIUtil.getRealSize(12);
        indicator.setIndicatorSize(size, size, size, size);
        indicator.setIndicatorGap(size);

        // Looping and auto play are off so a page index equals a zero-based level index, which
        // bindCardInfo relies on when it jumps to currentPosition; the 15dp page margin and reveal
        // width space the cards apart.
        banner.setLifecycleRegistry(getLifecycle())
                .setAdapter(cardAdapter)
                .setIndicatorMargin(0, 100, 0, 0)
                .setIndicatorView(indicator)
                .setAutoPlay(false)
                .setCanLoop(false)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_15))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_15))
                .setPageStyle(8)
                .create();

        // keep the top and bottom banners on the same page
        banner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The flag is set before the check so the bottom pager's callback can start
                // mirroring to this pager; when the bottom pager has already reported a selection,
                // it is moved to the same index.
                isTopPageSelected = true;
                if (isBottomPageSelected) {
                    bannerBottom.setCurrentItem(position, true);
                }
            }
        });

        // Tapping the progress action switches the enclosing HomeFragment to its first page;
        // inside any other parent the tap does nothing.
        bottomAdapter = new PensionCardBottomAdapter(getContext(), new PensionCardBottomAdapter.OnUpdateProgressClickListener() {
            @Override
            public void onClick() {
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof HomeFragment) {
                    ((HomeFragment)parentFragment).selectPage(0);
                }
            }
        });
        // Indicator visibility 8 equals View.GONE, so the bottom pager shows no dots; it also
        // neither loops nor auto plays, which keeps its indexes aligned with the top pager.
        bannerBottom.setLifecycleRegistry(getLifecycle())
                .setAdapter(bottomAdapter)
                .setIndicatorVisibility(8)
                .setAutoPlay(false)
                .setCanLoop(false)
                .create();
        bannerBottom.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                // Mirror of the top pager's callback: this records the bottom selection, then
                // moves the top pager to the same index once the top pager has reported a
                // selection of its own.
                isBottomPageSelected = true;
                if (isTopPageSelected) {
                    banner.setCurrentItem(position, true);
                }
            }
        });
    }

    @Override
    public void showCard() {

    }

    @Override
    public void showCardInfo(PensionCardBean card) {
        closeLoadingView();
        layerRefresh.finishRefresh();
        // Only is_auth equal to 1 counts as authenticated; any other value, for example 0, shows
        // the auth prompt instead of the card.
        if (card.getIs_auth() == 1) {
            bindCardInfo(card);
        } else {
            showAuthLayer();
        }
    }

    /**
     * Reloads after the auth flow posts its result, whatever the value of isSuc, so a newly
     * verified user sees the card without a manual refresh.
     */
    @Subscriber(tag = "event_auth")
    public void updateAuth(int isSuc) {
        mPresenter.loadCardInfo();
    }

    private void showAuthLayer() {
        layerAuth.setVisibility(View.VISIBLE);
        ivCard.setVisibility(View.VISIBLE);
        banner.setVisibility(View.GONE);
        // throttleFirst lets one tap per second through, so a double tap opens AuthActivity once;
        // a new click subscription is made each time this layer is shown.
        RxView.clicks(layerAuth)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    startActivity(new Intent(getContext(), AuthActivity.class));
                }, Throwable::printStackTrace);

    }

    @Subscriber(tag = "logout")
    public void updateLogin(LogState isSuc) {
        // Null events and logout events are ignored; only a logged-in state triggers a reload.
        if (isSuc != null && !isSuc.isLogOut()){
            mPresenter.loadCardInfo();
        }
    }

    private void bindCardInfo(PensionCardBean card) {
        this.cardBean = card;
        inviterCount = cardBean.getInviter_count();
        // level is one-based while pager pages are zero-based, so level 2 lands on page 1.
        currentPosition = cardBean.getLevel() - 1;

        layerAuth.setVisibility(View.GONE);
        ivCard.setVisibility(View.GONE);
        banner.setVisibility(View.VISIBLE);

        String pensionLevel = card.getPension_level();
        int level = card.getLevel();
        String createdTime = card.getCreated_time();
        String realName = card.getReal_name();
        String idCardNo = card.getId_card_no();
        String balance = card.getFoodstamp_balance();
        String pensionCardNo = card.getPension_card_no();
        String levelName = card.getLevel_name();

        // Adapter state is set before refreshData so the pages rebuilt by the refresh read the new
        // level and card fields.
        cardAdapter.setCurrentLevel(currentPosition);
        cardAdapter.setCardInfo(pensionLevel, level, createdTime, realName, idCardNo, balance, pensionCardNo, levelName);
        // Both pagers get the same vip description list, so their page counts match and the
        // index-based mirroring lines up.
        banner.refreshData(card.getVip_description());
        banner.setCurrentItem(currentPosition);

        // Progress values are set before bannerBottom.refreshData so the rebuilt bottom pages read
        // them.
        bottomAdapter.setProgressInfo(card.getLevel(), card.getDay_num(), card.getRemain_day_num());
        bannerBottom.refreshData(card.getVip_description());
        bannerBottom.setCurrentItem(currentPosition);

        // After every bind, the bottom pager's height is fixed to the converted size of 1050.
        int bottomHeight = (int) UIUtil.getRealSize(1050);
        UIUtil.setViewRealSize(bannerBottom, 0, bottomHeight);
    }

}
