/*
 * Covers the two notice lists under Robolectric: the message list in NoticeListFragment and the
 * system list in SysListActivity, along with paging of the withdrawal records. Tests read the read
 * state the server keeps on the first user to check that each tap or read-all reaches it. Messages
 * are recorded in state.read and system notices in state.announcements_read. Before a list is
 * built, the tests grow or clear the server's notices, announcements and withdrawals arrays to
 * exercise paging and the empty view.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListActivity;
import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListFragment;
import com.evratix.thinksnsplus.modules.home.message.sys.SysListActivity;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.pension.extra.record.ExtraRecordActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /**
     * Touches 全部已读 in the list's title bar.
     */
    private static void touchReadAll(NoticeListFragment list) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The button is found by its text, R.string.read_all, not by an id. The first match is
        // touched, and if nothing matches, get(0) throws IndexOutOfBoundsException.
        list.getView().findViewsWithText(found, list.getString(R.string.read_all), View.FIND_VIEWS_WITH_TEXT);
        TestServer.touch(found.get(0));
    }

    @Test
    public void aTapMarksANoticeReadAndReadAllClearsTheMineTabsDot() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        MineFragment mine = TestServer.openTab(5);
        // The dot must be showing first, so its disappearance after read-all is a real change.
        TestServer.waitFor(() -> mine.ivDot.getVisibility() == View.VISIBLE);

        NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        NoticeListFragment list = (NoticeListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // Waiting for a view holder at position 0 means the row is laid out and can be touched,
        // not just that the data arrived.
        TestServer.waitFor(() -> list.notices.size() == 2 && list.recyclerDeposit.findViewHolderForAdapterPosition(0) != null);
        // The test keeps the same array object the server writes to, so the later size checks see
        // the server's writes without refetching.
        JSONArray read = server.state().getJSONArray("users").getJSONObject(0).getJSONObject("state").getJSONArray("read");

        TestServer.touch(list.recyclerDeposit.findViewHolderForAdapterPosition(0).itemView);
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with getNextStartedActivity.
        TestServer.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CustomWEBActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // One tap marks the notice read both locally, as is_read 1, and on the server, as one
        // entry in read.
        assertEquals(1, list.notices.get(0).getIs_read());
        assertEquals(1, read.size());

        touchReadAll(list);
        // Read-all brings the stored list up to both notices and hides the dot on the Mine tab
        // opened at the start of this test.
        TestServer.waitFor(() -> read.size() == 2 && mine.ivDot.getVisibility() == View.GONE);
    }

    @Test
    public void aSystemNoticeTapMarksItReadAndShowsItsContent() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        SysListActivity activity = Robolectric.buildActivity(SysListActivity.class).setup().get();
        // The ListView is reached as the first child of the content frame.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);

        list.performItemClick(null, 1, 1);
        TestServer.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent content = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), content.getComponent().getClassName());
        // The content extra must carry the announcement's stored content unchanged.
        assertEquals(server.state().getJSONArray("announcements").getJSONObject(1).getString("content"), content.getStringExtra("web_content"));
        JSONObject state = server.state().getJSONArray("users").getJSONObject(0).getJSONObject("state");
        // Only the tapped second announcement is recorded, as "2".
        assertEquals("[\"2\"]", state.getJSONArray("announcements_read").toJSONString());
        // The messages keep their own read flags.
        assertEquals(null, state.getJSONArray("read"));
    }

    @Test
    public void withoutNoticesTheListShowsItsEmptyView() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // Clearing the notices before the activity is built makes the first load empty.
        server.state().getJSONArray("notices").clear();
        NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        NoticeListFragment list = (NoticeListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // With no notices the list is hidden as INVISIBLE, not GONE, while ivEmpty shows with an
        // image set.
        TestServer.waitFor(() -> list.recyclerDeposit.getVisibility() == View.INVISIBLE);
        assertTrue(list.ivEmpty.isShown());
        assertNotNull(list.ivEmpty.getDrawable());
    }

    @Test
    public void theNoticeListPagesAndARefreshStartsAgainAtTheFirstPage() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONArray seeded = server.state().getJSONArray("notices");
        // Ten notices with ids 3 to 12 join the two seeded ones, making 12: a full first page of
        // 10 and a second page of 2.
        for (int id = 3; id <= 12; id++) {
            seeded.add(new JSONObject().fluentPut("id", String.valueOf(id)).fluentPut("title", "通知" + id)
                    .fluentPut("content", "<p>" + id + "</p>").fluentPut("created_at", "2026-12-13 09:00:00"));
        }
        NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        NoticeListFragment list = (NoticeListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> list.notices.size() == 10);

        list.recyclerDeposit.scrollBy(0, 100_000);
        TestServer.waitFor(() -> list.notices.size() == 12);
        // The last loaded notice has id 12, so the second page was appended in order after the
        // first.
        assertEquals("12", list.notices.get(11).getId());

        touchReadAll(list);
        // Read-all reloads the list from the start, so it drops back to 10 rows and currentPage
        // returns to 1.
        TestServer.waitFor(() -> list.notices.size() == 10 && list.currentPage == 1);
    }

    @Test
    public void theSystemNoticesAndTheWithdrawalsPageOnToTheirEnd() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONArray notices = server.state().getJSONArray("announcements");
        JSONArray withdrawals = new JSONArray();
        // A fresh withdrawals array replaces the user's, so only the 13 records added below exist.
        server.state().getJSONArray("users").getJSONObject(0).put("withdrawals", withdrawals);
        // Eleven announcements with ids 3 to 13 join the two seeded ones, making 13: a page of 10
        // and a page of 3.
        for (int id = 3; id <= 13; id++) {
            notices.add(new JSONObject().fluentPut("id", String.valueOf(id)).fluentPut("title", "通知" + id)
                    .fluentPut("content", "<p>" + id + "</p>").fluentPut("created_at", "2026-12-13 09:00:00"));
        }
        for (int i = 1; i <= 13; i++) {
            withdrawals.add(new JSONObject().fluentPut("id", String.valueOf(i)).fluentPut("amount", "1000")
                    .fluentPut("status", "提现成功").fluentPut("created_at", "2026-12-13 09:00:00"));
        }
        SysListActivity sys = Robolectric.buildActivity(SysListActivity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) sys.findViewById(android.R.id.content)).getChildAt(0);
        TestServer.waitFor(() -> list.getAdapter().getCount() >= 10);
        // Scrolling to position 9, the last row of the first page, makes the list fetch the next
        // page.
        list.smoothScrollToPosition(9);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 13);

        ExtraRecordActivity records = Robolectric.buildActivity(ExtraRecordActivity.class).setup().get();
        RecyclerView rows = records.findViewById(R.id.recycler_detail);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() >= 10);
        // Scrolling far past the end makes the records list load its second page of 3 rows.
        rows.scrollBy(0, 100_000);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 13);
    }
}
