/*
 * Shows a user's balance, rules and paged history for one of two modes picked by the "type" extra:
 * 3 for 健康金, with an extract button and reimbursement entry, and 2 for 平安果, with only rules and an
 * approximate amount. initViews sets up the chosen layout and then starts the info and status
 * requests; onResume loads the history list. Every OkGo request carries the same bearer token and
 * is tagged with the activity, and its callback writes into shared fields (page, records, balance,
 * the status flags, the rule URLs) that later clicks read. The extract flow needs loadStatus to
 * have answered first, since the dialog and its guards read the fields it fills.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.DividerItemNoLasstDecoration;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.modules.auth.AuthActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter.MyJkjAdapter;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.ZiChanBean;
import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.StatusbarUtil;
import com.evratix.thinksnsplus.utils.UIUtil;
import com.evratix.thinksnsplus.widget.HorizontalProgressBarWithNumber;

import java.util.ArrayList;
import java.util.List;

public class Jkj_myjkj_Activity extends AppCompatActivity implements View.OnClickListener {

    public Unbinder unbinder;
    public MyJkjAdapter adapter;
    /**
     * Backing list shared by reference with MyJkjAdapter: loadRecords clears it on refresh,
     * appends each page's rows, then notifies the adapter.
     */
    public List<ZiChanBean> records = new ArrayList<>();
    /**
     * Mode from the "type" extra, default 1; it picks the layout in initViews and the rule link in
     * onClick, and it is appended to the records request path so both modes share one list loader.
     */
    public int type;
    /**
     * 1-based page sent as the "page" param; reset to 1 on resume, pull-to-refresh and successful
     * extraction, raised before a load-more request and lowered again if that page comes back
     * empty.
     */
    public int page = 1;
    public String token;
    /**
     * Amount for type 3; starts from the "pension" extra and is replaced by "pension_balance" when
     * loadPensionInfo succeeds.
     */
    public long balance;
    public boolean loading = false;

    // extractBlocked: 不可领取; blockMessage: 不可领取提示; authorized: 是否已认证
    public boolean extractBlocked = false;
    /**
     * Filled from "status_tip"; the extract click shows it only when non-empty.
     */
    public String blockMessage = "";
    /**
     * Set from "is_auth" == 1; while false, the extract click opens AuthActivity instead of the
     * confirm dialog.
     */
    public boolean authorized = false;

    /**
     * Receives the "liveness" value scaled by ten in loadPensionInfo.
     */
    @BindView(R.id.progress)
    public HorizontalProgressBarWithNumber horizontalProgressBarWithNumber;

    @BindView(R.id.txt_tip_2)
    public TextView txtTip2;

    /**
     * Hidden for type 2; type 3 leaves it as the layout defines it.
     */
    @BindView(R.id.layer_all_task_progress)
    public View layerAllTaskProgress;

    @BindView(R.id.txt_wallet)
    public TextView txtWallet;

    // 公司健康金基本信息
    @BindView(R.id.jkj_myjkjmoney)
    public TextView jkj_myjkjmoney; // 显示金额
    @BindView(R.id.jkj_jkjsj)
    public TextView jkj_jkjsj;
    @BindView(R.id.jkj_pagsj)
    public TextView jkj_pagsj;
    @BindView(R.id.jkj_jkjdjj)
    public TextView jkj_jkjdjj; // 健康金规则
    @BindView(R.id.jkj_pagdjj1)
    public TextView jkj_pagdjj1; // 平安果规则
    @BindView(R.id.jkj_pagdjj2)
    public TextView jkj_pagdjj2; // 平安果说明

    /**
     * Extract button, visible only for type 3; loadStatus swaps its background to match the block
     * state.
     */
    @BindView(R.id.jkj_jkjzqjkj)
    public Button jkj_jkjzqjkj;

    /**
     * Opens Jkj_sqbx_Activity; visible only for type 3.
     */
    @BindView(R.id.jkj_sqbx)
    public Button jkj_sqbx;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(Jkj_myjkj_Activity.this);
        setContentView(R.layout.activity_jkj_myjkj_);
        // Binding must follow setContentView so the annotated views exist; initViews relies on
        // them, and the Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);

        initViews();
        //获取接口裡面的数据，显示在这个页面

    }

    /**
     * Asks the shared auth repository; both info loaders are skipped for tourists.
     */
    public boolean isTourist2() {
        return AppApplication.getInstance().getAppComponent().getAuthRepository().isTourist();
    }

    public boolean isNotTourist() {
        return !isTourist2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every request is tagged with this activity, so pending callbacks are cancelled here
        // before the views are unbound and can no longer be touched.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次回到当前页面重置分页并刷新记录
        page = 1;
        // This is also the first records load, since onCreate never calls loadRecords; each return
        // from AuthActivity, Jkj_sqbx_Activity or the wallet reloads page 1.
        loadRecords(true);
    }

    /**
     * tv_common_save acts only for type 3 (pensionRuleUrl) and type 2 (foodStampRuleUrl); any
     * other type ignores the click.
     */
    @Override
    @OnClick({R.id.iv_common_back, R.id.jkj_jkjzqjkj, R.id.jkj_sqbx, R.id.tv_common_save})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_common_back) {
            this.finish();
        } else if (v.getId() == R.id.jkj_jkjzqjkj) {
            //领取公司健康金
            if (extractBlocked) {
                // A blocked extraction ends here without a dialog; a toast appears only when the
                // server sent a non-empty tip.
                if (!TextUtils.isEmpty(blockMessage)) {
                    ToastUtils.showToast(Jkj_myjkj_Activity.this, blockMessage);
                }
                return;
            }
            // Checked after the block flag, so a blocked user sees the block tip rather than the
            // auth prompt; AuthActivity receives "intent_jump_ali_bind" = true.
            if (!authorized) {
                ToastUtils.showToast(Jkj_myjkj_Activity.this, getString(R.string.toast_auth_first));
                Intent intent = new Intent(Jkj_myjkj_Activity.this, AuthActivity.class);
                intent.putExtra("intent_jump_ali_bind", true);
                startActivity(intent);
                return;
            }
            // 确认弹窗：取消 / 提取
            String tip = getString(R.string.tip_extract_today, extractableText);
            // Only the confirm button calls submitExtract; the null cancel listener means cancel
            // just closes the popup, and the trailing false keeps the cancel button shown.
            new XPopup.Builder(Jkj_myjkj_Activity.this)
                    .asConfirm(getString(R.string.tips), tip, getString(R.string.cancel), getString(R.string.draw),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    submitExtract();
                                }
                            }
                            , null, false)
                    .show();
        } else if (v.getId() == R.id.jkj_sqbx) {
            //这里是跳转到申请报销界面 - 【申请报销】
            Intent intent = new Intent(Jkj_myjkj_Activity.this, Jkj_sqbx_Activity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_common_save && type == 3) {
            //跳转到详细规则界面
            String url = pensionRuleUrl;
            // pensionRuleUrl is set only by a successful loadPensionInfo, which tourists never
            // run.
            CustomWEBActivity.start(Jkj_myjkj_Activity.this, url, getString(R.string.txt_btn_rule));
        } else if (v.getId() == R.id.tv_common_save && type == 2) {
            //跳转到详细规则界面 - 平安果规则
            String url = foodStampRuleUrl;
            CustomWEBActivity.start(Jkj_myjkj_Activity.this, url, getString(R.string.txt_btn_rule));

        }
    }

    @BindView(R.id.iv_common_back)
    public ImageView iv_common_back;

    @BindView(R.id.jkj_jkjrecy)
    public RecyclerView jkj_jkjrecy;

    @BindView(R.id.jkj_jkjsw)
    public SmartRefreshLayout jkj_jkjsw;

    @BindView(R.id.empty_view)
    public EmptyView emptyView;

    @BindView(R.id.tv_common_title)
    public TextView tv_common_title;

    @BindView(R.id.tv_common_save)
    public TextView tv_common_save;

    /**
     * Order matters: the mode and token are read first, the views are configured for that mode,
     * the list and its listeners are wired, and only then does loadStatus start.
     */
    private void initViews() {
        //这里需要根据传入的值判断显示为 健康金 还是平安果的页面
        Intent intent  = getIntent();
        // With the default 1 neither branch below runs, so the layout keeps its XML visibility
        // while the list and status still load.
        type = intent .getIntExtra("type", 1);
        UIUtil.setArialBlackStyle(Jkj_myjkj_Activity.this,jkj_myjkjmoney);

        // Token获取
        token = AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();

        // 根据传递的类型判断是健康金还是平安果
        if(type ==3){
            // Falls back to 1 when the caller passed no "pension" extra.
            balance = intent.getLongExtra("pension",1);
            jkj_myjkjmoney.setText(""+balance);
            showMoney(balance);
            jkj_jkjsj .setVisibility(View.VISIBLE);
            jkj_pagsj.setVisibility(View.GONE);
            jkj_jkjdjj.setVisibility(View.VISIBLE);
            jkj_pagdjj1.setVisibility(View.GONE);
            jkj_pagdjj2.setVisibility(View.GONE);
            jkj_jkjzqjkj.setVisibility(View.VISIBLE);
            jkj_sqbx.setVisibility(View.VISIBLE);
            tv_common_title.setText("我的健康金");
            // Tourists skip this, so the rule text, progress bar and pensionRuleUrl keep their
            // defaults.
            if (isNotTourist()) loadPensionInfo();
            txtWallet.setVisibility(View.VISIBLE);
        } else if(type ==2){
            // Shown at once from the "foodStamp" extra (default 1) until loadFoodStampInfo
            // replaces it.
            long F_money = intent.getLongExtra("foodStamp",1);
            jkj_myjkjmoney .setText(""+F_money);
            showPagAmount(F_money);
            jkj_jkjsj .setVisibility(View.GONE);
            jkj_pagsj.setVisibility(View.VISIBLE);
            jkj_jkjdjj.setVisibility(View.GONE);
            jkj_pagdjj1.setVisibility(View.VISIBLE);
            jkj_pagdjj2.setVisibility(View.VISIBLE);
            jkj_jkjzqjkj.setVisibility(View.GONE);
            jkj_sqbx.setVisibility(View.GONE);
            tv_common_title.setText("我的平安果");
            // Tourists skip this, so foodStampRuleUrl stays null and the rule texts keep their
            // layout defaults.
            if (isNotTourist()) loadFoodStampInfo();
            txtWallet.setVisibility(View.GONE);
            txtTip2.setVisibility(View.GONE);
            layerAllTaskProgress.setVisibility(View.GONE);

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        jkj_jkjrecy.setLayoutManager(linearLayoutManager);
        // The decoration draws divider_record_item_2 between rows.
        DividerItemNoLasstDecoration itemDecoration = new DividerItemNoLasstDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable lineDrawable = ContextCompat.getDrawable(this, R.drawable.divider_record_item_2);
        itemDecoration.setDrawable(lineDrawable);
        jkj_jkjrecy.addItemDecoration(itemDecoration);

        // The adapter holds the same records instance, so in-place changes plus
        // notifyDataSetChanged are enough to redraw.
        adapter = new MyJkjAdapter(records, this);
        jkj_jkjrecy.setAdapter(adapter);
        jkj_jkjsw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadRecords(true);
                // Resets the adapter's own load-more module right away, without waiting for the
                // reply; SmartRefreshLayout's spinner is ended in loadRecords' callbacks.
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        });
        jkj_jkjsw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; loadRecords lowers it again when the page is empty,
                // so the next pull asks for the same page.
                page++;
                loadRecords(false);
            }
        });
        // 钱包入口：跳转至我的钱包页
        txtWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Jkj_myjkj_Activity.this, WalletActivity.class);
                startActivity(intent);
            }
        });
        // 健康金按钮状态/规则相关
        loadStatus();
    }

    // 获取领取状态、认证状态、不可领取提示与今日可领金额
    private void loadStatus() {
        // Only onSuccess is overridden, so a failed request leaves the flags and text as they
        // were, which at first means not blocked, not authorized and an empty amount.
        OkGo.<String>get(Constantes.l)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsed before the code check so a non-200 reply can still show its
                        // "message".
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (response.code() == 200) {
                            Integer status = jsonObject.getInteger("status");
                            String statusTip = jsonObject.getString("status_tip");
                            // Only status 1 blocks extraction; any other value unblocks it.
                            extractBlocked = (status == 1);
                            blockMessage = statusTip;
                            //状态变更后需要修改色块
                            if (extractBlocked) {
                                jkj_jkjzqjkj.setBackground(getResources().getDrawable(R.drawable.bg_pension_btn_disable));
                            } else {
                                jkj_jkjzqjkj.setBackground(getResources().getDrawable(R.drawable.bg_mypinganguo11b));
                            }

                            Integer isAuth = jsonObject.getInteger("is_auth");
                            authorized = (isAuth == 1);
                            //今日可领
                            Long extractable = jsonObject.getLong("extractable");
                            // The server's "extractable" is formatted by PayConfig.getMoney3Digit,
                            // wrapped in unit_suffix_money and kept for the confirm dialog's text.
                            extractableText = getString(R.string.unit_suffix_money, PayConfig.getMoney3Digit(extractable.longValue()));
                        } else {
                            ToastUtils.showToast(Jkj_myjkj_Activity.this, jsonObject.getString("message"));
                        }
                    }
                });
    }

    // 提交领取健康金
    private void submitExtract() {
        // Sends the extraction; its result is reported by toast, and on success the screen reloads
        // its data.
        OkGo.<String>get(Constantes.m)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        // A body that parses to null ends here without a toast.
                        if (jsonObject == null) {
                            return;
                        }
                        String message = jsonObject.getString("message");
                        ToastUtils.showToast(Jkj_myjkj_Activity.this, message);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());

                        int status = response.code();
                        // Both 200 and 201 count as success; any other code shows the server's
                        // "message".
                        if (status == 200 || status == 201) {
                            String message = jsonObject.getString("message");
                            Toast.makeText(Jkj_myjkj_Activity.this, message, Toast.LENGTH_SHORT).show();
                            // 刷新限制提示、记录、余额
                            loadStatus();
                            page = 1;
                            loadRecords(true);
                            loadPensionInfo();
                        } else {
                            ToastUtils.showToast(Jkj_myjkj_Activity.this, jsonObject.getString("message"));
                        }
                    }
                });
    }

    /**
     * Starts empty, so a dialog opened before loadStatus answers shows no amount.
     */
    public String extractableText = "";
    public String pensionRuleUrl; // 健康金须知/规则跳转链接
    public String foodStampRuleUrl; // 平安果规则跳转链接
    /**
     * Fills the type 3 rule text, rule link, balance, health description and progress bar from one
     * response.
     */
    private void loadPensionInfo() {
        OkGo.<String>get(Constantes.n)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        // Stops UI updates once the activity is finishing; the body is parsed
                        // before this check.
                        if (isFinishing()) {
                            return;
                        }
                        if (response.code() == 200) {
                            // 规则跳转链接
                            pensionRuleUrl = jsonObject.getString("rule_url");
                            //剩余健康金规则
                            String rule = jsonObject.getString("rule");
                            // Replaces the intent value, so later reads of balance see the server
                            // figure.
                            balance = jsonObject.getLong("pension_balance");
                            jkj_jkjdjj.setText(rule);//健康金规则内容显示!
                            //调用方法显示数值
                            showMoney(balance);
                            //健康指数
                            String livenessText = jsonObject.getString("liveness_text"); //健康描述文案
                            String liveness = jsonObject.getString("liveness"); //健康指数
                            // An empty description hides the tip line and clears its text, so a
                            // description from an earlier load is not left showing.
                            if(!TextUtils.isEmpty(livenessText)) {
                                txtTip2.setText(livenessText);
                                txtTip2.setVisibility(View.VISIBLE);
                            } else {
                                txtTip2.setText("");
                                txtTip2.setVisibility(View.GONE);
                            }
                            try {   //进度条
                                if(!TextUtils.isEmpty(liveness)) {
                                    double d = Double.parseDouble(liveness);
                                    // Scaled by ten and truncated: "7.56" gives 75.6, so the bar
                                    // is set to 75.
                                    int progress = (int) (d * 10);
                                    horizontalProgressBarWithNumber.setProgress(progress);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(Jkj_myjkj_Activity.this, jsonObject.getString("message"));
                        }
                    }
                });
    }

    // 获取纪录表
    private void loadRecords(boolean isRefresh) {
        // The type is appended to the path so both modes use this loader, and the page number goes
        // as a query param.
        OkGo.<String>get(Constantes.e + type)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isFinishing()) {
                            return;
                        }
                        // Error type 1 shows the failure state; both spinners are stopped so
                        // neither pull stays active.
                        emptyView.setErrorType(1);
                        emptyView.setVisibility(View.VISIBLE);
                        // 网络请求失败时结束刷新状态
                        jkj_jkjsw.finishRefresh();
                        jkj_jkjsw.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.code() == 200) {
                            if (isFinishing()) {
                                return;
                            }
                            // 数据正常返回时结束刷新状态
                            jkj_jkjsw.finishRefresh();
                            // Rows are cleared only once a refresh reply arrives, so old rows stay
                            // visible while waiting.
                            if (isRefresh) {
                                records.clear();
                            }
                            JSONArray jsonArray = JSON.parseArray(response.body());
                            // Example: asking for page 3 with no rows sets page back to 2, so the
                            // next load-more asks for 3 again.
                            if (jsonArray.size() <= 0 && !isRefresh) {
                                page--;
                            }

                            // 根据数据更新空布局&加载更多状态
                            boolean noMoreData = false;
                            // An empty first page shows the empty-data state (type 3); any rows,
                            // or an empty load-more, hide it.
                            if (jsonArray.size() <= 0 && isRefresh) {
                                //设置为空数据图
                                emptyView.setErrorType(3);
                                emptyView.setVisibility(View.VISIBLE);

                            } else {
                                emptyView.setVisibility(View.GONE);
                                // 加载更多时无数据
                                if (!isRefresh && jsonArray.size() <= 0) {
                                    noMoreData = true;
                                }
                            }
                            // 同步SmartRefreshLayout加载更多状态
                            jkj_jkjsw.finishLoadMore(0, true, noMoreData);
                            for (int i = 0; i < jsonArray.size(); i++) {
                                // Only "name", "created_at" and "text" are copied into each
                                // ZiChanBean; other fields in the item are dropped.
                                JSONObject item = jsonArray.getJSONObject(i);
                                ZiChanBean record = new ZiChanBean();
                                record.setName(item.getString("name"));
                                record.setCreated_at(item.getString("created_at"));
                                record.setText(item.getString("text"));
                                records.add(record);
                            }
                            // The whole list is redrawn, covering both the cleared-and-refilled
                            // and the appended cases.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    // 平安果规则与余额
    private void loadFoodStampInfo() {
        // Fills the type 2 rule texts, rule link, balance and approximate amount from one
        // response.
        OkGo.<String>get(Constantes.o)
                .tag(this)
                .headers("Authorization", " Bearer " + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (response.code() == 200) {
                            // 平安果规则跳转链接
                            foodStampRuleUrl = jsonObject.getString("rule_url");
                            String rules = jsonObject.getString("rule");
                            String description = jsonObject.getString("description");
                            long foodstampBalance = jsonObject.getLong("foodstamp_balance");
                            double pension = jsonObject.getDoubleValue("pension");
                            jkj_pagdjj1.setText(rules);
                            jkj_pagdjj2.setText(description);
                            // Integer division drops the remainder: a foodstamp_balance of 12500
                            // displays as "12".
                            jkj_myjkjmoney.setText("" + foodstampBalance / 1000);
                            // The ≈ line uses the separate "pension" value, not foodstamp_balance.
                            showPagAmount(pension);
                        } else {
                            ToastUtils.showToast(Jkj_myjkj_Activity.this, jsonObject.getString("message"));
                        }
                    }
                });
    }

    /**
     * A long balance is widened to double here; PayConfig.getMoney3Digit(money, false) formats it
     * into the pag_money template.
     */
    private void showMoney(double money) {
        jkj_myjkjmoney.setText( getString(R.string.pag_money, PayConfig.getMoney3Digit(money, false)) );
    }

    //平安果折合金额
    private void showPagAmount(double PAG){
        // Wraps the pag_money template, filled with PayConfig.getMoney2Digit, between a "≈" prefix
        // and a "元" suffix.
        jkj_pagsj.setText("≈"+getString(R.string.pag_money, PayConfig.getMoney2Digit(PAG))+"元");
    }
}
