/*
 * A feedback form with a required text and an optional phone, checked locally and sent through
 * SystemRepository.systemFeedback. Success shows a toast and closes the screen; failure shows the
 * server message and keeps the form.
 */
package com.evratix.thinksnsplus.modules.feedback;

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
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

/**
 * The feedback form: the text and a contact phone, sent to the server.
 */
public class FeedBackActivity extends TitledActivity {

    public EditText content;
    public EditText contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_feedback);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        content = new EditText(this);
        content.setHint(R.string.hint_feedback_content);
        contact = new EditText(this);
        contact.setHint(R.string.hint_feedback_contact);
        contact.setInputType(InputType.TYPE_CLASS_PHONE);
        Button submit = new Button(this);
        submit.setText(R.string.btn_submit);
        submit.setOnClickListener(v -> submit());
        form.addView(content);
        form.addView(contact);
        form.addView(submit);
        setContentView(form);
    }

    /**
     * The checks run in order, and the first failure shows a toast and stops, so nothing is sent.
     */
    private void submit() {
        // An empty text reuses the field's hint as the toast.
        if (TextUtils.isEmpty(content.getText())) {
            ToastUtils.showToast(this, getString(R.string.hint_feedback_content));
            return;
        }
        // A contact is a phone number: digits, no more than the 18 that always fit the long sent.
        if (!TextUtils.isEmpty(contact.getText()) && (!TextUtils.isDigitsOnly(contact.getText()) || contact.getText().length() > 18)) {
            ToastUtils.showToast(this, getString(R.string.toast_feedback_contact));
            return;
        }
        // An empty contact is sent as 0. Otherwise the checks above hand the parse at most 18
        // digits.
        long phone = TextUtils.isEmpty(contact.getText()) ? 0 : Long.parseLong(contact.getText().toString());
        // A repository is made for each submit, from the app component's service manager.
        new SystemRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager(), getApplication())
                .systemFeedback(content.getText().toString(), phone)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showToast(FeedBackActivity.this, getString(R.string.toast_feedback_done));
                        finish();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The screen stays open so the user can send again.
                        ToastUtils.showToast(FeedBackActivity.this, message);
                    }
                });
    }
}
