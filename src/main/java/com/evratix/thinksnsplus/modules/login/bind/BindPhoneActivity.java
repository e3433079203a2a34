/*
 * Collects a phone number and password for the third-party account carried in the starting Intent,
 * then asks the user repository to bind them and signs in with the result. The form is built in
 * code. The button's click checks both fields and calls bindPhone with the provider, access token
 * and name from the ThridInfoBean. On success the AuthBean goes to LoginPresenter.signedIn and the
 * screen finishes. A failure only shows the server's message, so the form stays open for another
 * try.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

/**
 * Binds a third-party account that has no user yet to a phone, then signs in.
 */
public class BindPhoneActivity extends TitledActivity {

    private static final String KEY_THIRD_INFO = "third_info";

    public static void start(Activity activity, ThridInfoBean thridInfoBean) {
        // The bean is stored as an extra under KEY_THIRD_INFO. onCreate reads it back with
        // getSerializableExtra, so it has to go in as a Serializable.
        activity.startActivity(new Intent(activity, BindPhoneActivity.class).putExtra(KEY_THIRD_INFO, thridInfoBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_bind_phone);
        ThridInfoBean third = (ThridInfoBean) getIntent().getSerializableExtra(KEY_THIRD_INFO);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText phone = new EditText(this);
        // The fields get resource ids so the framework can save and restore their text when the
        // activity is recreated.
        phone.setId(R.id.et_phone);
        phone.setHint(R.string.hint_phone);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        EditText password = new EditText(this);
        password.setId(R.id.et_password);
        password.setHint(R.string.hint_password);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button bind = new Button(this);
        bind.setId(R.id.btn_submit);
        bind.setText(R.string.btn_bind_phone);
        form.addView(phone);
        form.addView(password);
        form.addView(bind);
        setContentView(form);
        bind.setOnClickListener(v -> {
            // Only the phone is trimmed: " 138 " becomes "138", while spaces in the password are
            // kept as typed.
            String phoneText = phone.getText().toString().trim();
            String passwordText = password.getText().toString();
            // A phone of only spaces is empty after the trim and is rejected here, as is an empty
            // password. No request is sent in either case.
            if (TextUtils.isEmpty(phoneText) || TextUtils.isEmpty(passwordText)) {
                ToastUtils.showToast(this, getString(R.string.toast_phone_password_required));
                return;
            }
            // The repository is taken straight from AppComponent rather than through a presenter.
            // The bean's provider, token and name go along with the typed values.
            AppApplication.AppComponentHolder.getAppComponent().userInfoRepository()
                    .bindPhone(third.getProvider(), third.getAccess_token(), phoneText, passwordText, third.getName())
                    .subscribe(new BaseSubscribeForV2<AuthBean>() {
                        @Override
                        public void onSuccess(AuthBean authBean) {
                            // Uses the same signedIn as LoginPresenter, so both sign-in paths
                            // store the account and post the same event before this screen
                            // finishes.
                            LoginPresenter.signedIn(authBean);
                            finish();
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            ToastUtils.showToast(BindPhoneActivity.this, message);
                        }
                    });
        });
    }
}
