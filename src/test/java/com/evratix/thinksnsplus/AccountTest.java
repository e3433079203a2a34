/*
 * Robolectric tests of the account screens against the stub API server that TestServer starts.
 * Each test starts the server and signs in as one of two seeded phone accounts. It then drives
 * activities by touching views and waits until the views or the server's stored state show the
 * expected result. The tests cover real-name verification, Alipay binding, logout and a new
 * sign-in refreshing the home tabs, and the title and up button of pages built in code.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;
import com.evratix.thinksnsplus.modules.home.redbag.RedBagFragment;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.modules.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void realNameVerificationWithThePlaceholderLicenceEndsInTheSdksErrorShown() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000002", "654321");
        // Camera permission is granted before the activity starts, so the flow can reach the
        // verification SDK whose licence error the toast then shows.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The three fields are found as the first children of the submit button's parent, in the
        // order name, ID number, phone. Reordering that layout breaks this test.
        ViewGroup form = (ViewGroup) auth.findViewById(R.id.btn_submit).getParent();
        ((EditText) form.getChildAt(0)).setText("张新人");
        ((EditText) form.getChildAt(1)).setText("110101199001011234");
        ((EditText) form.getChildAt(2)).setText("13800000002");
        TestServer.touch(auth.findViewById(R.id.btn_submit));
        // Waits for at least two toasts, and the latest must carry the SDK's licence error.
        TestServer.waitFor(() -> ShadowToast.shownToastCount() >= 2);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("keyLicence"));
        // The second user in the server's state must still have is_auth 0, because the
        // verification failed.
        assertEquals(0, server.state().getJSONArray("users").getJSONObject(1).getIntValue("is_auth"));
    }

    @Test
    public void anUnverifiedUsersProfileSendsAlipayBindingToVerifyingFirst() throws Exception {
        TestServer.start();
        TestServer.login("13800000002", "654321");
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Waits for the profile to show the user's name, so the tap acts on a loaded profile.
        TestServer.waitFor(() -> "张新人".contentEquals(((TextView) profile.findViewById(R.id.txt_name)).getText()));
        TestServer.touch(profile.findViewById(R.id.txt_ali));
        // The intent started by the tap must open AuthActivity with the jump-to-Alipay-binding
        // flag set.
        android.content.Intent next = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(AuthActivity.KEY_JUMP_ALI_BIND, false));
    }

    @Test
    public void aVerifiedUserSeesTheVerificationAndBindsAlipay() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        AuthResultActivity result = Robolectric.buildActivity(AuthResultActivity.class).setup().get();
        TextView idCard = result.findViewById(R.id.txt_id);
        // The ID number arrives from the server, so the test waits for the text before checking
        // its prefix.
        TestServer.waitFor(() -> idCard.getText().length() > 0);
        assertTrue(idCard.getText().toString().contains("110101"));

        BindAliPayActivity bind = Robolectric.buildActivity(BindAliPayActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.et_account)).setText("li-new@example.com");
        TestServer.touch(bind.findViewById(R.id.btn_submit));
        // The bind page finishing signals a successful submit. After that, the first user's
        // ali_name on the server must hold the new account.
        TestServer.waitFor(bind::isFinishing);
        assertEquals("li-new@example.com", server.state().getJSONArray("users").getJSONObject(0).getString("ali_name"));
    }

    @Test
    public void logoutTurnsTheTabsToAGuestsAndASignInBackToTheUsers() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        RedBagFragment redBag = TestServer.openTab(3);
        // "0/0" is the guest value, so any other text shows the signed-in user's counts have
        // arrived.
        TestServer.waitFor(() -> !"0/0".contentEquals(redBag.txtFriendCount.getText()));
        MineFragment mine = TestServer.openTab(5);
        TestServer.waitFor(() -> "李健康".contentEquals(mine.txtUserName.getText()) && mine.txtMyWallet.getText().length() > 0
                && mine.ivDot.getVisibility() == View.VISIBLE);
        // The tab's user request answers before the logout.
        TestServer.letAnswersArrive(300);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The logout control is the first child of the first child of the settings content view.
        TestServer.touch(((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0));
        // These checks run right after the touch, so logout must reset the tabs synchronously.
        // Only the dot is waited for.
        assertFalse(AppApplication.getInstance().getAccount().isLogin());
        assertEquals("0/0", redBag.txtFriendCount.getText().toString());
        assertEquals(mine.getString(R.string.txt_not_login), mine.txtUserName.getText().toString());
        TestServer.waitFor(() -> mine.ivDot.getVisibility() == View.GONE);

        // Signs in as the second account through LoginPresenter.signedIn, and the same Mine tab
        // must then show that user's name.
        LoginPresenter.signedIn(TestServer.login("13800000002", "654321"));
        TestServer.waitFor(() -> "张新人".contentEquals(mine.txtUserName.getText()));
    }

    @Test
    public void thePagesBuiltInCodeShowTheirTitleAndABackThatClosesThem() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        Class<?>[] pages = {SettingsActivity.class, com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity.class,
                com.evratix.thinksnsplus.modules.home.message.sys.SysListActivity.class};
        String[] titles = {"设置", "找回密码", "系统通知"};
        // Each page and its expected title share an index in the two arrays.
        for (int i = 0; i < pages.length; i++) {
            androidx.appcompat.app.AppCompatActivity page = (androidx.appcompat.app.AppCompatActivity) Robolectric
                    .buildActivity(pages[i].asSubclass(android.app.Activity.class)).setup().get();
            assertEquals(titles[i], page.getSupportActionBar().getTitle().toString());
            // Tapping the up button must finish the page.
            TestServer.touch(TestServer.upButton(page));
            assertTrue(page.isFinishing());
        }
    }
}
