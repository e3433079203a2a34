/*
 * Runs the bonus screen against TestServer's shared state. The user JSON object taken from
 * server.state() is the same record the server changes, so asserting on allowance and records
 * shows what the extraction wrote. The fragment is looked up in the activity's container, and its
 * views are touched in this order: rule link, header, extract, dialog confirm, second extract,
 * back.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.modules.pension.bonus.MyBonusActivity;
import com.evratix.thinksnsplus.modules.pension.bonus.MyBonusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BonusTest {

    @Test
    public void extractionMovesTheAllowanceAndThenNothingIsLeftToExtract() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        MyBonusActivity activity = Robolectric.buildActivity(MyBonusActivity.class).setup().get();
        MyBonusFragment bonus = (MyBonusFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> bonus.txtTotal.getText().length() > 0);
        assertEquals("0.8", bonus.txtTotal.getText().toString());
        // 规则 opens the allowance's rule page.
        TestServer.touch(bonus.txtRight);
        assertTrue(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getExtras().toString().contains("rules/allowance"));

        // The header takes a touch as the rest of the page does.
        TestServer.touch(bonus.layerReward);
        TestServer.touch(bonus.txtExtra);
        // The extract touch only opens a dialog; its tv_confirm starts the extraction, after which
        // the total must read 0.0, the allowance must be 0 and the first record must carry the
        // extraction name.
        TestServer.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        TestServer.waitFor(() -> "0.0".equals(bonus.txtTotal.getText().toString()));
        assertEquals(0, user.getLongValue("allowance"));
        assertEquals("津贴提取", user.getJSONArray("records").getJSONObject(0).getString("name"));

        Thread.sleep(1100);
        // The second extract comes 1100 ms after the first, and with the allowance at 0 it must
        // raise toast_bonus_not_extra.
        TestServer.touch(bonus.txtExtra);
        assertEquals(activity.getString(R.string.toast_bonus_not_extra), ShadowToast.getTextOfLatestToast());
        TestServer.touch(bonus.ivCustomeBack);
        assertTrue(activity.isFinishing());
    }
}
