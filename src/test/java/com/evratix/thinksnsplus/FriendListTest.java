/*
 * Robolectric tests of the invited-friends page. setUp starts the test server and signs in the
 * first seeded user, and each test builds FriendsDetailActivity and waits for its asynchronous
 * load before checking views. With that user, the list fills with two rows. The second test signs
 * in as another user, waits for the empty layer, then checks the page title and that the up button
 * finishes the activity.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.modules.pension.friend.FriendsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendListTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
    }

    @Test
    public void showsTheInvitedFriendsFromTheServer() {
        FriendsDetailActivity activity = Robolectric.buildActivity(FriendsDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.reward_list);
        // The adapter is set and filled only after the server answers, so the wait checks both
        // that it exists and that it holds two rows.
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measuring and laying the list out at 1080x1920 makes it bind its rows, so getChildAt(0)
        // returns the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.txt_name);
        assertEquals("王小明", name.getText().toString());
    }

    @Test
    public void aUserWithoutInviteesSeesTheEmptyViewUnderTheTitleAndItsBackClosesThePage() throws Exception {
        // Signing in again before the activity is built makes the page load for this account
        // instead of the one from setUp.
        TestServer.login("13800000002", "654321");
        FriendsDetailActivity activity = Robolectric.buildActivity(FriendsDetailActivity.class).setup().get();
        TestServer.waitFor(() -> activity.findViewById(R.id.layer_empty).isShown());
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_empty)).getDrawable());
        assertEquals(activity.getString(R.string.mine_friends), activity.getTitle().toString());
        TestServer.touch(TestServer.upButton(activity));
        assertTrue(activity.isFinishing());
    }
}
