/*
 * Robolectric tests of the IPO tab and the holdings page against the test server, after a seeded
 * user signs in. The IPO tests wait until the asset price has text, then read IPOFragment's public
 * views: the values, the chart points against the server's kline array, taps on the product grid,
 * and the countdown's ten digit switchers. They also check an offline first load followed by a
 * retry. shown, seconds and digits convert between the switchers' ten-character reading and a
 * count of seconds, so the countdown test compares against arithmetic. The holdings test checks
 * values, the layout of prices and Q&A rows, and that leaving before the answer arrives raises
 * nothing.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.modules.home.hold.MyShareHoldActivity;
import com.evratix.thinksnsplus.modules.home.hold.MyShareHoldIPOFragment;
import com.evratix.thinksnsplus.modules.home.ipo.IPOFragment;
import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListActivity;

import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class IPOTest {

    @Test
    public void theIpoTabShowsTheValuesAndChartCountsDownAndItsProductsOpenOrTell() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        IPOFragment ipo = TestServer.openTab(4);
        // The price text is filled by the load, so waiting on it marks the tab as loaded before
        // any value is read.
        TestServer.waitFor(() -> ipo.txtAssPrice.getText().length() > 0);

        assertEquals("1.26", ipo.txtAssPrice.getText().toString());
        // The chart must have one point per entry in the server's kline array, so adding entries
        // to the state changes the expected count.
        assertEquals(server.state().getJSONObject("ipo").getJSONArray("kline").size(), ((com.github.mikephil.charting.data.LineDataSet) ipo.lineChart.getData().getDataSetByIndex(0)).getValues().size());
        assertEquals(2, ipo.gridProduct.getChildCount());
        String second = ((TextView) ipo.tsSecond2.getCurrentView()).getText().toString();
        // Advancing the main looper's clock by one second must change the last seconds digit of
        // the countdown.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(second, ((TextView) ipo.tsSecond2.getCurrentView()).getText().toString());

        // The invite text must fit on a single line.
        assertEquals(1, ipo.txtInvite.getLineCount());
        TestServer.touch(ipo.txtInvite);
        assertEquals(InviteMainActivity.class.getName(), Shadows.shadowOf(ipo.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // A product opens or tells by a touch on its name.
        TestServer.touch(ipo.gridProduct.getChildAt(1).findViewById(R.id.txt_name));
        assertEquals("在线问诊即将开放", ShadowToast.getTextOfLatestToast());
        TestServer.touch(ipo.gridProduct.getChildAt(0).findViewById(R.id.txt_name));
        assertEquals(NoticeListActivity.class.getName(), Shadows.shadowOf(ipo.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheServerUnreachableTheEmptyViewShowsAndATapRetries() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        IPOFragment[] ipo = new IPOFragment[1];
        // Everything inside offline runs with the server unreachable, so the tab's first load
        // fails and the empty view replaces the content.
        TestServer.offline(() -> {
            ipo[0] = TestServer.openTab(4);
            TestServer.waitFor(() -> ipo[0].emptyView.getVisibility() == View.VISIBLE && ipo[0].layerContent.getVisibility() == View.GONE);
        });
        // Logs in again after the offline block, before the retry tap reloads the tab.
        TestServer.login("13800000001", "123456");
        TestServer.touch(ipo[0].emptyView);
        TestServer.waitFor(() -> ipo[0].layerContent.getVisibility() == View.VISIBLE && ipo[0].emptyView.getVisibility() == View.GONE);
        assertEquals("1.26", ipo[0].txtAssPrice.getText().toString());
    }

    @Test
    public void myHoldingsShowTheUsersShares() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        MyShareHoldActivity activity = Robolectric.buildActivity(MyShareHoldActivity.class).setup().get();
        MyShareHoldIPOFragment hold = (MyShareHoldIPOFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> hold.txtMyShareHold.getText().length() > 0);
        assertEquals("500", hold.txtMyShareHold.getText().toString());
        // Today's price and its rise stand whole on the screen.
        for (TextView price : new TextView[]{hold.txtTodayShareHoldValue, hold.txtTodayShareHoldInc}) {
            android.graphics.Rect shown = new android.graphics.Rect();
            // getGlobalVisibleRect returns false when nothing shows. Equal widths mean the view is
            // not clipped, and the width must be at least the measured text length, so the value
            // is not cut off.
            assertTrue(price.getGlobalVisibleRect(shown) && shown.width() == price.getWidth() && price.getWidth() >= price.getPaint().measureText(price.getText().toString()));
        }
        // Each question, then its answer, follows closely under the price's trend.
        TextView above = hold.txtHoldTrendDes;
        for (int i = 0; i < hold.layerNormalQa.getChildCount(); i++) {
            for (int part : new int[]{R.id.txt_q, R.id.txt_s}) {
                TextView next = hold.layerNormalQa.getChildAt(i).findViewById(part);
                int[] top = new int[2];
                int[] bottom = new int[2];
                above.getLocationInWindow(bottom);
                next.getLocationInWindow(top);
                // The gap runs from the bottom of the text above to the top of this one. For
                // example, above at window y 400 and 60 px tall, with next at y 470, gives 470 -
                // 400 - 60 = 10, which lies within 0 to 47.
                int gap = top[1] - bottom[1] - above.getHeight();
                assertTrue(next.getText() + " stands " + gap + " px under the text before it", gap >= 0 && gap < 48);
                // Each text becomes the reference for the next, so the chain runs trend
                // description, first question, first answer, second question, and so on.
                above = next;
            }
        }
        assertEquals("持股价值如何计算？", ((TextView) hold.layerNormalQa.getChildAt(1).findViewById(R.id.txt_q)).getText().toString());
        // Left before its answer comes (the stand-in is held), the page lets the answer go by: no
        // crash reaches the main thread.
        Throwable[] crash = new Throwable[1];
        // Any uncaught exception on this thread is captured instead of ending the test; the
        // handler is cleared after the wait.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        // The server's lock is released only after destroy, so the page's request cannot be
        // answered while the page is alive.
        synchronized (server) {
            Robolectric.buildActivity(MyShareHoldActivity.class).setup().pause().stop().destroy();
        }
        // After the lock is released, half a second lets the late answer reach the destroyed page.
        TestServer.letAnswersArrive(500);
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
    }

    /** The countdown's digits as they show, days to seconds. */
    private static String shown(IPOFragment ipo) {
        // Builds ten characters: four day digits, then two each for hours, minutes and seconds.
        // This is the layout that seconds and digits expect.
        StringBuilder digits = new StringBuilder();
        for (android.widget.TextSwitcher digit : new android.widget.TextSwitcher[]{ipo.tsDay1, ipo.tsDay2, ipo.tsDay3, ipo.tsDay4,
                ipo.tsHour1, ipo.tsHour2, ipo.tsMinute1, ipo.tsMinute2, ipo.tsSecond1, ipo.tsSecond2}) {
            digits.append(((TextView) digit.getCurrentView()).getText());
        }
        return digits.toString();
    }

    private static long seconds(String shown) {
        // Parses the ten-digit reading back into seconds. For example, "0003000020" gives 3*86400
        // + 0 + 0 + 20 = 259220.
        return Long.parseLong(shown.substring(0, 4)) * 86400 + Long.parseLong(shown.substring(4, 6)) * 3600
                + Long.parseLong(shown.substring(6, 8)) * 60 + Long.parseLong(shown.substring(8));
    }

    private static String digits(long seconds) {
        // Inverse of seconds. For example, 259199 gives days 2, hours 71%24 = 23, minutes 4319%60
        // = 59 and seconds 59, that is "0002235959". A day count above 9999 makes the string
        // longer than ten characters.
        return String.format("%04d%02d%02d%02d", seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
    }

    @Test
    public void theCountdownShowsTheTimeLeftAcrossAnHourAndADay() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // The listing time is set three days and 20 seconds ahead, truncated to whole seconds, in
        // LocalDateTime's ISO text form.
        server.state().getJSONObject("ipo").put("listing_time", java.time.LocalDateTime.now().plusDays(3).plusSeconds(20).withNano(0).toString());
        IPOFragment ipo = TestServer.openTab(4);
        TestServer.waitFor(() -> ipo.txtAssPrice.getText().length() > 0);
        // The starting reading is taken from the screen rather than computed, because some real
        // time passes before the tab shows it.
        long start = seconds(shown(ipo));
        // If start reads 259220, then 21 seconds later the reading is 259199, "0002235959", so the
        // day and hour digits must roll over.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(digits(start - 21), shown(ipo));
        // A further 3659 seconds, 3680 in all, crosses another hour. From 259220 that leaves
        // 255540, that is "0002225900".
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3659));
        assertEquals(digits(start - 3680), shown(ipo));
    }
}
