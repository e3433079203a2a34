/*
 * Builds a six-tab home screen: a page container over a row of equal-width tab labels. selectPage
 * hides the shown page and shows or creates the chosen one. Pages are child fragments tagged by
 * their position, which lets onViewCreated find and hide those restored after recreation before it
 * shows the first tab. onViewCreated also starts the system-configuration request and, for
 * signed-in users, the notification-settings request, and onDestroyView cancels both.
 */
package com.evratix.thinksnsplus.modules.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evratix.thinksnsplus.R;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.modules.home.ipo.IPOFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.home.redbag.RedBagFragment;
import com.evratix.thinksnsplus.modules.pension.PensionFragment;
import com.evratix.thinksnsplus.modules.pension.card.PensionCardFragment;

import rx.subscriptions.CompositeSubscription;

/**
 * The tab host of the home screen: a page container above a row of tab labels (the feed, health
 * money, health card, red bags, IPO, mine). Each page is created the first time its tab is selected
 * and kept hidden while another tab shows.
 */
public class HomeFragment extends Fragment {

    /**
     * The order here fixes each tab's position, which must match the cases in createPage. The two
     * arrays below take their length from it.
     */
    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.title_health_money, R.string.title_pension_card,
            R.string.tab_red_bag, R.string.tab_ipo, R.string.mine};

    private final Fragment[] pages = new Fragment[TAB_TITLES.length];
    private final TextView[] tabs = new TextView[TAB_TITLES.length];
    /**
     * -1 means no page is shown, which lets selectPage skip the hide step.
     */
    private int currentPage = -1;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Positions 0 to 4 map to their pages; 5 and any other value give MineFragment.
     */
    private Fragment createPage(int position) {
        switch (position) {
            case 0:
                return MainFragment.newInstance();
            case 1:
                return PensionFragment.newInstance();
            case 2:
                return PensionCardFragment.newInstance();
            case 3:
                return RedBagFragment.newInstance();
            case 4:
                return IPOFragment.newInstance();
            default:
                return MineFragment.newInstance();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(getContext());
        content.setId(R.id.fl_home_container);
        // Weight 1 with zero height lets the page container take all the height the tab bar leaves
        // over.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout tabBar = new LinearLayout(getContext());
        tabBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // A final copy, so each click handler keeps its own index.
            final int position = i;
            tab.setOnClickListener(v -> selectPage(position));
            tabs[i] = tab;
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tags "0" to "5" are the ones selectPage gives. Each page found is hidden and marked not
        // visible, so only the selected one shows.
        FragmentTransaction restored = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            pages[i] = getChildFragmentManager().findFragmentByTag(String.valueOf(i));
            if (pages[i] != null) {
                restored.hide(pages[i]);
                pages[i].setUserVisibleHint(false);
            }
        }
        // commitNow applies the hides before selectPage starts its own transaction.
        restored.commitNow();
        // A new view shows no page yet, so this reset keeps selectPage(0) from being skipped when
        // 0 was current before.
        currentPage = -1;
        selectPage(0);
        SystemRepository system = new SystemRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager(), AppApplication.getInstance());
        // The system configuration (contact details, activity popup) is fetched once at start.
        subscriptions.add(system.loadBootstrappers()
                .subscribe(config -> {
                    SystemConfigBean.ActPop pop = config.act_pop;
                    // The popup opens only when the config has an act_pop with a non-empty icon;
                    // errors are only printed.
                    if (pop != null && !TextUtils.isEmpty(pop.draw_icon)) {
                        DialogUtil.showActPop(getContext(), pop.draw_icon, pop.action, pop.content, null);
                    }
                }, Throwable::printStackTrace));
        // A signed-in user's notification settings decide which push messages show.
        if (AppApplication.getInstance().getAccount().isLogin()) {
            subscriptions.add(system.getNotifacationSettings()
                    .subscribe(settings -> SharePreferenceUtils.saveObject(getContext(), "sp_notifacation_settings", settings),
                            Throwable::printStackTrace));
        }
    }

    @Override
    public void onDestroyView() {
        // clear cancels both requests but keeps the composite usable, so the next onViewCreated
        // can add to it again.
        subscriptions.clear();
        super.onDestroyView();
    }

    /**
     * Shows the page at position, creating it the first time.
     */
    public void selectPage(int position) {
        // Example: with page 0 shown, the first selectPage(3) hides page 0, creates RedBagFragment
        // and adds it under tag "3". Selecting 3 again does nothing.
        if (position < 0 || position >= pages.length || position == currentPage) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentPage >= 0) {
            transaction.hide(pages[currentPage]);
            pages[currentPage].setUserVisibleHint(false);
        }
        if (pages[position] == null) {
            pages[position] = createPage(position);
            transaction.add(R.id.fl_home_container, pages[position], String.valueOf(position));
        } else {
            transaction.show(pages[position]);
        }
        // commitNow attaches a new page before it is told below that it is visible.
        transaction.commitNow();
        // The pages load when told they are visible, as under a pager.
        pages[position].setUserVisibleHint(true);
        currentPage = position;
        // Recolours every tab, with the selected one in the theme colour.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.themeColor : R.color.normal_for_assist_text));
        }
    }

    public void setCurrentPage(int position) {
        selectPage(position);
    }

    /**
     * A feed list's reward under way: nothing shows until it ends.
     */
    public void rewarding() {
    }

    /**
     * Example: amount 10 with unit u shows "+10u"; the other arguments do not change the text.
     */
    public void rewardSuccess(String unit, int amount, int strategy, String price) {
        ToastUtils.showToast(getContext(), "+" + amount + unit);
    }

    /**
     * Only the free text is shown.
     */
    public void rewardFailed(Long ifFree, Long jewels, String free, String gold, String purchase, int strategy, int categoryResId) {
        ToastUtils.showToast(getContext(), free);
    }
}
