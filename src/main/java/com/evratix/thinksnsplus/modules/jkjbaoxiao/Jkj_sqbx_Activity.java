/*
 * Shows a screen that fetches, in one authorized GET, an amount, an explanation text and a list of
 * question-and-answer entries, with buttons for the rules page, a form screen, a records screen
 * and a contact dialog. onCreate binds the views, registers with EventBus and calls initViews,
 * which reads the auth token, attaches the adapter to questionList and starts the first load.
 * loadQuestions refills questionList and stores ruleUrl and hasSubmitted, which onClick reads
 * later. A "refresh" event for page 1 repeats the load. onDestroy cancels the requests tagged with
 * the activity, unbinds the views and unregisters from EventBus.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.data.beans.RefreshPage;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter.CjwtAdaoter;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.CjwtBean;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.StatusbarUtil;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 类描述：包括申请记录 、申请保险那个界面,及底部常见问题的界面
 */

public class Jkj_sqbx_Activity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.jkj_sqbx_cjwt)
    public TextView jkj_sqbx_cjwt;

    @BindView(R.id.jkj_sqbxmoney)
    public TextView jkj_sqbxmoney;

    @BindView(R.id.sqbx_explain)
    public TextView sqbx_explain;

    @BindView(R.id.sqbx_sqjl)
    public Button sqbx_sqjl;

    @BindView(R.id.sqbx_wybx)
    public Button sqbx_wybx;

    @BindView(R.id.sqbx_smsjkj)
    public RecyclerView sqbx_smsjkj;

    @BindView(R.id.sqbx_lxkf)
    public TextView sqbx_lxkf;
    /**
     * Kept so that a dialog still on screen is dismissed before showContactDialog builds another
     * one.
     */
    public Dialog contactDialog;
    public CjwtAdaoter adapter;
    public Unbinder unbinder;
    /**
     * Read once in initViews; every later loadQuestions call sends this same value in its
     * Authorization header.
     */
    public String token;

    /**
     * Both are set only from a 200 response; until then ruleUrl is null and hasSubmitted is 0.
     */
    public String ruleUrl;
    public int hasSubmitted;

    /**
     * Shared with the adapter by reference, so the screen's list changes only by editing this list
     * and then calling notifyDataSetChanged.
     */
    public List<CjwtBean.ListBean> questionList =new ArrayList<>();
    public int pageIndex=0;


