/*
 * Drives the health-money extraction screen against the stub API server, whose in-memory JSON
 * state the test shares and reads back after the flow. A user logs in, the screen opens with that
 * user's pension value, and the extract button and the dialog's positive button are touched in
 * turn. The test then checks the new balance, the added record and the refusal of a second
 * extraction. Login comes before the activity is built, and each touch waits on a flag the
 * activity sets.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_myjkj_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ExtractTest {
    // ButterKnife's click debounce is a static flag that one test can leave off for the next under
    // Robolectric, so the bound onClick is called with the button.

    @Test
    public void extractionLowersTheHealthMoneyAddsARecordAndThenShowsTheBlockedTip() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        // The stored pension is the baseline, and the same value is passed to the screen as its
        // starting extra.
        long before = user.getLongValue("pension");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Jkj_myjkj_Activity.class)
                .putExtra("type", 3).putExtra("pension", before);
        Jkj_myjkj_Activity activity = Robolectric.buildActivity(Jkj_myjkj_Activity.class, intent).setup().get();
        // Nothing is touched until the activity's authorized flag is set; waitFor polls the
        // condition until it holds.
        TestServer.waitFor(() -> activity.authorized);

        TestServer.touch(activity.findViewById(R.id.jkj_jkjzqjkj));
        TestServer.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestServer.waitFor(() -> activity.extractBlocked);
        long extracted = server.state().getJSONObject("config").getLongValue("daily_extract_limit");
        // The expected balance drops by the daily limit, but never below zero. With 500 and a
        // limit of 100, 400 remains; with 50 and the same limit, 0 remains.
        assertEquals(before - Math.min(before, extracted), user.getLongValue("pension"));
        // The extraction record is expected at index 1 of the user's records.
        assertEquals("提取健康金", user.getJSONArray("records").getJSONObject(1).getString("name"));

        // Once extractBlocked is set, a second touch the same day is answered with a toast instead
        // of a request.
        TestServer.touch(activity.findViewById(R.id.jkj_jkjzqjkj));
        assertEquals("今日已提取，明天再来", ShadowToast.getTextOfLatestToast());
    }
}
