/*
 * Checks the pension card tab (tab 2) for two users in turn. The first sees a card carrying the
 * stored id_card_no and a 去升级 row that takes the app away from the tab. The second sees no card,
 * only the verification prompt, which opens AuthActivity. The second login happens partway through
 * the same test. The upgrade helper finds the button on whichever banner page is currently on
 * screen.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import apistub.ApiServer;

import com.evratix.thinksnsplus.modules.pension.card.PensionCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PensionCardTest {

    @Test
    public void theCardShowsTheUsersLevelAndAnUnverifiedUserTheVerifyPrompt() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        PensionCardFragment card = TestServer.openTab(2);
        // The card settles on position 1 before its content is checked.
        TestServer.waitFor(() -> card.currentPosition == 1);
        // The user's level card carries the number stored for the user.
        java.util.ArrayList<View> number = new java.util.ArrayList<>();
        // The number to look for comes from the server state, so the check follows whatever
        // id_card_no the seed holds. Several views may match, and any shown one passes.
        card.banner.findViewsWithText(number, server.state().getJSONArray("users").getJSONObject(0).getString("id_card_no"), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(number.stream().anyMatch(View::isShown));
        assertEquals(View.VISIBLE, card.banner.getVisibility());
        assertEquals(View.GONE, card.layerAuth.getVisibility());
        // The level's rows end in 去升级, which goes to the feed.
        TestServer.waitFor(() -> upgrade(card) != null);
        TestServer.touch(upgrade(card));
        // isHidden being true shows the tab was switched away from the card.
        assertTrue(card.isHidden());

        // Logging in as the second user replaces the session, and tab 2 is then opened again under
        // it.
        TestServer.login("13800000002", "654321");
        PensionCardFragment unverified = TestServer.openTab(2);
        // Without verification the banner goes GONE and layerAuth shows a non-empty prompt.
        TestServer.waitFor(() -> unverified.banner.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, unverified.layerAuth.getVisibility());
        assertTrue(((android.widget.TextView) unverified.layerAuth.findViewById(R.id.txt_auth_prompt)).getText().length() > 0);
        TestServer.touch(unverified.layerAuth);
        assertEquals(com.evratix.thinksnsplus.modules.auth.AuthActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(unverified.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The shown page's 去升级 of the level rows under the card.
     */
    private static View upgrade(PensionCardFragment card) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        card.bannerBottom.findViewsWithText(found, card.getString(R.string.to_upgrade), View.FIND_VIEWS_WITH_TEXT);
        for (View status : found) {
            int[] at = new int[2];
            status.getLocationOnScreen(at);
            // Pages beside the current one may also hold a 去升级 view. Only a view that is shown and
            // whose left edge on screen falls within bannerBottom's width counts as the current
            // page's.
            if (status.isShown() && at[0] >= 0 && at[0] < card.bannerBottom.getWidth()) {
                return status;
            }
        }
        // Returning null lets the caller's waitFor keep polling until the pages settle.
        return null;
    }
}
