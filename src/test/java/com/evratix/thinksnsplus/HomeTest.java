/*
 * Robolectric tests of the signed-in home screen; setUp starts the test server and logs in a
 * seeded user. HomeFragment keeps one child fragment per tab, and shownPage finds the single
 * non-hidden one, failing if two show at once. The first test taps every tab from last to first
 * and checks the page shown after each tap. It then checks that six pages exist and that the card
 * page's progress button returns to the main page without adding a page. The second test puts an
 * activity popup into the server's startup config, then checks the stored config, the popup's
 * content link and its close button.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.home.ipo.IPOFragment;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.home.redbag.RedBagFragment;
import com.evratix.thinksnsplus.modules.pension.PensionFragment;
import com.evratix.thinksnsplus.modules.pension.card.PensionCardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
    }

    /**
     * Returns null when every child is hidden and fails on a second visible child, so callers get
     * the one page the tab bar has selected.
     */
    private Fragment shownPage(HomeFragment home) {
        Fragment shown = null;
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                assertEquals("one page shows at a time", null, shown);
                shown = page;
            }
        }
        return shown;
    }

    @Test
    public void eachTabOpensItsPageAndTheCardsProgressButtonGoesToTheFeed() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestServer.waitFor(() -> true);
        assertTrue(shownPage(home) instanceof MainFragment);

        // The tab bar is taken to be the second child of HomeFragment's root view, with one child
        // per tab in the same order as pages.
        ViewGroup tabBar = (ViewGroup) ((ViewGroup) home.getView()).getChildAt(1);
        Class<?>[] pages = {MainFragment.class, PensionFragment.class, PensionCardFragment.class, RedBagFragment.class, IPOFragment.class, MineFragment.class};
        // Going from last to first starts on a tab other than the default main page, so every tap
        // must really switch the page. Index 0 is therefore checked after an actual change back.
        for (int i = pages.length - 1; i >= 0; i--) {
            TestServer.touch(tabBar.getChildAt(i));
            TestServer.waitFor(() -> true);
            assertEquals(pages[i], shownPage(home).getClass());
        }
        List<Fragment> created = home.getChildFragmentManager().getFragments();
        // Six fragments after six taps shows that each tab creates its page once and later taps
        // reuse it.
        assertEquals(pages.length, created.size());

        TestServer.touch(tabBar.getChildAt(2));
        PensionCardFragment card = (PensionCardFragment) shownPage(home);
        TestServer.waitFor(() -> card.getView().findViewById(R.id.layer_task_progress) != null);
        TestServer.touch(card.getView().findViewById(R.id.layer_task_progress));
        assertTrue(shownPage(home) instanceof MainFragment);
        // The progress button switches to the main page without creating another fragment.
        assertEquals(pages.length, home.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void atStartTheSystemConfigurationIsKeptAndItsActivityPopupOpensItsContent() throws Exception {
        // The popup is placed in the server's bootstrappers before HomeActivity is built, so it is
        // present in the config the activity fetches when it starts.
        TestServer.start().state().getJSONObject("bootstrappers").put("act_pop", new JSONObject()
                .fluentPut("draw_icon", "files/act_pop.gif").fluentPut("content", "<p>邀请好友得双倍奖励</p>"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The contact value comes from the server's seeded config, which shows the fetched config
        // was stored in AppConfigDataHandler.
        assertEquals("qmjk-kefu", AppConfigDataHandler.Companion.getInstance().getSystemConfigBean().getContact().getWechat());

        TestServer.touch(ShadowDialog.getLatestDialog().findViewById(R.id.draw_view_pop));
        Intent content = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), content.getComponent().getClassName());
        // The popup's HTML content reaches the web page through the web_content extra.
        assertTrue(content.getStringExtra("web_content").contains("邀请好友"));

        // Its close lies on the screen and closes it.
        Robolectric.buildActivity(HomeActivity.class).setup();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        TestServer.touch(again.findViewById(R.id.iv_close));
        assertFalse(again.isShowing());
    }
}
