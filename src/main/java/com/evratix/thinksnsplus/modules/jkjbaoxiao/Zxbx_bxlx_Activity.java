/*
 * Screen for choosing a claim type between two lists, one of hospital entries and one of illness
 * entries, loaded from the claim-type endpoint. onCreate binds the views and calls initView, which
 * reads the auth token, attaches one adapter to each RecyclerView over the shared hospitals and
 * illnesses lists, then calls loadData. The response fills those lists in place, stores is_auth,
 * realname and url, and refreshes both adapters. onClick switches between the two lists by setting
 * currentTab to 2 or 1 and restyling the tab buttons, opens a contact dialog, or moves on by
 * passing realname and currentTab as claim_type to Zxbx_txxxActivity. onDestroy cancels the
 * pending request, closes the dialog and releases the view bindings.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.auth.detail.AuthResultActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter.BxlxAdapter;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter.BxlxdaAdapter;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.Bxlx_SqlxBean;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.StatusbarUtil;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class Zxbx_bxlx_Activity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.sqbx_tab_bxlx)
    public TextView sqbx_tab_bxlx;
    @BindView(R.id.zxbx_lplc)
    public TextView zxbx_lplc;
    @BindView(R.id.zxbx_yixqk)
    public TextView zxbx_yixqk;
    @BindView(R.id.bxlx_zyrecy)
    public RecyclerView bxlx_zyrecy;
    @BindView(R.id.bxlx_dbrecy)
    public RecyclerView bxlx_dbrecy;
    @BindView(R.id.bxlx_zybx)
    public Button bxlx_zybx;
    @BindView(R.id.bxlx_dbbx)
    public Button bxlx_dbbx;
    @BindView(R.id.bxlx_zybx2)
    public Button bxlx_zybx2;
    @BindView(R.id.bxlx_dbbx2)
    public Button bxlx_dbbx2;
    @BindView(R.id.bxlx_lxkf)
    public TextView bxlx_lxkf;
    /**
     * Held so a new contact dialog can replace an open one and so onDestroy can dismiss it.
     */
    public Dialog contactDialog;
    /**
     * Backing list handed to BxlxAdapter in initView; loadData clears and refills this same
     * instance, so reassigning the field would leave the adapter showing the old list.
     */
    public List<Bxlx_SqlxBean.HospitalBean> hospitals = new ArrayList<>();
    public List<Bxlx_SqlxBean.IllnessBean> illnesses = new ArrayList<>();
    public BxlxAdapter bxlxAdapter;
    public BxlxdaAdapter bxlxdaAdapter;
    public String token;
    /**
     * Filled from the response's is_auth and read when the next button is tapped; stays 0 until
     * loadData succeeds.
     */
    public int isAuth;
    public String realname;
    /**
     * Selects the visible list and is sent as claim_type; starts at 2, matching initView hiding
     * bxlx_dbrecy.
     */
    public int currentTab = 2; //1单病2住院
    public Unbinder unbinder;
    /**
     * Detail page address from the response, opened when an illness item's detail view is tapped;
     * null until loadData succeeds.
     */
    public String url;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(this);
        setContentView(R.layout.activity_zxbx_lx);
        // Binding must happen after setContentView and before initView, which uses the bound
        // views.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity in loadData, so its callback does not touch
        // views after unbind below clears them.
        OkGo.getInstance().cancelTag(this);
        if (contactDialog != null && contactDialog.isShowing()) {
            contactDialog.dismiss();
        }
        unbinder.unbind();
    }

    /**
     * Each tab has two buttons that lead to the same state; tapping the tab already shown returns
     * early, so styles are only rewritten on a real switch.
     */
    @OnClick({R.id.bxlx_zybx, R.id.bxlx_dbbx, R.id.bxlx_lxkf, R.id.bxlx_dbbx2, R.id.bxlx_zybx2, R.id.ll_common_back, R.id.zxbx_bxlx_xyb})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bxlx_lxkf:
                showContactDialog();
                break;
            // Switching to tab 2 shows bxlx_zyrecy, styles bxlx_zybx as active and bxlx_dbbx as
            // inactive, and shows the first button pair while hiding the second.
            case R.id.bxlx_zybx2:
                if (currentTab == 2) {
                    return;
                }
                currentTab = 2;
                bxlx_dbrecy.setVisibility(View.GONE);
                bxlx_zyrecy.setVisibility(View.VISIBLE);
                bxlx_dbbx.setTextColor(Color.parseColor("#FFFFFF"));
                bxlx_zybx.setTextColor(Color.parseColor("#0ECD84"));
                bxlx_zybx.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_top_round_6));
                bxlx_dbbx.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_gray_top_round_6));

                bxlx_zyrecy.setVisibility(View.VISIBLE);
                bxlx_dbrecy.setVisibility(View.GONE);
                bxlx_zybx2.setVisibility(View.GONE);
                bxlx_dbbx2.setVisibility(View.GONE);
                bxlx_zybx.setVisibility(View.VISIBLE);
                bxlx_dbbx.setVisibility(View.VISIBLE);
                break;
            // Same switch to tab 2 as above, except that the visibility of bxlx_zybx and bxlx_dbbx
            // is left as it was.
            case R.id.bxlx_zybx:
                if (currentTab == 2) {
                    return;
                }
                currentTab = 2;
                bxlx_dbrecy.setVisibility(View.GONE);
                bxlx_zyrecy.setVisibility(View.VISIBLE);
                bxlx_dbbx.setTextColor(Color.parseColor("#FFFFFF"));
                bxlx_zybx.setTextColor(Color.parseColor("#0ECD84"));
                bxlx_zybx.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_top_round_6));
                bxlx_dbbx.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_gray_top_round_6));

                bxlx_zyrecy.setVisibility(View.VISIBLE);
                bxlx_dbrecy.setVisibility(View.GONE);
                bxlx_zybx2.setVisibility(View.GONE);
                bxlx_dbbx2.setVisibility(View.GONE);
                break;
            // Switching to tab 1 from the second pair restyles the first pair, with bxlx_dbbx
            // active and bxlx_zybx inactive, and leaves only the first pair visible.
            case R.id.bxlx_dbbx2:
                if (currentTab == 1) {
                    return;
                }
                currentTab = 1;
                bxlx_zyrecy.setVisibility(View.GONE);
                bxlx_dbrecy.setVisibility(View.VISIBLE);
                bxlx_zybx.setTextColor(Color.parseColor("#FFFFFF"));
                bxlx_dbbx.setTextColor(Color.parseColor("#0ECD84"));
                bxlx_dbbx.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_top_round_6));
                bxlx_zybx.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_gray_top_round_6));

                bxlx_zyrecy.setVisibility(View.GONE);
                bxlx_dbrecy.setVisibility(View.VISIBLE);
                bxlx_zybx2.setVisibility(View.GONE);
                bxlx_dbbx2.setVisibility(View.GONE);
                bxlx_zybx.setVisibility(View.VISIBLE);
                bxlx_dbbx.setVisibility(View.VISIBLE);
                break;
            // Switching to tab 1 from the first pair restyles the second pair instead, with
            // bxlx_dbbx2 active, and swaps which pair is visible by hiding bxlx_zybx and
            // bxlx_dbbx.
            case R.id.bxlx_dbbx:
                if (currentTab == 1) {
                    return;
                }
                currentTab = 1;
                bxlx_zyrecy.setVisibility(View.GONE);
                bxlx_dbrecy.setVisibility(View.VISIBLE);
                bxlx_zybx2.setTextColor(Color.parseColor("#FFFFFF"));
                bxlx_dbbx2.setTextColor(Color.parseColor("#0ECD84"));
                bxlx_dbbx2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_top_round_6));
                bxlx_zybx2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_gray_top_round_6));

                bxlx_zyrecy.setVisibility(View.GONE);
                bxlx_dbrecy.setVisibility(View.VISIBLE);
                bxlx_zybx.setVisibility(View.GONE);
                bxlx_dbbx.setVisibility(View.GONE);
                bxlx_zybx2.setVisibility(View.VISIBLE);
                bxlx_dbbx2.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_common_back:
                finish();
                break;
            // With isAuth 0 the inner check is false, so AuthActivity opens; any other value opens
            // the form screen with realname and currentTab, and this screen finishes so back does
            // not return to it.
            case R.id.zxbx_bxlx_xyb:
                if (isAuth == 0) {
                    if (1 == isAuth) {
                        startActivity(new Intent(this, AuthResultActivity.class));
                    } else {
                        startActivity(new Intent(this, AuthActivity.class));
                    }
                } else {
                    Intent intent = new Intent(this, Zxbx_txxxActivity.class);
                    intent.putExtra("name", realname);
                    intent.putExtra("claim_type", currentTab);
                    startActivity(intent);
                    finish();
                }
                break;
        }

    }

    /**
     * 显示联系我们的信息
     */
    private void showContactDialog() {
        // Dismisses any dialog still showing before building a new one, so only one is tracked at
        // a time.
        if (contactDialog != null && contactDialog.isShowing()) {
            contactDialog.dismiss();
        }
        SystemConfigBean.Contact contact = AppConfigDataHandler.Companion.getInstance().getSystemConfigBean().getContact();
        // Without contact data in the system config no dialog is shown, and contactDialog keeps
        // its previous, already dismissed value.
        if (contact == null) {
            return;
        }
        this.contactDialog = DialogUtil.showContactDialog(this, contact.getWechat(), contact.getQq());
    }

    private void loadData() {
        // Clearing here, before the request, means a repeated call rebuilds the lists instead of
        // appending duplicate rows.
        hospitals.clear();
        illnesses.clear();
        // The Authorization header is built as " Bearer" + " " + token, so a token abc gives "
        // Bearer abc".
        OkGo.<String>get(Constantes.CLAIM_TYPE_URL)
                .tag(this)
                .headers("Authorization", " Bearer" + " " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed before the status is checked, so the error branch can
                        // read its message from the same object.
                        JSONObject res = JSON.parseObject(response.body());
                        if (response.code() == 200) {
                            isAuth = res.getInteger("is_auth");
                            realname = res.getString("realname");
                            url = res.getString("url");
                            // Each hospital object is copied field by field into a HospitalBean;
                            // its description goes to setDescription, while for illnesses it goes
                            // to setPrefix.
                            JSONArray shuzuhospital = res.getJSONArray("hospital");
                            for (int i = 0; i < shuzuhospital.size(); i++) {
                                JSONObject shuzu = shuzuhospital.getJSONObject(i);
                                Bxlx_SqlxBean.HospitalBean bean = new Bxlx_SqlxBean.HospitalBean();
                                bean.setId(shuzu.getInteger("id"));
                                bean.setDescription(shuzu.getString("description"));
                                bean.setClaimType(shuzu.getInteger("claim_type"));
                                bean.setIconUrl(shuzu.getString("icon"));
                                bean.setName(shuzu.getString("name"));
                                hospitals.add(bean);
                            }
                            JSONArray shuzuillness = res.getJSONArray("illness");
                            for (int i = 0; i < shuzuillness.size(); i++) {
                                JSONObject shuzu = shuzuillness.getJSONObject(i);
                                Bxlx_SqlxBean.IllnessBean bean = new Bxlx_SqlxBean.IllnessBean();
                                bean.setId(shuzu.getInteger("id"));
                                bean.setPrefix(shuzu.getString("description"));
                                bean.setClaimType(shuzu.getInteger("claim_type"));
                                bean.setIconUrl(shuzu.getString("icon"));
                                bean.setName(shuzu.getString("name"));
                                bean.setShowDetail(shuzu.getIntValue("showDetail"));
                                // Only the first illness starts selected; three items, for
                                // example, get selected values 1, 0 and 0.
                                if (i == 0) {
                                    bean.setSelected(1);

                                } else {
                                    bean.setSelected(0);
                                }
                                illnesses.add(bean);
                            }
                            // Both adapters were built over these same list instances in initView,
                            // so notifying them is enough to show the new rows.
                            bxlxAdapter.notifyDataSetChanged();
                            bxlxdaAdapter.notifyDataSetChanged();
                        } else {
                            // Any status other than 200 shows the server's message field as a
                            // toast and leaves both lists empty.
                            String msg = res.getString("message");
                            ToastUtils.showToast(Zxbx_bxlx_Activity.this, msg);
                        }

                    }
                });
    }

    /**
     * Runs once from onCreate after binding; the adapters are created before loadData because its
     * callback refreshes them.
     */
    private void initView() {
       bxlx_lxkf.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        UIUtil.setArialBlackStyle(this, zxbx_yixqk);
        UIUtil.setArialBlackStyle(this, zxbx_lplc);
        // The token comes from the stored auth bean and is read before loadData, which puts it in
        // the request header.
        token = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bxlx_zyrecy.setLayoutManager(layoutManager);
        bxlxAdapter = new BxlxAdapter(hospitals, this);
        bxlx_zyrecy.setAdapter(bxlxAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        bxlx_dbrecy.setLayoutManager(layoutManager2);
        bxlxdaAdapter = new BxlxdaAdapter(illnesses, this);
        bxlx_dbrecy.setAdapter(bxlxdaAdapter);
        // Starts with the illness list hidden, matching currentTab's initial value of 2.
        bxlx_dbrecy.setVisibility(View.GONE);

        loadData();
        // Only the bxlx_item_ckxq child of an illness row reports clicks, and every such click
        // opens the same url whatever the position.
        bxlxdaAdapter.addChildClickViewIds(R.id.bxlx_item_ckxq);
        bxlxdaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.bxlx_item_ckxq:
                        // Passes whatever url the last successful load stored, which is null if no
                        // load has succeeded yet.
                        CustomWEBActivity.start(Zxbx_bxlx_Activity.this, new String[]{url});
                        break;
                }
            }

        });


    }
}
