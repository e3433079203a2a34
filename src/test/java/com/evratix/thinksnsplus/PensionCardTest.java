package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evratix.thinksnsplus.modules.pension.card.PensionCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PensionCardTest {

    @Test
    public void theCardShowsTheUsersLevelAndAnUnverifiedUserTheVerifyPrompt() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        PensionCardFragment card = TestServer.openTab(2);
        TestServer.waitFor(() -> card.currentPosition == 1);
        assertEquals(View.VISIBLE, card.banner.getVisibility());
        assertEquals(View.GONE, card.layerAuth.getVisibility());

        TestServer.login("13800000002", "654321");
        PensionCardFragment unverified = TestServer.openTab(2);
        TestServer.waitFor(() -> unverified.banner.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, unverified.layerAuth.getVisibility());
    }
}
