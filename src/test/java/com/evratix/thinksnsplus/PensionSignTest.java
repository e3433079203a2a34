package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;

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

        sign.performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        long after = user.getLongValue("foodstamp");
        assertEquals(before + server.state().getJSONObject("config").getJSONArray("sign_rewards").getLongValue(0), after);
        TestServer.waitFor(() -> sign.getText().toString().equals(pension.getString(R.string.btn_signed)));

        Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();
        Thread.sleep(1100);
        sign.performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(after, user.getLongValue("foodstamp"));
    }
}
