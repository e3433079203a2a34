/*
 * Runs the feed search. A search starts from the keyboard's search key or from a tap on a history
 * or hot label. It saves the word to the front of the stored history and shows the results. The
 * history lives in MMKVUtil as a JSON array of strings, and the hot words are fetched once from
 * SystemRepository. The first search adds a NewDynamicFragment below as the result list and keeps
 * it in results; later searches pass the word to that list through ISearchListener instead of
 * adding another.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.kongzue.stacklabelview.StackLabel;

import java.util.ArrayList;
import java.util.List;

import butterknife.OnClick;

/**
 * The feed's search: the search box, the history (kept in MMKVUtil, newest first, ten at most) and
 * the server's hot words; a search shows the matching contents in a feed list below.
 */
public class SearchContainerFragment extends TSFragment<Object> {

    private static final int MAX_HISTORY = 10;

    public DeleteEditText mFragmentInfoSearchEdittext;
    public TextView mFragmentInfoSearchCancle;
    public RelativeLayout mFragmentInfoSearchContainer;
    public FrameLayout mFragmentContainer;
    public View layerHistoryTitle;
    public ImageView ivDel;
    public StackLabel labelHistory;
    public StackLabel labelHot;
    /**
     * The results, once a search ran.
     */
    public ISearchListener results;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_search_container;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        // The listener returns true for every action, so the box consumes them all, but only the
        // search action starts a search, on the trimmed text.
        mFragmentInfoSearchEdittext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString().trim());
            }
            return true;
        });
        labelHistory.setOnLabelClickListener((index, v, s) -> search(s));
        labelHot.setOnLabelClickListener((index, v, s) -> search(s));
        // Clearing the store and then redrawing hides the history title, because the list is now
        // empty.
        ivDel.setOnClickListener(v -> {
            MMKVUtil.clearSearchHistory();
            showHistory();
        });
        showHistory();
    }

    @Override
    public void initData() {
        // A new SystemRepository is made for this one request. bindToLifecycle ties the
        // subscription to the fragment's lifecycle, and failures fall to the default handling of
        // BaseSubscribeForV2.
        new SystemRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager(), AppApplication.getInstance())
                .getHotSearch()
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<List<String>>() {
                    @Override
                    public void onSuccess(List<String> data) {
                        labelHot.setLabels(data);
                    }
                });
    }

    public List<String> history() {
        String saved = MMKVUtil.getSearchHistory();
        // An empty stored string stands for no history. The parsed list is copied into a new
        // ArrayList, which search then edits in place.
        return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(JSON.parseArray(saved, String.class));
    }

    private void showHistory() {
        List<String> history = history();
        layerHistoryTitle.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        labelHistory.setLabels(history);
    }

    /**
     * Keeps the word in the history and shows its results.
     */
    public void search(String keyword) {
        // An empty word changes nothing: it adds no history entry and no results.
        if (keyword.isEmpty()) {
            return;
        }
        mFragmentInfoSearchEdittext.setText(keyword);
        List<String> history = history();
        // Removing the word first moves a repeated word to the front instead of listing it twice:
        // with [a, b, c], searching b stores [b, a, c].
        history.remove(keyword);
        history.add(0, keyword);
        // With ten words stored, a new word makes eleven, and subList keeps the first ten,
        // dropping the oldest.
        MMKVUtil.saveSearchHistory(JSON.toJSONString(history.subList(0, Math.min(MAX_HISTORY, history.size()))));
        showHistory();
        if (results == null) {
            NewDynamicFragment list = NewDynamicFragment.newInstance("recommended", null, false, 0);
            list.setKeyWord(keyword);
            results = list;
            // commitNow attaches the list at once, before search returns.
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, list).commitNow();
        } else {
            results.onEditChanged(keyword);
        }
    }

    @OnClick(R.id.fragment_info_search_cancle)
    public void onViewClicked(View view) {
        getActivity().finish();
    }
}
