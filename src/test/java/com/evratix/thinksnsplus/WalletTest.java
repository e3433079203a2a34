/*
 * Drives the wallet page, an ExtraFragment inside WalletActivity, against the ApiServer: a first
 * withdrawal and a refused second one on the same day, a guest's refusal, a sign task when no ad
 * can show, a large withdrawal with a second confirmation, and an unverified user. Each test
 * starts TestServer, which resets the server's state, then edits that state (the seeded users,
 * "config.withdraw_options", "ads") before the page opens, and later reads it to see what the
 * server did. openWallet waits until the page's option adapter exists before anything on it is
 * touched. Button states are checked through the drawable resource each background was made from.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.modules.pension.extra.ExtraFragment;
import com.evratix.thinksnsplus.modules.pension.extra.record.ExtraRecordActivity;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * The fragment is found by its container id; a non-null optionAdapter is taken as the sign
     * that the withdrawal options have arrived.
     */
    private ExtraFragment openWallet(WalletActivity activity) {
        ExtraFragment wallet = (ExtraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> wallet.optionAdapter != null);
        return wallet;
    }

    @Test
    public void aFirstWithdrawalToBoundAlipayIsFreeAndLowersTheBalance() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        long before = user.getLongValue("balance");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ExtraFragment wallet = openWallet(activity);
        // A red background marks the button ready for a withdrawal.
        assertEquals(R.drawable.bg_round_red_24, Shadows.shadowOf(wallet.btnWithDrawNow.getBackground()).getCreatedFromResId());

        TestServer.touch(wallet.btnWithDrawNow);
        Dialog tip = ShadowDialog.getLatestDialog();
        TestServer.touch(tip.findViewById(R.id.txt_sure));
        // Before the first withdrawal the user may have no "withdrawals" key, so containsKey is
        // checked before the array is read.
        TestServer.waitFor(() -> user.containsKey("withdrawals") && !user.getJSONArray("withdrawals").isEmpty());

        // The amount comes from the option the page has selected, so the balance must fall by
        // exactly it: no fee is taken from a first withdrawal.
        long amount = server.state().getJSONObject("config").getJSONArray("withdraw_options").getJSONObject(wallet.optionAdapter.getSelectedPosition()).getLongValue("amount");
        assertEquals(before - amount, user.getLongValue("balance"));
        assertEquals(1, user.getJSONArray("withdrawals").size());

        ExtraRecordActivity records = Robolectric.buildActivity(ExtraRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_detail);
        // The records page loads its list from the server, so the wait ends when the one
        // withdrawal made shows.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);

        // The day's one withdrawal is made: the button is grey and a second is refused.
        ExtraFragment again = openWallet(Robolectric.buildActivity(WalletActivity.class).setup().get());
        // A new wallet page reads the day's withdrawal from the server and shows the disabled
        // background.
        assertEquals(R.drawable.bg_pension_btn_disable, Shadows.shadowOf(again.btnWithDrawNow.getBackground()).getCreatedFromResId());
        TestServer.touch(again.btnWithDrawNow);
        TestServer.touch(ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure));
        TestServer.waitFor(() -> "今日已提现，明天再来".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The refused attempt leaves the server's record at one withdrawal.
        assertEquals(1, user.getJSONArray("withdrawals").size());
    }

    @Test
    public void aGuestsWalletShowsItsRefusalAndItsBackClosesIt() throws Exception {
        // With no sign-in the wallet's request is answered with the server's refusal to a guest.
        TestServer.start();
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Taken directly rather than through openWallet, since only the refusal toast is waited
        // for.
        ExtraFragment wallet = (ExtraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> "请先登录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The requests still on their way come back before the back is touched, so no late answer
        // lands on a finishing page.
        TestServer.letAnswersArrive(300);
        TestServer.touch(wallet.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoAdTheSignVideoSaysSoAndLeavesNoLoadingOverTheWallet() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        server.state().getJSONObject("ads").put("default", new com.alibaba.fastjson.JSONArray());
        JSONObject signed = new JSONObject();
        // A last_sign of the server's today with sign_day 1 records one signed day already made
        // today.
        signed.put("last_sign", server.today.toString());
        signed.put("sign_day", 1);
        server.state().getJSONArray("users").getJSONObject(0).put("state", signed);
        // The second option now needs three invites, so with two invited friends its invite task
        // is not done either.
        server.state().getJSONObject("config").getJSONArray("withdraw_options").getJSONObject(1).put("invite_num", 3);
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ExtraFragment wallet = openWallet(activity);
        // The second option's sign-in task, one day of three done, opens the sign dialog; its
        // invite task, two friends of three, is not done either.
        TestServer.waitFor(() -> wallet.easeExpandGridView.getChildCount() == 3);
        TestServer.touch(wallet.easeExpandGridView.getChildAt(1).findViewById(R.id.cb_title));
        // The bars show done over needed in whole percents: one of three days gives 100 / 3 = 33,
        // two of three invites give 200 / 3 = 66.
        TestServer.waitFor(() -> wallet.progressBar.getProgress() == 33 && wallet.progressBar2.getProgress() == 66);
        assertEquals(activity.getString(R.string.txt_todo), wallet.txtStatus2.getText().toString());
        TestServer.touch(wallet.txtStatus);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Asking for the video with an empty "default" ad list must end in the no-ad toast and
        // close the dialog, leaving no loading in front of the page.
        TestServer.touch(ShadowDialog.getLatestDialog().findViewById(R.id.txt_watch));
        TestServer.waitFor(() -> activity.getString(R.string.toast_no_ad).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TestServer.touch(wallet.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLargeWithdrawalAsksASecondTimeBeforeItIsMade() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        // A balance of 20000 is enough for the third option, whose withdrawal needs the second
        // confirmation.
        user.put("balance", 20000);
        // An earlier withdrawal makes this one pay the fee, out of the amount.
        user.put("withdrawals", new com.alibaba.fastjson.JSONArray().fluentAdd(new JSONObject().fluentPut("id", "0").fluentPut("amount", "1000")
                .fluentPut("status", "提现成功").fluentPut("created_at", "2026-12-01 09:00:00")));
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ExtraFragment wallet = openWallet(activity);
        TestServer.waitFor(() -> wallet.easeExpandGridView.getChildCount() == 3);

        // Checking the third option selects it; the page's selected option decides which amount is
        // asked for.
        TestServer.touch(wallet.easeExpandGridView.getChildAt(2).findViewById(R.id.cb_title));
        // The grid rebinds the checked option on its next frame.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestServer.touch(wallet.btnWithDrawNow);
        TestServer.touch(ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure));
        // The first confirmation ends in a dialog with txt_get, and the balance below shows
        // nothing is taken yet.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_get) != null);
        assertEquals(20000, user.getLongValue("balance"));

        TestServer.touch(ShadowDialog.getLatestDialog().findViewById(R.id.txt_get));
        // The second step takes 10000 from the balance; with the fee paid out of the amount, the
        // balance falls by the amount alone.
        TestServer.waitFor(() -> user.getLongValue("balance") == 10000);
        // The second step's answer refreshes the balance on the page.
        TestServer.waitFor(() -> "10".contentEquals(wallet.txtTotal.getText()));
        Dialog result = ShadowDialog.getLatestDialog();
        TestServer.touch(result.findViewById(R.id.iv_close));
        assertFalse(result.isShowing());
    }

    @Test
    public void aUserWithoutAlipayIsSentToVerifyThenToBindIt() throws Exception {
        ApiServer server = TestServer.start();
        // The second seeded account starts unverified, so its withdrawal goes first to
        // AuthActivity.
        TestServer.login("13800000002", "654321");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ExtraFragment wallet = openWallet(activity);
        TestServer.touch(wallet.btnWithDrawNow);
        assertEquals(AuthActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Marking this account verified on the server lets a new wallet page move on to the dialog
        // before binding.
        server.state().getJSONArray("users").getJSONObject(1).put("is_auth", 1);
        WalletActivity verified = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ExtraFragment verifiedWallet = openWallet(verified);
        TestServer.touch(verifiedWallet.btnWithDrawNow);
        // The dialog's positive button is touched as a user would confirm.
        TestServer.touch(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still read it after the wait.
        TestServer.waitFor(() -> Shadows.shadowOf(verified).peekNextStartedActivity() != null);
        assertEquals(BindAliPayActivity.class.getName(), Shadows.shadowOf(verified).getNextStartedActivity().getComponent().getClassName());
    }
}
