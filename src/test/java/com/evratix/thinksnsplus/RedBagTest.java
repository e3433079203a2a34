/*
 * Drives the red-bag tab (tab 3) for a guest, a verified user and an unverified user. It touches
 * bags where RedBagView drew them and checks the stored allowance and foodstamp, the dialogs, and
 * the screens each tap starts. It also opens the red and gold bag detail screens through their
 * start helpers and checks what they show and grant. Taps are real touch events, so a bag responds
 * only if its hit area matches its rectangle in locationRects.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.home.redbag.FriendListDialogFragment;
import com.evratix.thinksnsplus.modules.home.redbag.RedBagFragment;
import com.evratix.thinksnsplus.modules.home.redbag.detailgold.GoldBagDetailActivity;
import com.evratix.thinksnsplus.modules.home.redbag.detailgold.GoldBagDetailFragment;
import com.evratix.thinksnsplus.modules.home.redbag.detailred.RedBagDetailActivity;
import com.evratix.thinksnsplus.modules.home.redbag.detailred.RedBagDetailFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RedBagTest {

    /**
     * Opens the red-bag tab and waits for its bags; a bag is tapped through the listener the tab
     * sets on its bag view, as the view's touch handling calls it.
     */
    private RedBagFragment openRedBagTab() {
        RedBagFragment redBag = TestServer.openTab(3);
        // tap indexes locationRects, so the bags must be loaded first.
        TestServer.waitFor(() -> redBag.redBagView.redBags.size() > 0);
        return redBag;
    }

    /**
     * Touches the bag where the view draws it.
     */
    private static void tap(RedBagFragment redBag, int index) {
        android.graphics.RectF bag = redBag.redBagView.locationRects.get(index);
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the centre of the bag's rectangle make one tap. The up
        // carries the down's time, so both events belong to the same gesture.
        redBag.redBagView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, bag.centerX(), bag.centerY(), 0));
        redBag.redBagView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, bag.centerX(), bag.centerY(), 0));
    }

    @Test
    public void aGuestSeesTheBagsAndATapAsksToLogIn() throws Exception {
        TestServer.start();
        AppApplication.getInstance().getAccount().clearAuthBean();
        RedBagFragment redBag = openRedBagTab();
        // A guest still sees all five seeded bags; only opening one needs a login.
        assertEquals(5, redBag.redBagView.redBags.size());

        tap(redBag, 0);
        Intent next = Shadows.shadowOf(AppApplication.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aVerifiedUserOpensABagIntoTheAllowance() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        long before = user.getLongValue("allowance");
        RedBagFragment redBag = openRedBagTab();
        // Waiting for authed makes the tap run after the user's verified state is loaded.
        TestServer.waitFor(() -> redBag.authed);

        tap(redBag, 0);
        // hide being set on the bag marks it as opened.
        TestServer.waitFor(() -> redBag.redBagView.redBags.get(0).hide);
        // The user's level, stage 2, opens twice the base amount, and the tab's total follows.
        assertEquals(before + 2 * 50, user.getLongValue("allowance"));
        // Building the expected text from unit_money with 0.9 ties the check to the number,
        // whatever the unit wording is.
        TestServer.waitFor(() -> redBag.getString(R.string.unit_money, "0.9").contentEquals(redBag.txtSubsidy.getText()));
        // The opened amount's dialog closes by its close, which stands whole under the card.
        android.app.Dialog opened = ShadowDialog.getLatestDialog();
        TestServer.touch(opened.findViewById(R.id.iv_close));
        assertFalse(opened.isShowing());

        // The other bags of type 2, the ad bag among them, open too.
        for (int i = 1; i < redBag.redBagView.redBags.size(); i++) {
            // index is copied into an effectively final local so the lambda below can use it.
            int index = i;
            if (redBag.redBagView.redBags.get(index).getType() == 2) {
                tap(redBag, index);
                TestServer.waitFor(() -> redBag.redBagView.redBags.get(index).hide);
            }
        }
        // Three type-2 bags were opened in all, bag 0 included, each worth 2 × 50, so the
        // allowance rose by 300.
        assertEquals(before + 3 * 2 * 50, user.getLongValue("allowance"));
        // The senior and gold bags' dialogs close by their close too.
        for (int i = 0; i < redBag.redBagView.redBags.size(); i++) {
            // Bags of other types show their dialog straight after the tap, so each dialog is
            // closed before the next bag is tapped.
            if (redBag.redBagView.redBags.get(i).getType() != 2) {
                tap(redBag, i);
                android.app.Dialog senior = ShadowDialog.getLatestDialog();
                TestServer.touch(senior.findViewById(R.id.iv_close));
                assertFalse(senior.isShowing());
            }
        }
    }

    @Test
    public void anUnverifiedUserIsSentToVerify() throws Exception {
        TestServer.start();
        TestServer.login("13800000002", "654321");
        RedBagFragment redBag = openRedBagTab();

        tap(redBag, 0);
        // An unverified tap both starts AuthActivity and shows the toast_auth_first toast.
        assertEquals(AuthActivity.class.getName(), Shadows.shadowOf(redBag.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(redBag.getString(R.string.toast_auth_first), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The w360dp-h760dp qualifiers fix the screen size for this test only.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void signingFromTheTabShowsTheSignDialogAndTheFriendCountOpensTheList() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        long before = user.getLongValue("foodstamp");
        RedBagFragment redBag = openRedBagTab();

        TestServer.touch(redBag.getView().findViewById(R.id.layer_sign));
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Signing from this tab must raise foodstamp and show the sign dialog, as it does on the
        // health-money tab.
        assertTrue(user.getLongValue("foodstamp") > before);

        TestServer.touch(redBag.getView().findViewById(R.id.txt_friend_count));
        // The friend list opens as a dialog fragment added under the tag aa to the tab's parent
        // fragment manager.
        TestServer.waitFor(() -> redBag.getParentFragmentManager().findFragmentByTag("aa") instanceof FriendListDialogFragment);
    }

    @Test
    public void theBagScreensShowWhatTheStandInGranted() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        long before = user.getLongValue("allowance");
        // A bare Activity acts as the caller. Each start helper's intent is taken from this
        // activity's shadow and used to build the real screen, so the screen gets exactly the
        // extras the helper sets.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        RedBagDetailActivity.start(from);
        RedBagDetailActivity red = Robolectric.buildActivity(RedBagDetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        RedBagDetailFragment redDetail = (RedBagDetailFragment) red.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> redDetail.txtMoney.getText().length() > 0);
        assertTrue(redDetail.txtMoney.getText().toString().contains("0.05"));
        // The result tells what was opened and lists today's bags.
        assertEquals("第1阶段红包，已存入津贴", redDetail.txtTip.getText().toString());
        assertEquals(1, redDetail.bonusList.size());

        GoldBagDetailActivity.start(from);
        GoldBagDetailActivity gold = Robolectric.buildActivity(GoldBagDetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        GoldBagDetailFragment goldDetail = (GoldBagDetailFragment) gold.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> goldDetail.txtMoney.getText().length() > 0);
        // The allowance, read before either screen opened, must end exactly 100 higher once both
        // detail screens have loaded.
        assertEquals(before + 100, user.getLongValue("allowance"));
    }
}
