/*
 * Builds the feed page: a search entry, a scrolling row of category labels and a container for the
 * selected category's list. Tabs come first from the JSON stored in MMKVUtil, then from the
 * server. The reply is stored and the tabs rebuilt only when its JSON differs from the stored one.
 * showTabs rebuilds tabs, pages and labels together, one entry per shown tab at the same index,
 * and selectTab hides the shown list and shows or adds the chosen one.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.newvideo.NewDynamicVideoListFragment2;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.evratix.thinksnsplus.widget.label.slide.bean.TabInfoBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The feed page: the search entry and a row of category tabs over the feed list of the selected one (the short-video list
 * for the video tab). The tabs are the stored ones (MMKVUtil), refreshed from the server and stored
 * again; a tab marked not displayed (is_display 2) is left out.
 */
public class MainFragment extends Fragment {

    /**
     * Tab ids with their own list types: -1 is the follow feed and -2 the recommended feed. The
     * recommend tab is also the one selected after a rebuild.
     */
    public static final long TAB_FOLLOW = -1;
    public static final long TAB_RECOMMEND = -2;

    /**
     * tabs, pages and the labels in tabRow share indices, and showTabs refills all three together.
     */
    public final List<TabInfoBean> tabs = new ArrayList<>();
    public final List<Fragment> pages = new ArrayList<>();
    public LinearLayout tabRow;
    public TextView searchEntry;
    /**
     * -1 until a tab is selected, and again after every rebuild.
     */
    public int currentPage = -1;
    private Subscription subscription;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView search = new TextView(getContext());
        search.setText("搜索健康知识");
        search.setTextColor(ContextCompat.getColor(getContext(), R.color.normal_for_assist_text));
        search.setPadding(32, 24, 32, 24);
        search.setOnClickListener(v -> startActivity(new Intent(getContext(), SearchContainerActivity.class)));
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        searchEntry = search;
        // The labels scroll sideways, so any number of tabs fits on one row.
        HorizontalScrollView scroll = new HorizontalScrollView(getContext());
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        tabRow = new LinearLayout(getContext());
        scroll.addView(tabRow);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(getContext());
        content.setId(R.id.fl_main_container);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored tabs show at once, before the server replies.
        showTabs(JSON.parseArray(MMKVUtil.getMmkvTabInfo(), TabInfoBean.class));
        subscription = new SystemRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager(),
                AppApplication.getInstance()).getTabData()
                .subscribe(new BaseSubscribeForV2<ArrayList<TabInfoBean>>() {
                    @Override
                    public void onSuccess(ArrayList<TabInfoBean> data) {
                        String info = JSON.toJSONString(data);
                        // Comparing the JSON text skips the rebuild, and with it the loss of the
                        // selected tab, when nothing changed.
                        if (!info.equals(MMKVUtil.getMmkvTabInfo())) {
                            MMKVUtil.saveTabInfo(info);
                            showTabs(data);
                        }
                    }
                });
    }

    /**
     * Builds the tab row and the lists afresh and shows the recommend tab (or the first one).
     */
    public void showTabs(List<TabInfoBean> all) {
        // Only lists inside the feed container are removed. commitNow finishes the removal before
        // new lists are added to the same container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page.getId() == R.id.fl_main_container) {
                transaction.remove(page);
            }
        }
        transaction.commitNow();
        tabs.clear();
        pages.clear();
        tabRow.removeAllViews();
        currentPage = -1;
        // The index of the recommend tab among the shown tabs; it stays 0 when there is no such
        // tab.
        int start = 0;
        for (TabInfoBean tab : all) {
            // Hidden tabs take no index, so later tabs shift down. Example: follow, recommend, a
            // hidden tab and then a video tab get indices 0, 1 and 2, and start becomes 1.
            if (tab.getIs_display() == 2) {
                continue;
            }
            if (tab.getId() == TAB_RECOMMEND) {
                start = tabs.size();
            }
            if (tab.getIs_video() == 1) {
                // The video tab's list pages its category as its max id.
                Bundle arguments = new Bundle();
                arguments.putBoolean(NewDynamicVideoListFragment2.REFRESH_ENABLE_KEY, true);
                arguments.putLong("max_id", tab.getId());
                pages.add(NewDynamicVideoListFragment2.Companion.newInstance(arguments, null));
            } else {
                // Any other id gets the "new" list, with the tab's id passed along.
                String type = tab.getId() == TAB_RECOMMEND ? "recommended" : tab.getId() == TAB_FOLLOW ? "newFollow" : "new";
                pages.add(NewDynamicFragment.newInstance(type, this, true, tab.getId()));
            }
            TextView label = new TextView(getContext());
            label.setText(tab.getName());
            label.setGravity(Gravity.CENTER);
            label.setPadding(32, 24, 32, 24);
            // Read before tabs.add, so it equals this tab's index in all three lists.
            final int position = tabs.size();
            label.setOnClickListener(v -> selectTab(position));
            tabRow.addView(label);
            tabs.add(tab);
        }
        // With no shown tab, nothing is selected and currentPage stays -1.
        if (!tabs.isEmpty()) {
            selectTab(start);
        }
    }

    /**
     * Shows the list of the tab at position, creating it the first time.
     */
    public void selectTab(int position) {
        // Positions come from the labels or from the start index in showTabs, so here they lie
        // within pages.
        if (position == currentPage) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentPage >= 0) {
            transaction.hide(pages.get(currentPage));
            pages.get(currentPage).setUserVisibleHint(false);
        }
        Fragment page = pages.get(position);
        // A list is added without a tag the first time and only shown afterwards. A rebuild
        // removes it by its container id.
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            transaction.add(R.id.fl_main_container, page);
        }
        transaction.commitNow();
        // A list that is not shown yet waits until it is (lazy load); it is told once it is added,
        // as under a pager.
        page.setUserVisibleHint(true);
        currentPage = position;
        // Every child of tabRow is a label TextView, so the cast holds.
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            ((TextView) tabRow.getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.themeColor : R.color.normal_for_assist_text));
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the tab request made in onViewCreated, so a late reply cannot rebuild tabs on a
        // destroyed view.
        subscription.unsubscribe();
        super.onDestroyView();
    }
}
