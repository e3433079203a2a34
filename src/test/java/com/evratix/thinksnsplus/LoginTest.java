/*
 * Robolectric tests of the sign-in paths against the test server, which setUp starts. openLogin
 * asks the application to start sign-in and builds the activity from the intent it records. The
 * umeng.weixin.token system property chooses the path, and tearDown clears it after each test. A
 * known token signs in and stores the user in the DAO, an unknown token leads to
 * BindPhoneActivity, and no token closes the screen while still signed out. The last test drives
 * FindPasswordActivity through an unknown phone, then a missing code, then the code taken from
 * server state.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void tearDown() {
        // Without this, a token set in one test would still be present in
        // withoutWechatTheSignInScreenCloses.
        System.clearProperty("umeng.weixin.token");
    }

    /** Opens the screen the app opens for sign-in. */
    private Activity openLogin() {
        AppApplication.getInstance().toLogin("");
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only LoginActivity is expected. Any other class name passes null to buildActivity, so a
        // changed sign-in target shows up here.
        return Robolectric.buildActivity(intent.getComponent().getClassName().endsWith("LoginActivity")
                ? com.evratix.thinksnsplus.modules.login.LoginActivity.class : null, intent).setup().get();
    }

    @Test
    public void aBoundWechatAccountSignsInAndItsUserIsKept() {
        System.setProperty("umeng.weixin.token", "wx-li");
        Activity login = openLogin();
        // Waits until the account is signed in and the login screen is closing.
        TestServer.waitFor(() -> AppApplication.getInstance().getAccount().isLogin() && login.isFinishing());
        // The user is looked up by id "1" in the DAO, so sign-in must have written it to local
        // storage.
        UserInfoBean stored = AppApplication.AppComponentHolder.getAppComponent().userInfoBeanGreenDao().getUserInfoById("1");
        assertEquals("李健康", stored.getName());
    }

    @Test
    public void anUnknownWechatAccountGoesToPhoneBinding() {
        System.setProperty("umeng.weixin.token", "wx-new");
        Activity login = openLogin();
        // The intent is read only after the screen is finishing, once it has started phone
        // binding.
        TestServer.waitFor(login::isFinishing);
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppApplication.getInstance().getAccount().isLogin());

        // The binding page hides the password as it is typed, and binding signs in.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        android.widget.EditText password = bind.findViewById(R.id.et_password);
        assertTrue(password.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        ((android.widget.EditText) bind.findViewById(R.id.et_phone)).setText("13800000002");
        password.setText("654321");
        TestServer.touch(bind.findViewById(R.id.btn_submit));
        TestServer.waitFor(bind::isFinishing);
        assertTrue(AppApplication.getInstance().getAccount().isLogin());
    }

    @Test
    public void withoutWechatTheSignInScreenCloses() {
        Activity login = openLogin();
        TestServer.waitFor(login::isFinishing);
        assertTrue(login.isFinishing());
        assertFalse(AppApplication.getInstance().getAccount().isLogin());
    }

    @Test
    public void aForgottenPasswordIsResetByPhoneWithItsCodeAndAnUnknownPhoneIsTold() throws Exception {
        // user is a live object in the server state, so a password change on the server shows in
        // it. Index 1 holds the account with password 654321.
        JSONObject user = TestServer.start().state().getJSONArray("users").getJSONObject(1);
        FindPasswordActivity reset = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        // The submit button is found by position, as the fourth child of the phone field's parent.
        View submit = ((ViewGroup) reset.phone.getParent()).getChildAt(3);
        // An unregistered number makes the code request end in a toast.
        reset.phone.setText("13900000000");
        TestServer.touch(reset.send);
        TestServer.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        // Without the code sent to the phone, the password stays.
        reset.phone.setText("13800000002");
        reset.password.setText("abcdef");
        // Submitting before any code was sent must leave the stored password at 654321.
        TestServer.touch(submit);
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("654321", user.getString("password"));

        TestServer.touch(reset.send);
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the user's state, where the server keeps it after send, so it
        // matches whatever was generated.
        reset.code.setText(user.getJSONObject("state").getString("verify_code"));
        TestServer.touch(submit);
        TestServer.waitFor(reset::isFinishing);
        assertEquals("abcdef", user.getString("password"));
    }
}
