/*
 * Builds a one-field form in code and, on tap, sends the trimmed account to
 * PensionRepository.bindAliPay. An empty entry is refused locally, with the hint shown as a toast.
 * The server's message is shown for both success and failure, and only success closes the screen.
 */
package com.evratix.thinksnsplus.modules.pay;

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
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import org.simple.eventbus.EventBus;

/**
 * Binds the user's Alipay account for withdrawals; on success the "event_bind_alipay" event is posted.
 */
public class BindAliPayActivity extends TitledActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.tip_bind_ali_pay);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText account = new EditText(this);
        account.setId(R.id.et_account);
        account.setHint(R.string.hint_ali_account);
        Button bind = new Button(this);
        bind.setId(R.id.btn_submit);
        bind.setText(R.string.go_bind);
        form.addView(account);
        form.addView(bind);
        setContentView(form);
        // Built once per onCreate from the app component's ServiceManager and captured by the
        // click listener below.
        PensionRepository repository = new PensionRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        // Inside this lambda this is still the activity, so the toast below can take it directly;
        // the anonymous subscriber further down needs BindAliPayActivity.this instead.
        bind.setOnClickListener(v -> {
            // Trimmed so an entry of only spaces counts as empty. For example, "  " becomes "" and
            // the check below stops the request.
            String text = account.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showToast(this, getString(R.string.hint_ali_account));
                return;
            }
            repository.bindAliPay(text).subscribe(new BaseSubscribeForV2<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {
                    ToastUtils.showToast(BindAliPayActivity.this, data.getMessage());
                    // Posted before finish so that listeners registered under this tag learn of
                    // the binding as the screen closes; the payload is the integer 1.
                    EventBus.getDefault().post(1, "event_bind_alipay");
                    finish();
                }

                @Override
                public void onFailure(String message, int code) {
                    ToastUtils.showToast(BindAliPayActivity.this, message);
                }
            });
        });
    }
}
