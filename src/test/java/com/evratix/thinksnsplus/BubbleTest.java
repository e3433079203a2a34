/*
 * Tests the reward bubbles on tab 1, which TestServer.openTab gives, and calls it again to get a
 * restarted view that shows what a new load brings from the server. A bubble counts as offered
 * only when it is visible and tagged with a mission id. taggedBubble scans the six ids in order
 * and returns the first such bubble, or null. Each test touches a bubble and then checks the
 * user's foodstamp in the server state: it grows once per bubble, it is unchanged when the ad list
 * is empty, and a taken bubble stays hidden after the tab is reopened.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BubbleTest {

    /**
     * Every bubble id the tab can show; the array's length of six is also how many rewards the
     * third test collects.
     */
    private static final int[] BUBBLES = {R.id.iv_bubble_1, R.id.iv_bubble_2, R.id.iv_bubble_3, R.id.iv_bubble_4, R.id.iv_bubble_5, R.id.iv_bubble_6};

    private View healthMoneyTab() {
        return TestServer.openTab(1).getView();
    }

    static View taggedBubble(View tab) {
        for (int id : BUBBLES) {
            View bubble = tab.findViewById(id);
            // getTag with a key reads the tag stored under pension_stamp_mission_id, and a visible
            // bubble without that tag is passed over.
            Object tag = bubble.getTag(R.id.pension_stamp_mission_id);
            if (bubble.getVisibility() == View.VISIBLE && tag != null) {
                return bubble;
            }
        }
        return null;
    }

    @Test
    public void aBubblesRewardVideoRaisesTheBalanceAndTheBubbleStaysTaken() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        long before = user.getLongValue("foodstamp");
        View tab = healthMoneyTab();
        TestServer.waitFor(() -> taggedBubble(tab) != null);
        View bubble = taggedBubble(tab);

        TestServer.touch(bubble);
        TestServer.waitFor(() -> user.getLongValue("foodstamp") > before);

        View restarted = healthMoneyTab();
        TestServer.waitFor(() -> taggedBubble(restarted) != null);
        // The taken bubble is looked up by id in the new view, because the old View object belongs
        // to the earlier tab; waiting first for another tagged bubble shows that the restarted tab
        // has loaded its bubbles.
        assertNotEquals(View.VISIBLE, restarted.findViewById(bubble.getId()).getVisibility());
    }

    @Test
    public void withoutAnyAdABubbleSaysSoAndRewardsNothing() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // Replacing the default ad list with an empty array leaves no ad to play, so touching a
        // bubble must raise toast_no_ad and leave foodstamp unchanged.
        server.state().getJSONObject("ads").put("default", new JSONArray());
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        long before = user.getLongValue("foodstamp");
        View tab = healthMoneyTab();
        TestServer.waitFor(() -> taggedBubble(tab) != null);

        TestServer.touch(taggedBubble(tab));
        TestServer.waitFor(() -> tab.getContext().getString(R.string.toast_no_ad).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, user.getLongValue("foodstamp"));
    }

    @Test
    public void theTabListsItsTasksWithProgressAndEveryShownBubbleRewardsOnce() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        View tab = healthMoneyTab();
        androidx.recyclerview.widget.RecyclerView daily = tab.findViewById(R.id.layer_recycler_daily);
        // Both task lists must show exactly two rows before any row's text is read.
        TestServer.waitFor(() -> daily.getChildCount() == 2 && ((androidx.recyclerview.widget.RecyclerView) tab.findViewById(R.id.layer_recycler)).getChildCount() == 2);
        assertEquals("阅读文章(0/3)", ((android.widget.TextView) daily.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        assertEquals(1, ((android.widget.TextView) daily.getChildAt(1).findViewById(R.id.txt_status)).getLineCount());
        // A task of five videos is not done after its first.
        androidx.recyclerview.widget.RecyclerView ads = tab.findViewById(R.id.layer_recycler_ads);
        TestServer.touch(ads.getChildAt(0).findViewById(R.id.txt_status));
        TestServer.waitFor(() -> ads.getChildCount() == 1 && "看视频领奖励(1/5)".contentEquals(((android.widget.TextView) ads.getChildAt(0).findViewById(R.id.txt_title)).getText()));
        // After one video of five, the status must still differ from the has_done text.
        assertNotEquals(tab.getContext().getString(R.string.has_done), ((android.widget.TextView) ads.getChildAt(0).findViewById(R.id.txt_status)).getText().toString());

        long before = user.getLongValue("foodstamp");
        for (int taken = 1; taken <= BUBBLES.length; taken++) {
            TestServer.waitFor(() -> taggedBubble(tab) != null);
            View bubble = taggedBubble(tab);
            TestServer.touch(bubble);
            // Each bubble adds 500 to foodstamp, so after the third touch the server must hold
            // before + 1500, and after all six before + 3000.
            long expected = before + taken * 500L;
            // The reward reaches the server and the bubble it came from hides.
            TestServer.waitFor(() -> user.getLongValue("foodstamp") == expected && bubble.getVisibility() != View.VISIBLE);
        }
        View restarted = healthMoneyTab();
        // With all six bubbles taken, the reopened tab is given 300 ms through letAnswersArrive
        // and must then offer no tagged bubble at all.
        TestServer.letAnswersArrive(300);
        assertEquals(null, taggedBubble(restarted));
    }
}