@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusbarUtil.initBlackLight(this);
    setContentView(R.layout.activity_jkj_sqbx_);
    unbinder = ButterKnife.bind(this);
    // Registered here and unregistered in onDestroy; onEvent receives posts tagged "refresh" while
    // the activity exists.
    EventBus.getDefault().register(this);
    initViews();
}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops an in-flight list request before unbind nulls the views its
        // callback writes to.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "refresh")
    public void onEvent(RefreshPage b) {
        if (b != null) {
            // Only page 1 triggers a reload; other page numbers and a null event are ignored.
            if (b.getPage() == 1) {
                loadQuestions();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the list each time the screen comes back to the front; the adapter already
        // exists because onCreate has run initViews.
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        jkj_sqbx_cjwt.getPaint().setFakeBoldText(true);//加粗
        //加下划线
        sqbx_lxkf.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        UIUtil.setArialBlackStyle(Jkj_sqbx_Activity.this, jkj_sqbxmoney);
        token = AppApplication.getInstance()
                .getAppComponent()
                .getAuthRepository()
                .getAuthBean()
                .getToken();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        sqbx_smsjkj.setLayoutManager(manager);
        adapter = new CjwtAdaoter(questionList, this);
        sqbx_smsjkj.setAdapter(adapter);

        loadQuestions();


    }

    private void loadQuestions() {
        // Cancelling first means a reload from a refresh event replaces any request still in
        // flight, so two responses cannot both append to questionList.
        OkGo.getInstance().cancelTag(this);
        // questionList is emptied before the request and refilled only from a 200 response, so
        // after any other status it stays empty.
        questionList.clear();
        GetRequest<String> listGetRequest = OkGo.<String>get(Constantes.INSURANCE_APPLY_URL)
                .tag(this);
        GetRequest<String> tGetRequest = listGetRequest.headers("Authorization", " Bearer " + token);
        tGetRequest .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response can arrive after the user has left; returning here keeps it
                        // from writing into a finishing activity's views.
                        if (isFinishing()) {
                            return;
                        }
                        JSONObject response1 = JSON.parseObject(response.body());
                        //把body的内容转换成JSONObject对象
                        //展示数据
                        int code = response.code();
                        // response.code() is the HTTP status, so only 200 fills the screen; any
                        // other status shows the body's message field as a toast.
                        if (code == 200) {
                            int health = response1.getIntValue("health");
                            String explain = response1.getString("explain");
                            showMoney(health);
                            sqbx_explain.setText(explain);


                            // Each element becomes a new ListBean holding only its answer and
                            // question, appended in server order, and one notifyDataSetChanged
                            // follows the whole loop.
                            JSONArray array = response1.getJSONArray("list");
                            for (int i=0;i<array.size();i++){
                                JSONObject object = array.getJSONObject(i);
                                CjwtBean.ListBean bean=new CjwtBean.ListBean();
                                String answer = object.getString("answer");
                                String question = object.getString("question");
                                bean.setAnswer(answer);
                                bean.setQuestion(question);
                                questionList.add(bean);
                            }
                            adapter.notifyDataSetChanged();
                            ruleUrl = response1.getString("rule_url");
                            // An is_has value of 1 makes the sqbx_wybx button refuse to open the
                            // form; any other value lets it through.
                            hasSubmitted = response1.getInteger("is_has");
                        } else {
                            ToastUtils.showToast(Jkj_sqbx_Activity.this,response1.getString("message"));
                        }
                    }
    });
    }

    /**
     * 请求接口展示保险金额
     * @param money
     */

    private void showMoney(double money){
        // The int from the health field is widened to double, formatted by
        // PayConfig.getMoney3Digit without the flag, and inserted as the argument of the pag_money
        // string resource.
        jkj_sqbxmoney.setText(getString(R.string.pag_money,PayConfig.getMoney3Digit(money,false)));
    }




    /**
     * All five ids share this handler; the binding puts a debouncing listener on each view, and
     * this switch picks the action by view id.
     */
    @OnClick({R.id.sqbx_iv_common_back,R.id.sqbx_tv_common_save,R.id.sqbx_sqjl,R.id.sqbx_wybx,R.id.sqbx_lxkf})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sqbx_iv_common_back:
            this.finish();
            break;
            case R.id.sqbx_tv_common_save:
                CustomWEBActivity.start(this, ruleUrl, getString(R.string.txt_btn_rule));
            break;
            case R.id.sqbx_wybx:
                // Example: after a response with is_has 1, a tap shows the toast_submitted toast
                // and stays on the screen; with is_has 0, or before any response, it opens
                // Zxbx_bxlx_Activity.
                if (hasSubmitted == 1) {
                    ToastUtils.showToast(Jkj_sqbx_Activity.this, getString(R.string.toast_submitted));
                    return;
                }
                startActivity(new Intent(Jkj_sqbx_Activity.this, Zxbx_bxlx_Activity.class));
                break;

            case R.id.sqbx_sqjl:
                startActivity(new Intent(Jkj_sqbx_Activity.this, Jkj_Sqjl_Activity.class));
                break;
            case R.id.sqbx_lxkf:
                showContactDialog();
                break;

            default:
                break;
        }
    }

    private void showContactDialog() {
        // Dismissing first keeps at most one contact dialog on screen when the link is tapped
        // again.
        if (contactDialog != null && contactDialog.isShowing()) {
            contactDialog.dismiss();
        }
        // 获取联系方式
        SystemConfigBean.Contact contact = AppConfigDataHandler.Companion.getInstance()
                .getSystemConfigBean()
                .getContact();
        // When no contact is configured, nothing new is shown, and any earlier dialog has already
        // been dismissed above.
        if (contact != null) {
            contactDialog = DialogUtil.showContactDialog(Jkj_sqbx_Activity.this, contact.getWechat(), contact.getQq());
        }
    }


}
