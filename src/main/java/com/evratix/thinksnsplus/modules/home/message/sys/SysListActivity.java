/*
 * Lists system announcements in a plain ListView: loadPage fetches one page at a time and appends
 * it to both announcements and the adapter. A tap posts a read mark before opening the item's
 * content in a web activity, and onDestroy cancels the page request held in subscription. The
 * loading and ended flags gate loadPage, and page names the next page to ask for.
 */
package com.evratix.thinksnsplus.modules.home.message.sys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.pension.SysBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The system announcements: the server's notices, a page at a time, each with its time; a tap
 * marks one read and shows its content.
 */
public class SysListActivity extends TitledActivity {

    /**
     * Kept in step with the adapter rows: both are appended in the same order for each page, so a
     * row position indexes the matching bean here.
     */
    private final List<SysBean> announcements = new ArrayList<>();
    private Subscription subscription;
    private int page = 1;
    /**
     * True while a page request is in flight; it blocks repeat requests from scroll events.
     */
    private boolean loading;
    /**
     * Set once a page comes back empty; after that, loadPage does nothing.
     */
    private boolean ended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_sys_notice);
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        setContentView(list);
        PensionRepository repository = new PensionRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        list.setOnItemClickListener((parent, view, position, id) -> {
            SysBean sys = announcements.get(position);
            repository.postReadAnnouncement(sys.id).subscribe(new BaseSubscribeForV2<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {
                    // The content screen is started only from onSuccess, so a failed read request
                    // leaves the user on the list.
                    startActivity(new Intent(SysListActivity.this, CustomWEBActivity.class)
                            .putExtra("web_content", sys.content).putExtra("web_title", sys.title));
                }
            });
        });
        // The next page loads when the list is scrolled to its end, until a page comes back empty.
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Example: with 20 rows, first 12 and visible 8 reach 20, so the next page is
                // requested. The total > 0 test keeps the empty list from firing before the first
                // page arrives.
                if (total > 0 && first + visible >= total) {
                    loadPage(repository, adapter);
                }
            }
        });
        // Only the first page is requested here; scrolling requests the rest.
        loadPage(repository, adapter);
    }

    private void loadPage(PensionRepository repository, ArrayAdapter<String> adapter) {
        if (loading || ended) {
            return;
        }
        loading = true;
        subscription = repository
                .getSysList(page)
                .subscribe(new BaseSubscribeForV2<List<SysBean>>() {
                    @Override
                    public void onSuccess(List<SysBean> data) {
                        announcements.addAll(data);
                        for (SysBean sys : data) {
                            adapter.add(sys.title + "\n" + sys.created_at);
                        }
                        // page still advances after the empty page, but ended stops any further
                        // call.
                        ended = data.isEmpty();
                        page++;
                        loading = false;
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showToast(SysListActivity.this, message);
                        // On failure, page is left unchanged, so the next scroll to the end asks
                        // for the same page again.
                        loading = false;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // loadPage runs at the end of onCreate and sets subscription, so it is set by the time
        // this runs.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
