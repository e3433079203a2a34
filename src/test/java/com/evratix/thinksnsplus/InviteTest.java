/*
 * A Robolectric test of the invite flow for a signed-in seeded user. It builds InviteMainActivity
 * and waits for its fragment's invite code to arrive from the server. It then checks the rule text
 * and its placement on the top image, the balance captions, and the income tap into the wallet. It
 * also checks copying the code to the clipboard, and the poster page. The poster page is built
 * from the intent the invite button starts, shows the same code in full, and finishes when its up
 * button is tapped.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.main.InviteMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void theInvitePageShowsTheCodeCopiesItAndOpensThePoster() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        InviteMainActivity activity = Robolectric.buildActivity(InviteMainActivity.class).setup().get();
        // The page's content is a fragment in fl_fragment_container, and the test reads its public
        // views directly.
        InviteMainFragment invite = (InviteMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> invite.txtInviteCode.getText().length() > 0);
        assertEquals("QM1001", invite.txtInviteCode.getText().toString());
        // The rule, white with its numbers in yellow, stands on the red top.
        assertEquals("好友注册即得100平安果\n好友活跃，你的加成增加5%", invite.spTxtRule.getText().toString());
        android.graphics.Rect rule = new android.graphics.Rect();
        android.graphics.Rect top = new android.graphics.Rect();
        invite.spTxtRule.getGlobalVisibleRect(rule);
        invite.ivTop.getGlobalVisibleRect(top);
        // The rule's visible rectangle must lie inside the top image's, with its full height
        // visible, so the rule is neither clipped nor off the image.
        org.junit.Assert.assertTrue(top.contains(rule) && rule.height() == invite.spTxtRule.getHeight());

        // Each balance stands over its caption and opens the wallet.
        assertEquals(activity.getString(R.string.pension_my_food_stamp), ((TextView) ((ViewGroup) invite.layerPeaceFruit).getChildAt(1)).getText().toString());
        assertEquals(activity.getString(R.string.invite_income), ((TextView) ((ViewGroup) invite.layerIncome).getChildAt(1)).getText().toString());
        TestServer.touch(invite.layerIncome);
        assertEquals(com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestServer.touch(invite.txtCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the code as the first item of the primary clip.
        assertEquals("QM1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        TestServer.touch(invite.txtInviteNow);
        Intent poster = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(InvitePicActivity.class.getName(), poster.getComponent().getClassName());
        // Built from the started intent so the poster page receives the extras the invite page put
        // in.
        InvitePicActivity pic = Robolectric.buildActivity(InvitePicActivity.class, poster).setup().get();
        // The code view is found by position: the second child of the first child of the content
        // root.
        TextView code = (TextView) ((ViewGroup) ((ViewGroup) pic.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // The code appears on the poster page only after an asynchronous load, so the test waits
        // for text.
        TestServer.waitFor(() -> code.getText().length() > 0);
        assertEquals("QM1001", code.getText().toString());
        android.graphics.Rect shown = new android.graphics.Rect();
        org.junit.Assert.assertTrue(code.getGlobalVisibleRect(shown) && shown.height() == code.getHeight());
        assertEquals(pic.getString(R.string.title_invite_poster), pic.getSupportActionBar().getTitle().toString());
        TestServer.touch(TestServer.upButton(pic));
        org.junit.Assert.assertTrue(pic.isFinishing());
    }
}
