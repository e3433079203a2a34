/*
 * Shows the user's pension card page: it fetches the card and real-name status from
 * Constantes.URL_PENSION_CARD with the stored token and switches between the two card panels and
 * the not-verified panel. onCreate binds the views and calls initData, which reads the token and
 * starts loadAuthStatus. onResume calls loadAuthStatus again, so coming back from the verification
 * screens refreshes the page. The last is_auth value is kept in authStatus, and onClick reads it
 * to choose the next screen. Requests carry this activity as their tag and are cancelled in
 * onDestroy before the views are unbound.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

public class Jkj_JkkActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.jkj_jkk_bg1)
    public RelativeLayout jkj_jkk_bg1;
    public Unbinder unbinder;
    @BindView(R.id.jkj_jkk_bg2)
    public RelativeLayout jkj_jkk_bg2;
    @BindView(R.id.jkk_wsmbg)
    public RelativeLayout jkk_wsmbg;
    public String token;
    /**
     * Last is_auth value from the server. It stays 0 until a 200 response arrives, so an early tap
     * on jkk_shiming opens AuthActivity.
     */
    public int authStatus;
    @BindView(R.id.jkk_pension_balance)
    public TextView jkk_pension_balance;
    @BindView(R.id.jkk_name)
    public TextView jkk_name;
    @BindView(R.id.jkk_id_card_no)
    public TextView jkk_id_card_no;
    @BindView(R.id.jkk_pension_card_no)
    public TextView jkk_pension_card_no;
    @BindView(R.id.jkk_spcreated_at)
    public TextView jkk_spcreated_at;

    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(this);
        setContentView (R.layout.activity_jkj__jkk);
        //    初始化注解框架
        unbinder = ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because the request callback writes into the bound
        // views.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops pending callbacks, so none of them reaches views that unbind()
        // is about to clear.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    @OnClick({R.id.iv_common_back, R.id.jkk_shiming})
    public void onClick(View v) {
        switch (v.getId()) {
            //    返回
            case R.id.iv_common_back:
                finish ();
                break;
            //    实名认证
            case R.id.jkk_shiming:
                // A value of 1 (verified) opens the result screen. Any other value, such as 0 or
                // 2, opens the verification flow.
                if (1 == authStatus) {
                    startActivity (new Intent (Jkj_JkkActivity.this, AuthResultActivity.class));
                } else {
                    startActivity (new Intent (Jkj_JkkActivity.this, AuthActivity.class));
                }
                break;
        }
    }
    /**
     * 初始化数据
     */
    private void initData() {
        //获取Token
        token = AppApplication.getInstance ().getAppComponent ().getAuthRepository ().getAuthBean ().getToken ();
        //加载认证状态
        loadAuthStatus ();
    }

    /**
     * 加载认证状态
     */
    private void loadAuthStatus() {

        // The request is tagged with the activity so onDestroy can cancel it. The token is sent in
        // the Authorization header.
        OkGo.<String>get (Constantes.URL_PENSION_CARD)
                .tag (this)
                .headers ("Authorization", " Bearer " + token)//添加header
                .execute (new StringCallback () {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //获取json对象
                        JSONObject jsonObject = JSON.parseObject (response.body ());
                        // The body is parsed before the status check because an error body is also
                        // read as JSON, to get its message field.
                        if (response.code () == 200) {
                            // Fastjson's getIntValue gives 0 when is_auth is absent, which sends
                            // the page to the not-verified branch.
                            authStatus = jsonObject.getIntValue ("is_auth");
                            //  1：已认证
                            if (authStatus == 1) {
                                // Verified: both card panels are shown and the not-verified panel
                                // is hidden. The else branch does the reverse.
                                jkj_jkk_bg1.setVisibility (View.VISIBLE);
                                jkj_jkk_bg2.setVisibility (View.VISIBLE);
                                jkk_wsmbg.setVisibility (View.GONE);

                                String pension_level = jsonObject.getString ("pension_level");
                                String pension_level_int = jsonObject.getString ("pension_level_int");
                                String pension_balance = jsonObject.getString ("pension_balance");

                                String name = jsonObject.getString ("name");
                                String id_card_no = jsonObject.getString ("id_card_no");
                                String pension_card_no = jsonObject.getString ("pension_card_no");
                                String spcreated_at = jsonObject.getString ("created_at");

                                // pension_balance is read as a string, parsed as a long and passed
                                // through PayConfig.getMoney3Digit. The yuan suffix is added, so a
                                // raw 1500 is shown as getMoney3Digit(1500) followed by 元.
                                jkk_pension_balance.setText(String.format ("%s元",
                                        PayConfig.getMoney3Digit(Long.parseLong(pension_balance))));
                                jkk_name.setText(name);
                                jkk_id_card_no.setText(id_card_no);
                                jkk_pension_card_no.setText(pension_card_no);
                                jkk_spcreated_at.setText(spcreated_at);
                            } else {
                                jkk_wsmbg.setVisibility (View.VISIBLE);
                                jkj_jkk_bg1.setVisibility (View.GONE);
                                jkj_jkk_bg2.setVisibility (View.GONE);
                            }
                            //    请求异常
                        } else {
                            // Non-200 replies show the server's message as a toast and leave the
                            // panels as they were.
                            String message = jsonObject.getString ("message");
                            ToastUtils.showToast (Jkj_JkkActivity.this, message);//返回异常
                        }
                    }

                });

    }
    @Override
    public void onResume() {
        super.onResume ();
        // This also runs right after onCreate on first launch, so the request is issued once from
        // initData and once here.
        loadAuthStatus ();
    }

}
