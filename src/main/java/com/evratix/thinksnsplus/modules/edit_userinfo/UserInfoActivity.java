/*
 * Shows the signed-in user's name and two rows, real-name state and Alipay binding, whose texts
 * come from two flags. The flags start from the intent extras. Each onResume replaces them with
 * the current user read from the server, and onPause drops that subscription. The click handlers
 * read the flags at click time, so they act on the latest state.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;

/**
 * The user's profile with the real-name and Alipay states, read again from the server whenever the
 * page comes back to the front; each opens its screen, and binding Alipay asks for the real name
 * first.
 */
public class UserInfoActivity extends TitledActivity {

    /**
     * Intent extra keys for the starting real-name and Alipay states. An absent extra counts as
     * false until the server reply arrives.
     */
    public static final String ARG_AUTH = "arg_auth";
    public static final String ARG_ALI_BIND = "arg_ali_bind";

    /**
     * Set from the extras in onCreate and from the server reply in onResume; read by showStates
     * and by both click handlers.
     */
    private boolean authed;
    private boolean aliBound;
    private TextView name;
    private TextView auth;
    private TextView ali;
    private BaseSubscribeForV2<UserInfoBean> userSubscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_user_info);
        authed = getIntent().getBooleanExtra(ARG_AUTH, false);
        aliBound = getIntent().getBooleanExtra(ARG_ALI_BIND, false);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        // A missing cached user leaves the name empty until the server reply fills it.
        UserInfoBean user = AppApplication.getAuthBean().getUser();
        name = new TextView(this);
        name.setId(R.id.txt_name);
        name.setText(user == null ? "" : user.getName());
        auth = new TextView(this);
        auth.setId(R.id.txt_auth);
        // Authed users go to their auth result, others to the auth form.
        auth.setOnClickListener(v -> startActivity(new Intent(this, authed ? AuthResultActivity.class : AuthActivity.class)));
        ali = new TextView(this);
        ali.setId(R.id.txt_ali);
        // An already bound account does nothing. An unauthed user sees a toast and is sent to the
        // auth form with KEY_JUMP_ALI_BIND set.
        ali.setOnClickListener(v -> {
            if (aliBound) {
                return;
            }
            if (authed) {
                startActivity(new Intent(this, BindAliPayActivity.class));
            } else {
                ToastUtils.showToast(this, getString(R.string.toast_auth_first));
                startActivity(new Intent(this, AuthActivity.class).putExtra(AuthActivity.KEY_JUMP_ALI_BIND, true));
            }
        });
        column.addView(name);
        column.addView(auth);
        column.addView(ali);
        setContentView(column);
        showStates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppApplication.AppComponentHolder.getAppComponent().userInfoRepository().getCurrentUser()
                .subscribe(userSubscriber = new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean user) {
                        // Only the value 1 counts as authed or bound; any other value clears the
                        // flag.
                        authed = user.getIs_auth() == 1;
                        aliBound = user.getIs_bindAli() == 1;
                        name.setText(user.getName());
                        showStates();
                    }
                });
    }

    @Override
    protected void onPause() {
        // onResume always precedes onPause in the activity lifecycle, so this cancels the
        // subscriber made there. A reply that arrives while the page is away is dropped, and the
        // next onResume asks again.
        userSubscriber.unsubscribe();
        super.onPause();
    }

    private void showStates() {
        auth.setText(authed ? R.string.txt_authed : R.string.toast_auth_first);
        ali.setText(aliBound ? R.string.tip_binded_ali_pay : R.string.tip_bind_ali_pay);
    }
}
