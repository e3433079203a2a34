/*
 * Opens the app's screens under Robolectric against the ApiServer that TestServer starts, and
 * checks that each refusal reaches the user as a toast. Each test first calls TestServer.start,
 * which puts the server back at its seed state, and then signs in through it before any screen
 * asks the server anything. waitForToast drives the main looper until the latest toast has the
 * expected text. The feedback test also reads the server's state to see what an accepted feedback
 * holds.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.modules.feedback.FeedBackActivity;
import com.evratix.thinksnsplus.modules.home.redbag.RedBagFragment;
import com.evratix.thinksnsplus.modules.home.redbag.detailred.RedBagDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

/**
 * A server's refusal reaches the user as its message, where the screen has no word of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class RefusalTest {

    /**
     * Only the latest toast is compared, so a matching toast that a later one has replaced does
     * not count; TestServer.waitFor fails after ten seconds without a match.
     */
    private static void waitForToast(String text) {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSecondSignInAnUnknownInfoAndARefusedBagShowTheServersMessage() throws Exception {
        TestServer.start();
        // The sign-in saves the account in the app, so the screens opened after it ask the server
        // as this user.
        TestServer.login("13800000001", "123456");
        RedBagFragment redBag = TestServer.openTab(3);
        // The tab's answers fill its words first, which moves the tiles under them.
        TestServer.letAnswersArrive(300);
        TestServer.touch(redBag.getView().findViewById(R.id.layer_sign));
        // The first touch of the sign tile opens a dialog, which is closed before the same tile is
        // touched again as the day's second sign-in.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        TestServer.touch(redBag.getView().findViewById(R.id.layer_sign));
        waitForToast("今天已经签到过了");

        // The screen takes its info id from the "bundle_info_id" extra; the test expects the
        // server to answer 999 with its not-found message.
        Robolectric.buildActivity(InfoDetailActivity.class, new Intent().putExtra("bundle_info_id", 999L)).setup();
        waitForToast("内容不存在");

        // The second seeded account is signed in in place of the first, and the red bag detail
        // screen shows the server's refusal for it.
        TestServer.login("13800000002", "654321");
        Robolectric.buildActivity(RedBagDetailActivity.class).setup();
        waitForToast("请先实名认证");
    }

    @Test
    public void feedbackWithAContactThatIsNoNumberIsRefusedAndWithANumberIsSent() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.content.setText("希望增加夜间模式");
        feedback.contact.setText("abc");
        // The third child of the content field's parent is the send control.
        TestServer.touch(((ViewGroup) feedback.content.getParent()).getChildAt(2));
        // This refusal is the screen's own string, not a server message, and the page stays open.
        assertEquals(feedback.getString(R.string.toast_feedback_contact), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // Digits past any phone number's length are refused the same way.
        feedback.contact.setText("12345678901234567890");
        // The last toast already has the expected text, so it is cleared; without this the
        // assertion below would pass even with no new toast.
        ShadowToast.reset();
        TestServer.touch(((ViewGroup) feedback.content.getParent()).getChildAt(2));
        assertEquals(feedback.getString(R.string.toast_feedback_contact), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.contact.setText("13800000001");
        TestServer.touch(((ViewGroup) feedback.content.getParent()).getChildAt(2));
        // The page finishes only after the server accepts, so waiting on isFinishing also waits
        // for the request.
        TestServer.waitFor(feedback::isFinishing);
        JSONObject sent = server.state().getJSONArray("users").getJSONObject(0).getJSONArray("feedbacks").getJSONObject(0);
        assertEquals("13800000001", sent.getString("contact"));
    }
}
