/*
 * Checks signing in from the health-money tab against the stored user's foodstamp. One tap adds
 * the first entry of config.sign_rewards and shows a dialog, watching that dialog's video adds
 * more, and a later second tap only opens a new dialog. Foodstamp is read straight from the server
 * state before and after each step, so each change is measured exactly.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.modules.pension.PensionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PensionSignTest {

    @Test
    public void signInAddsTheDaysRewardOnceAndASecondTapOnlyReopensTheDialog() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        long before = user.getLongValue("foodstamp");
        PensionFragment pension = TestServer.openTab(1);
        TextView sign = pension.getView().findViewById(R.id.tv_sign);
        TestServer.waitFor(() -> sign.getText().length() > 0);

        TestServer.touch(sign);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        long signed = user.getLongValue("foodstamp");
        // The expected gain is the first entry of sign_rewards, so the check holds for whatever
        // the config sets. For example, a reward of 10 on a foodstamp of 100 gives 110.
        assertEquals(before + server.state().getJSONObject("config").getJSONArray("sign_rewards").getLongValue(0), signed);
        // The button text switching to btn_signed shows the tab took the sign-in.
        TestServer.waitFor(() -> sign.getText().toString().equals(pension.getString(R.string.btn_signed)));

        // The dialog's video lies within it, and watching it rewards the sign-in task.
        Dialog first = ShadowDialog.getLatestDialog();
        TestServer.touch(first.findViewById(R.id.txt_watch));
        // Touching watch closes the dialog at once, before its reward arrives.
        assertFalse(first.isShowing());
        // signed is the value after sign-in, so this waits for the watch reward on top of it.
        TestServer.waitFor(() -> user.getLongValue("foodstamp") > signed);
        long after = user.getLongValue("foodstamp");
        Thread.sleep(1100);
        // The second tap comes more than a second after the first. It must open a new dialog and
        // leave foodstamp at after, so the day's reward is not added twice.
        TestServer.touch(sign);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(after, user.getLongValue("foodstamp"));
    }
}
