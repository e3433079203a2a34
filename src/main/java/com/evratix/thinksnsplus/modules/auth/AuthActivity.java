/*
 * Builds a three-field form in code and drives real-name verification in three steps. submit
 * checks the fields and asks the server for a face ID. verifyFace hands that ticket to
 * IdentityAuthUtil for the face check. Its onVerify callback posts the name, ID card and phone to
 * postVerification. On success the result's message is toasted, its status is posted on EventBus
 * under "event_auth", BindAliPayActivity opens when the launching Intent set KEY_JUMP_ALI_BIND,
 * and the activity finishes. Any failure along the way shows a toast and leaves the form open.
 */
package com.evratix.thinksnsplus.modules.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;
import com.evratix.thinksnsplus.data.source.repository.NewAuthRepository;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;
import com.evratix.thinksnsplus.utils.IdentityAuthUtil;

import org.simple.eventbus.EventBus;

/**
 * Real-name verification: the user's name, ID card and phone, then face verification; on success
 * the "event_auth" event is posted and, when asked, Alipay binding follows.
 */
public class AuthActivity extends TitledActivity {

    /**
     * A boolean Intent extra; when absent it reads as false, and no Alipay binding screen follows.
     */
    public static final String KEY_JUMP_ALI_BIND = "intent_jump_ali_bind";

    private EditText etName;
    private EditText etIdCard;
    private EditText etPhone;
    private NewAuthRepository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_auth);
        // Builds its own repository from the app component's ServiceManager rather than through
        // injection.
        repository = new NewAuthRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        etName = field(form, R.string.hint_real_name);
        etIdCard = field(form, R.string.hint_id_card);
        etPhone = field(form, R.string.hint_phone);
        Button submit = new Button(this);
        submit.setId(R.id.btn_submit);
        submit.setText(R.string.btn_auth_submit);
        submit.setOnClickListener(v -> submit());
        form.addView(submit);
        setContentView(form);
    }

    /**
     * Each call adds a hinted EditText to the form in call order, so the fields appear as name, ID
     * card, then phone.
     */
    private EditText field(LinearLayout form, int hint) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        form.addView(editText);
        return editText;
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // The trimmed values are checked, so whitespace-only input counts as empty. For example, "
        // " in the phone field stops here with a toast and no request is made.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, getString(R.string.toast_auth_incomplete));
            return;
        }
        repository.getFaceId(name, idCard).subscribe(new BaseSubscribeForV2<FaceBean>() {
            @Override
            public void onSuccess(FaceBean face) {
                // The trimmed values are carried into the face step, so the same name, ID card and
                // phone are later posted to the server.
                verifyFace(face, name, idCard, phone);
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtils.showToast(AuthActivity.this, message);
            }
        });
    }

    private void verifyFace(FaceBean face, String name, String idCard, String phone) {
        // Copies the server's face ticket into the start data field by field: order_no becomes
        // agreementNo, nonce becomes openApiNonce, and sign becomes userSign.
        IdentityAuthUtil.StartData data = new IdentityAuthUtil.StartData();
        data.faceId = face.getFaceId();
        data.agreementNo = face.getOrder_no();
        data.openApiNonce = face.getNonce();
        data.userId = face.getUser_id();
        data.userSign = face.getSign();
        IdentityAuthUtil.start(this, data, new IdentityAuthUtil.IdentityResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showToast(AuthActivity.this, error);
            }

            // The verification record is posted from onVerify, not from onSuccess, so the server
            // step runs when the face check reports its result values here.
            @Override
            public void onVerify(String faceValid, String nonce) {
                repository.postVerification(name, idCard, phone).subscribe(new BaseSubscribeForV2<AuthResultBean>() {
                    @Override
                    public void onSuccess(AuthResultBean result) {
                        ToastUtils.showToast(AuthActivity.this, result.getMessage());
                        // Listeners subscribed to the "event_auth" tag receive the status value
                        // itself.
                        EventBus.getDefault().post(result.getStatus(), "event_auth");
                        if (getIntent().getBooleanExtra(KEY_JUMP_ALI_BIND, false)) {
                            startActivity(new Intent(AuthActivity.this, BindAliPayActivity.class));
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showToast(AuthActivity.this, message);
                    }
                });
            }
        });
    }
}
