package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.pension.card.PensionCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PensionCardTest {

    private PensionCardFragment openCardTab() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        home.selectPage(1);
        return (PensionCardFragment) home.getChildFragmentManager().getFragments().get(1);
    }

    @Test
    public void theCardShowsTheUsersLevelAndAnUnverifiedUserTheVerifyPrompt() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        PensionCardFragment card = openCardTab();
        TestServer.waitFor(() -> card.currentPosition == 1);
        assertEquals(View.VISIBLE, card.banner.getVisibility());
        assertEquals(View.GONE, card.layerAuth.getVisibility());

        TestServer.login("13800000002", "654321");
        PensionCardFragment unverified = openCardTab();
        TestServer.waitFor(() -> unverified.banner.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, unverified.layerAuth.getVisibility());
    }
}
