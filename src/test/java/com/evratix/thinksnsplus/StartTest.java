/*
 * Checks how the app starts: the launcher finishes into HomeActivity, showing the server's splash
 * from its "ads" state or nothing when that list is empty. launch builds the launcher, drives the
 * looper until it finishes, asserts the next activity and returns the content root, where the
 * splash views go. Each test changes server.state() only after TestServer.start, since start
 * resets it. The third test also follows a copied ad entry into a tab's bubble reward and into a
 * row of the recommend feed.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Opens the launcher and waits until it goes on; answers its content, where the splash shows.
     */
    private static ViewGroup launch() {
        // setup runs the launcher through create, start and resume, so its work toward the home
        // screen has begun before the wait.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(launcher);
        TestServer.waitFor(launcher::isFinishing);
        // getNextStartedActivity takes the intent off the shadow's list, so each launch checks its
        // own start.
        Intent next = shadow.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The first child of android.R.id.content is the launcher's own layout root; its children
        // are what the splash put on screen.
        return (ViewGroup) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void theLauncherShowsTheServersSplashThenTheHome() throws Exception {
        // TestServer.login saves the account through AppApplication.getInstance, so the test first
        // checks Robolectric made the app's own application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        TestServer.start();
        ViewGroup splash = launch();
        assertEquals("广告", ((TextView) splash.getChildAt(0)).getText().toString());
    }

    @Test
    public void withoutASplashTheLauncherGoesStraightHome() throws Exception {
        // Emptying the list under key "1" of the server's ads leaves the launcher with no splash
        // to show, so the content root has no children.
        TestServer.start().state().getJSONObject("ads").put("1", new JSONArray());
        assertEquals(0, launch().getChildCount());
    }

    @Test
    public void aKsFirstWaterfallRewardsABubbleAndFillsTheFeedRow() throws Exception {
        ApiServer server = TestServer.start();
        // The first entry of the "1" list becomes the only entry of "default", so ads taken from
        // "default" come from that entry.
        JSONObject ks = server.state().getJSONObject("ads").getJSONArray("1").getJSONObject(0);
        server.state().getJSONObject("ads").put("default", new JSONArray().fluentAdd(ks));
        TestServer.login("13800000001", "123456");
        launch();
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        // The server's count before the touch; the reward is checked by its growth on the server,
        // not on the screen.
        long before = user.getLongValue("foodstamp");
        View tab = TestServer.openTab(1).getView();
        TestServer.waitFor(() -> BubbleTest.taggedBubble(tab) != null);
        TestServer.touch(BubbleTest.taggedBubble(tab));
        TestServer.waitFor(() -> user.getLongValue("foodstamp") > before);

        MainFragment main = TestServer.openTab(0);
        // pages may be filled after the tab shows, so the wait lasts until the index currentPage
        // exists in it.
        TestServer.waitFor(() -> main.pages.size() > main.currentPage);
        NewDynamicFragment recommend = (NewDynamicFragment) main.pages.get(main.currentPage);
        // Eleven rows is the count the test expects once the feed, with its ad row at position 2,
        // has loaded.
        TestServer.waitFor(() -> recommend.mListDatas.size() == 11);
        recommend.mRvList.scrollToPosition(2);
        // The scroll takes effect on the next layout, which idling the main looper 100 ms runs, so
        // the row at position 2 has a view holder.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup adRow = (ViewGroup) recommend.mRvList.findViewHolderForAdapterPosition(2).itemView;
        // The ad puts its views into the row after the row is bound, hence the wait for children.
        TestServer.waitFor(() -> adRow.getChildCount() > 0);
        // The ad takes its own tap: no content page opens.
        TestServer.touch(adRow);
        assertEquals(null, Shadows.shadowOf(recommend.getActivity()).getNextStartedActivity());
    }
}
