/*
 * Drives the Mine tab under Robolectric against the API server that TestServer.start brings up.
 * One test logs in the first seeded user and checks the header, the balances and the unread dot,
 * then taps each entry row and checks the screen it starts. The other test clears the stored login
 * and checks that editing the profile sends a guest to log in. Each test starts the server afresh
 * and opens tab 5 through TestServer.openTab. Answers arrive asynchronously, so the tests wait on
 * view state before asserting.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.feedback.FeedBackActivity;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.settings.SettingsActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void theMineTabShowsTheUserWithBalancesAndOpensItsEntries() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        MineFragment mine = TestServer.openTab(5);
        // A non-empty wallet text means the account answer has been applied, so the name and
        // balance asserts below read filled views and not layout defaults.
        TestServer.waitFor(() -> mine.txtMyWallet != null && mine.txtMyWallet.getText().length() > 0);

        assertEquals("李健康", mine.txtUserName.getText().toString());
        // The user's empty avatar leaves the default one showing.
        TestServer.letAnswersArrive(200);
        // Either a drawable or a background counts, because with no avatar address the view may
        // keep its default in either slot. The pause just before lets any image answer land first.
        assertTrue(mine.ivAvatar.getDrawable() != null || mine.ivAvatar.getBackground() != null);
        // startsWith keeps these checks independent of any unit suffix: the wallet reads 5 and the
        // bonus 3.5, followed by whatever the layout adds.
        assertTrue(mine.txtMyWallet.getText().toString().startsWith("5"));
        assertTrue(mine.txtMyBonus.getText().toString().startsWith("3.5"));
        // The dot depends on a separate unread-count answer, so it gets its own wait rather than a
        // plain assert.
        TestServer.waitFor(() -> mine.ivDot.getVisibility() == View.VISIBLE);

        // getNextStartedActivity drains the shadow's queue of started intents one per touch, so
        // each assert sees the start caused by the touch just before it. A touch that started
        // nothing would make the following getComponent call fail on null.
        ShadowActivity shadow = Shadows.shadowOf(mine.requireActivity());
        TestServer.touch(mine.getView().findViewById(R.id.layer_set));
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        TestServer.touch(mine.getView().findViewById(R.id.layer_wallet));
        assertEquals(WalletActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        TestServer.touch(mine.getView().findViewById(R.id.layer_feedback));
        assertEquals(FeedBackActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        TestServer.touch(mine.getView().findViewById(R.id.layer_about_us));
        Intent about = shadow.getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), about.getComponent().getClassName());
        // The about page must be handed the aboutus address built from ApiConfig.APP_DOMAIN.
        // Searching the string form of the extras avoids depending on the extra's key.
        assertTrue(about.getExtras().toString().contains(ApiConfig.APP_DOMAIN + "api/v2/aboutus"));

        // The contact dialog shows each number whole and its cancel closes it.
        TestServer.touch(mine.getView().findViewById(R.id.layer_contact));
        android.app.Dialog contact = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A line count of 1 means the number fits without wrapping.
        assertEquals(1, ((android.widget.TextView) contact.findViewById(R.id.txt_wechat_content)).getLineCount());
        assertEquals(1, ((android.widget.TextView) contact.findViewById(R.id.txt_qq_content)).getLineCount());
        TestServer.touch(contact.findViewById(R.id.txt_cancel));
        assertFalse(contact.isShowing());
    }

    @Test
    public void aGuestTappingEditIsAskedToLogIn() throws Exception {
        TestServer.start();
        // Dropping the stored auth after the server starts makes the fragment treat the session as
        // a guest.
        AppApplication.getInstance().getAccount().clearAuthBean();
        MineFragment mine = TestServer.openTab(5);
        // A set presenter shows the fragment has finished its setup, so the edit tap has a handler
        // to go through.
        TestServer.waitFor(() -> mine.minePresenter != null);

        TestServer.touch(mine.getView().findViewById(R.id.iv_edit));
        // The start is read from the application's shadow, which Robolectric fills with starts
        // from any context. It is found whether the fragment or the application issues it.
        Intent next = Shadows.shadowOf(AppApplication.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
