/*
 * Builds a password-reset form in code and drives two server calls from it. The send button asks
 * the user repository to send a code to the typed phone number. The submit button passes the
 * phone, the code and the new password to retrievePassword. The server's message is shown as a
 * toast for each call, and only a successful reset closes the screen.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;

/**
 * Resets the password of the account of a phone number, with the code that the server sends to
 * that phone.
 */
public class FindPasswordActivity extends TitledActivity {

    /**
     * Both click listeners read this field at the moment of the tap, so the latest text is sent.
     * An empty field goes out as an empty string.
     */
    public EditText phone;
    public EditText code;
    public Button send;
    public EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_find_password);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        phone = new EditText(this);
        phone.setHint("手机号");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        LinearLayout codeRow = new LinearLayout(this);
        // Children are not aligned on text baselines, so the field and the button are placed by
        // their boxes only.
        codeRow.setBaselineAligned(false);
        code = new EditText(this);
        code.setHint("验证码");
        code.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A width of 0 with weight 1 lets the code field take all the width the send button leaves
        // in the row.
        codeRow.addView(code, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        send = new Button(this);
        send.setText("获取验证码");
        codeRow.addView(send);
        password = new EditText(this);
        password.setHint("新密码");
        // Combines the text class with the password variation so typed characters are masked.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button submit = new Button(this);
        submit.setText("重置密码");
        form.addView(phone);
        form.addView(codeRow);
        form.addView(password);
        form.addView(submit);
        setContentView(form);
        // The repository is fetched from the app component on each tap, and the subscription is
        // not kept. Only onSuccess is overridden here, so failures fall to BaseSubscribeForV2's
        // own handling.
        send.setOnClickListener(v -> AppApplication.AppComponentHolder.getAppComponent().userInfoRepository()
                .sendVerifyCode(phone.getText().toString())
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        ToastUtils.showToast(FindPasswordActivity.this, data.getMessage());
                    }
                }));
        // Sends the three fields as typed. On success the message is shown and finish() closes the
        // screen; on failure only the message is shown, so the screen stays open for another try.
        submit.setOnClickListener(v -> AppApplication.AppComponentHolder.getAppComponent().userInfoRepository()
                .retrievePassword(phone.getText().toString(), code.getText().toString(), password.getText().toString())
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        ToastUtils.showToast(FindPasswordActivity.this, data.getMessage());
                        finish();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showToast(FindPasswordActivity.this, message);
                    }
                }));
    }
}
