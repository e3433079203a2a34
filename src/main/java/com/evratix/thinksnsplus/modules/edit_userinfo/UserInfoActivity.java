package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.pay.BindAliPayActivity;

/**
 * The user's profile with the real-name and Alipay states; each opens its screen.
 */
public class UserInfoActivity extends AppCompatActivity {

    public static final String ARG_AUTH = "arg_auth";
    public static final String ARG_ALI_BIND = "arg_ali_bind";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_user_info);
        boolean authed = getIntent().getBooleanExtra(ARG_AUTH, false);
        boolean aliBound = getIntent().getBooleanExtra(ARG_ALI_BIND, false);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        AuthBean authBean = AppApplication.getAuthBean();
        UserInfoBean user = authBean == null ? null : authBean.getUser();
        TextView name = new TextView(this);
        name.setId(R.id.txt_name);
        name.setText(user == null ? "" : user.getName());
        TextView auth = new TextView(this);
        auth.setId(R.id.txt_auth);
        auth.setText(authed ? R.string.txt_authed : R.string.toast_auth_first);
        auth.setOnClickListener(v -> startActivity(new Intent(this, authed ? AuthResultActivity.class : AuthActivity.class)));
        TextView ali = new TextView(this);
        ali.setId(R.id.txt_ali);
        ali.setText(aliBound ? R.string.tip_binded_ali_pay : R.string.tip_bind_ali_pay);
        ali.setOnClickListener(v -> {
            if (!aliBound) {
                startActivity(new Intent(this, BindAliPayActivity.class));
            }
        });
        column.addView(name);
        column.addView(auth);
        column.addView(ali);
        setContentView(column);
    }
}
