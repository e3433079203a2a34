/*
 * Checks money figures under Robolectric across the health-money tab, its detail and card screens,
 * the wallet, the allowance list, the current pension and the invite page. Each test starts the
 * API server, logs in the first seeded user, and reads or edits that user's JSON through
 * server.state(). Screens are built directly with Robolectric.buildActivity, and the fragment in
 * R.id.fl_fragment_container is pulled out to reach its fields. Edits made to the state before a
 * screen is built are what that screen loads. After an action the tests wait on both the stored
 * JSON and the views, because answers arrive asynchronously.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_JkkActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_myjkj_Activity;
import com.evratix.thinksnsplus.modules.pension.bonus.MyBonusActivity;
import com.evratix.thinksnsplus.modules.pension.bonus.MyBonusFragment;
import com.evratix.thinksnsplus.modules.pension.current.PensionCurrentActivity;
import com.evratix.thinksnsplus.modules.pension.current.PensionCurrentFragment;
import com.evratix.thinksnsplus.modules.pension.extra.ExtraFragment;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.reward.RewardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /**
     * Builds and sets up a new wallet screen and returns its ExtraFragment once the option grid's
     * adapter and the total are both filled. Callers can touch options right away.
     */
    private static ExtraFragment openWallet() {
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ExtraFragment wallet = (ExtraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> wallet.optionAdapter != null && wallet.txtTotal.getText().length() > 0);
        return wallet;
    }

    @Test
    public void oneAmountReadsTheSameInYuanOnEveryPage() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        // The seed user holds 12 yuan of health money and 5 yuan in the wallet.
        View tab = TestServer.openTab(1).getView();
        TextView pension = tab.findViewById(R.id.txt_value_pension);
        TestServer.waitFor(() -> pension.getText().length() > 0);
        // The 元 suffix is part of the expected text on this tab, while the health-money screen
        // below shows the bare number.
        assertEquals("12元", pension.getText().toString());

        // The screen is given type 3 and a pension extra of 12000, yet must show 12, so the amount
        // reads in yuan here as on the tab. pensionRuleUrl being set marks the screen's own load
        // as done.
        Jkj_myjkj_Activity mine = Robolectric.buildActivity(Jkj_myjkj_Activity.class, new Intent().putExtra("type", 3).putExtra("pension", 12000L)).setup().get();
        TestServer.waitFor(() -> mine.pensionRuleUrl != null);
        assertEquals("12", mine.jkj_myjkjmoney.getText().toString());
        Jkj_JkkActivity card = Robolectric.buildActivity(Jkj_JkkActivity.class).setup().get();
        TestServer.waitFor(() -> card.jkk_pension_balance.getText().length() > 0);
        assertEquals("12元", card.jkk_pension_balance.getText().toString());

        // Five yuan shows bare on the wallet and with 元 on the Mine tab.
        assertEquals("5", openWallet().txtTotal.getText().toString());
        MineFragment mineTab = TestServer.openTab(5);
        TestServer.waitFor(() -> mineTab.txtMyWallet.getText().length() > 0);
        assertEquals("5元", mineTab.txtMyWallet.getText().toString());
    }

    @Test
    public void theWalletsTaskRowsFollowTheSelectedOption() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        ExtraFragment wallet = openWallet();
        // The first option has no tasks: no rows, and the withdrawal is open.
        assertEquals(View.GONE, wallet.layerSign.getVisibility());

        // Option 1 carries a task: touching it shows the task row titled 连续签到3天 and disables the
        // withdraw button.
        TestServer.touch(wallet.easeExpandGridView.getChildAt(1).findViewById(R.id.cb_title));
        assertEquals(View.VISIBLE, wallet.layerSign.getVisibility());
        assertEquals("连续签到3天", wallet.txtTitle.getText().toString());
        assertFalse(wallet.btnWithDrawNow.isEnabled());
        // Each task's label shows whole; the sign-in task's 去完成 signs in.
        TestServer.touch(wallet.txtStatus2);
        TestServer.touch(wallet.txtStatus);
        // The toast is compared with the app's own tip_sign_success string, so the wait does not
        // depend on fixed wording in the test.
        TestServer.waitFor(() -> wallet.getString(R.string.tip_sign_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myAllowanceKeepsOneRowPerRecordAfterAnExtraction() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // Eleven records of 0.05 each is one more than the ten the list loads per page, so the
        // last row has to come from a second page.
        JSONArray records = new JSONArray();
        for (int i = 0; i < 11; i++) {
            records.add(new JSONObject().fluentPut("name", "红包" + i).fluentPut("amount", "0.05").fluentPut("mark", "+")
                    .fluentPut("created_at", "2026-12-15 08:00:00").fluentPut("type", 5));
        }
        // Records set on the stored user before the activity is built are what the list loads.
        server.state().getJSONArray("users").getJSONObject(0).put("records", records);
        MyBonusActivity activity = Robolectric.buildActivity(MyBonusActivity.class).setup().get();
        MyBonusFragment bonus = (MyBonusFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The allowance list is the first of the bonus page's fragments.
        RewardFragment list = (RewardFragment) bonus.fragments.get(0);
        TestServer.waitFor(() -> list.rewards.size() == 10);
        // Rows join the mark to the amount, so + and 0.05 give +0.05.
        assertEquals("+0.05", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.txt_value)).getText().toString());
        // Scrolling far past the end reaches the last row and makes the list load its next page,
        // taking it from 10 rows to 11.
        list.recyclerView.scrollBy(0, 100_000);
        TestServer.waitFor(() -> list.rewards.size() == 11);

        // Extracting goes through a confirm dialog, and touching its tv_confirm sends the
        // extraction.
        TestServer.touch(bonus.txtExtra);
        TestServer.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        TestServer.waitFor(() -> "0.0".equals(bonus.txtTotal.getText().toString()));
        // After the extraction the list reloads from its first page. It holds ten rows again,
        // topped by the 津贴提取 record the extraction added.
        TestServer.waitFor(() -> list.rewards.size() == 10 && "津贴提取".equals(list.rewards.get(0).getName()));
    }

    @Test
    public void theCurrentPensionListsItsChangesAndAnExtractionMovesTheAmountToTheWallet() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // Holding the user's JSON lets the final wait read the balance the extraction writes.
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        PensionCurrentActivity activity = Robolectric.buildActivity(PensionCurrentActivity.class).setup().get();
        PensionCurrentFragment current = (PensionCurrentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The page is ready when the total is set and the one seeded change is listed.
        TestServer.waitFor(() -> current.txtTotal.getText().length() > 0 && current.propertyList.size() == 1);
        assertEquals("12", current.txtTotal.getText().toString());
        // amount keeps its sign as text, so the seeded change compares as +0.32.
        assertEquals("+0.32", current.propertyList.get(0).amount);

        // A row is touched before txtDraw. The extraction then asks for confirmation in an
        // AlertDialog, and its positive button is pressed once that dialog exists.
        TestServer.touch(current.recyclerPropertyList.getChildAt(0));
        TestServer.touch(current.txtDraw);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        TestServer.touch(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Moving the amount drops the total from 12 to 10 and adds one change to the list. The
        // wallet balance becomes 7000: the wallet's 5 yuan plus the 2 yuan moved, in the same
        // thousandths that make the 12000 extra read 12 in the first test.
        TestServer.waitFor(() -> user.getLongValue("balance") == 7000 && current.propertyList.size() == 2
                && "10".contentEquals(current.txtTotal.getText()));
    }

    @Test
    public void theWithdrawalConfirmationAndTheInvitePageReadInYuan() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // One finished withdrawal of 300 is stored on the user before the wallet opens.
        server.state().getJSONArray("users").getJSONObject(0).put("withdrawals", new JSONArray().fluentAdd(new JSONObject()
                .fluentPut("amount", "300").fluentPut("created_at", "2026-12-01 09:00:00").fluentPut("status", "提现成功")));
        ExtraFragment wallet = openWallet();
        TestServer.touch(wallet.easeExpandGridView.getChildAt(2).findViewById(R.id.cb_title));
        // Option 2 is the amount whose confirmation is checked. The short main-looper idle lets
        // the selection apply before the withdraw button is pressed.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestServer.touch(wallet.btnWithDrawNow);
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.txt_content);
        // The tip lists the amount, the fee and what arrives: 10 yuan less the 1 yuan fee leaves
        // 9.
        assertEquals("提现金额：10元\n手续费：1元\n到账金额：9元", tip.getText().toString());

        com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity activity =
                Robolectric.buildActivity(com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity.class).setup().get();
        com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainFragment invite =
                (com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> invite.txtIncome.getText().length() > 0);
        // The invite page shows the bonus 3.5 and the health money 12 as bare numbers, the same
        // amounts the Mine tab and the health-money tab show.
        assertEquals("3.5", invite.txtPeaceFruit.getText().toString());
        assertEquals("12", invite.txtIncome.getText().toString());
    }
}
