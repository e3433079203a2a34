/*
 * Checks how AppBridge.openPage turns a URL into an intent, under Robolectric. Each test builds a
 * bare Activity and reads back, through its ShadowActivity, the intents it started, one per call
 * and in start order. The first test covers a web link flagged internal, a plain web link,
 * scheme-named pages, a claim-detail link with an id, and inputs that start nothing. The second
 * signs in with TestServer and compares the header map handed to CustomWEBActivity for the app's
 * own domain with the one for another host.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListActivity;
import com.evratix.thinksnsplus.modules.home.message.sys.SysListActivity;
import com.evratix.thinksnsplus.modules.home.mine.recommend.RecommendCenterListActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_bxqx_Activity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.AppBridge;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppBridgeTest {

    @Test
    public void eachUrlFormOpensItsScreenAndAnEmptyOrUnknownOneNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);

        // The internal=1 query is what sends this URL to CustomWEBActivity; the same URL without
        // it must leave as an ACTION_VIEW intent that carries the URL unchanged.
        AppBridge.openPage(activity, "https://example.com/news?internal=1");
        assertEquals(CustomWEBActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        AppBridge.openPage(activity, "https://example.com/news");
        Intent browser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/news", browser.getDataString());

        AppBridge.openNoticeList(activity);
        assertEquals(NoticeListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        AppBridge.openPage(activity, "qmjk://page_sys_list");
        assertEquals(SysListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        AppBridge.openPage(activity, AppBridge.URL_PAGE_RECOMMEND_CENTER);
        assertEquals(RecommendCenterListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The id is appended as text to the JUMP_PAGE_REIM_DETAIL prefix and must arrive as the
        // int extra PARAMS_ID, so a suffix of "7" yields 7; the default of 0 would show the extra
        // is missing.
        AppBridge.openPage(activity, AppBridge.JUMP_PAGE_REIM_DETAIL + "7");
        Intent claim = shadow.getNextStartedActivity();
        assertEquals(Jkj_bxqx_Activity.class.getName(), claim.getComponent().getClassName());
        assertEquals(7, claim.getIntExtra(AppBridge.PARAMS_ID, 0));

        // Neither the empty string nor an unknown page name may start anything, so after both
        // calls the queue is still empty and getNextStartedActivity gives null.
        AppBridge.openPage(activity, "");
        AppBridge.openPage(activity, "qmjk://page_unknown");
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void anInternalLinkCarriesTheTokenToTheAppsOwnServerAlone() throws Exception {
        TestServer.start();
        String token = TestServer.login("13800000001", "123456").getToken();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);

        AppBridge.openPage(activity, ApiConfig.APP_DOMAIN + "news?internal=1");
        HashMap<?, ?> own = (HashMap<?, ?>) shadow.getNextStartedActivity().getSerializableExtra(CustomWEBActivity.KEY_HEADERS);
        // The expected value has a space before Bearer, exactly as spelled here, so any other
        // spacing of the header fails the test.
        assertEquals(" Bearer " + token, own.get("Authorization"));
        AppBridge.openPage(activity, "http://example.com/news?internal=1");
        HashMap<?, ?> other = (HashMap<?, ?>) shadow.getNextStartedActivity().getSerializableExtra(CustomWEBActivity.KEY_HEADERS);
        // For a host other than ApiConfig.APP_DOMAIN the header map must still exist, since get is
        // called on it, but it must hold no Authorization entry.
        assertNull(other.get("Authorization"));
    }
}
