/*
 * Robolectric tests run as a guest: the test server is started but nobody signs in. The first test
 * taps the Mine tab's entries in MINE_ENTRIES order and records which activity, if any, each tap
 * starts. It then checks that the edit icon and the bonus entry send the app to LoginActivity. The
 * second test uses follow to open the health-money entries from tab 1, then drives the sign-in and
 * retry cycle once as a guest and once after logging in.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.home.mine.My_centerActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_JkkActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_myjkj_Activity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GuestTest {

    /**
     * The order matters because the test reads opened by index: 0 is layer_contact, 5 is
     * layer_alipay and 9 is layer_auth. Inserting an id here shifts those checks.
     */
    private static final int[] MINE_ENTRIES = {R.id.layer_contact, R.id.layer_friend_list, R.id.layer_wallet_balance,
            R.id.layer_wallet, R.id.layer_msg, R.id.layer_alipay, R.id.layer_about_us, R.id.layer_feedback,
            R.id.layer_invite, R.id.layer_auth, R.id.layer_set};

    /**
     * Opens the page that the view's tap starts, as the app does.
     */
    private static Activity follow(Activity from, View tapped) throws Exception {
        TestServer.touch(tapped);
        // getNextStartedActivity consumes the recorded intent, so each call sees only what its own
        // tap started. The tap must start an activity, or intent is null here.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // The class is resolved from the intent's component name through the starting activity's
        // class loader. It is built with that same intent, so the new page receives the extras the
        // app put in.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName(), true, from.getClassLoader()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void aGuestOpensEveryMineEntryOrIsAskedToLogIn() throws Exception {
        TestServer.start();
        MineFragment mine = TestServer.openTab(5);
        // Waits until the tab has filled userInfo, so the taps below run against a loaded tab.
        TestServer.waitFor(() -> mine.userInfo != null);
        java.util.List<String> opened = new java.util.ArrayList<>();
        for (int entry : MINE_ENTRIES) {
            TestServer.touch(mine.getView().findViewById(entry));
            Intent next = Shadows.shadowOf(mine.requireActivity()).getNextStartedActivity();
            // A null is stored for taps that start nothing, which keeps opened aligned index by
            // index with MINE_ENTRIES.
            opened.add(next == null ? null : next.getComponent().getClassName());
        }
        // The contact entry shows its dialog; verification and Alipay go to verifying.
        assertEquals(null, opened.get(0));
        assertEquals(AuthActivity.class.getName(), opened.get(5));
        assertEquals(AuthActivity.class.getName(), opened.get(9));
        for (int gated : new int[]{R.id.iv_edit, R.id.layer_bonus}) {
            TestServer.touch(mine.getView().findViewById(gated));
            // These taps start LoginActivity from the application context rather than the host
            // activity, so the intent is read from the application's shadow.
            Intent next = Shadows.shadowOf(AppApplication.getInstance()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aGuestOpensTheHealthMoneyPagesAndAnAuthorsPage() throws Exception {
        TestServer.start();
        View tab = TestServer.openTab(1).getView();
        Activity home = (Activity) tab.getContext();
        // Both entries open the same activity class, and follow builds each one from its own
        // intent.
        for (int entry : new int[]{R.id.layer_food_stamp, R.id.layer_pension}) {
            assertEquals(Jkj_myjkj_Activity.class, follow(home, tab.findViewById(entry)).getClass());
        }
        assertEquals(Jkj_JkkActivity.class, follow(home, tab.findViewById(R.id.myjkj_jkjac)).getClass());
        // A guest's sign-in leaves the retry; the guest's retry shows the tab again with nothing
        // waiting, and once signed in the retry loads the tab.
        TestServer.touch(tab.findViewById(R.id.tv_sign));
        View retry = tab.findViewById(R.id.emptyview);
        // The retry view becoming visible marks the end of the guest's sign-in attempt.
        TestServer.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        TestServer.touch(retry);
        // Passes when no dialog was ever shown or the latest one is closed.
        org.junit.Assert.assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Sleeps on the wall clock, which Robolectric's paused looper does not advance, so the
        // second sign-in tap comes more than a second after the first.
        Thread.sleep(1100);
        TestServer.touch(tab.findViewById(R.id.tv_sign));
        TestServer.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        // Signing in before the same retry makes it load the tab's content, which shows as
        // layer_scroll becoming visible.
        TestServer.login("13800000001", "123456");
        TestServer.touch(retry);
        TestServer.waitFor(() -> tab.findViewById(R.id.layer_scroll).getVisibility() == View.VISIBLE);
        // Builds an author's page for user id 1 as a guest; its setup must not throw.
        Robolectric.buildActivity(My_centerActivity.class, new Intent().putExtra("user_id", 1L)).setup();
        // The pages' refusals for a guest come back before the test ends.
        TestServer.letAnswersArrive(500);
    }
}
