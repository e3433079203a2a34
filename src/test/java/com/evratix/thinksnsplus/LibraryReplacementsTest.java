/*
 * Robolectric tests, each run against the test server with a signed-in seeded user, that check
 * behaviour through real screens. An OkGo request's response must fill a name, and a
 * SmartRefreshLayout refresh must reload the notice list after the server's state shrinks. An
 * EventBus post tagged "refresh" must make the bonus page reload, and a value stored through
 * MMKVUtil must read back.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_JkkActivity;
import com.evratix.thinksnsplus.modules.pension.bonus.MyBonusActivity;
import com.evratix.thinksnsplus.data.beans.RefreshBean;
import com.evratix.thinksnsplus.utils.MMKVUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import apistub.ApiServer;

/**
 * The small replacements of unserved libraries doing their work inside the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryReplacementsTest {

    /**
     * Kept from setUp so tests can change the server's state between loads.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.login("13800000001", "123456");
    }

    @Test
    public void anOkGoRequestReachesTheServerAndItsCallbackShowsTheBody() {
        Jkj_JkkActivity activity = Robolectric.buildActivity(Jkj_JkkActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.jkk_name);
        TestServer.waitFor(() -> name.getText().length() > 0);
        assertEquals("李健康", name.getText().toString());
    }

    @Test
    public void pullingToRefreshReloadsTheList() {
        NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_deposit);
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A notice is removed from the server state before the refresh, so the drop from 2 rows to
        // 1 proves a new request was made.
        server.state().getJSONArray("notices").remove(1);
        ((SmartRefreshLayout) activity.findViewById(R.id.layer_refresh)).autoRefresh();
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aTaggedEventReachesItsSubscriber() {
        MyBonusActivity activity = Robolectric.buildActivity(MyBonusActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.txt_total);
        TestServer.waitFor(() -> "0.8".equals(total.getText().toString()));
        // The new allowance shows only if the event makes the page fetch again; an allowance of
        // 2000 appears as 2.0.
        server.state().getJSONArray("users").getJSONObject(0).put("allowance", 2000);
        // Posted with the "refresh" tag, so only subscribers registered under that tag receive it.
        EventBus.getDefault().post(new RefreshBean(4), "refresh");
        TestServer.waitFor(() -> "2.0".equals(total.getText().toString()));
    }

    @Test
    public void storedValuesOutliveTheCallThatStoredThem() {
        MMKVUtil.saveTabInfo("[{\"id\":-2,\"name\":\"推荐\"}]");
        // Reads back through a separate call, so the value must persist beyond saveTabInfo.
        assertEquals("[{\"id\":-2,\"name\":\"推荐\"}]", MMKVUtil.getMmkvTabInfo());
    }
}
