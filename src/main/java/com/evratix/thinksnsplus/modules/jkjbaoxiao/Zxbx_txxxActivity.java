/*
 * Screen where a user fills in a claim form and submits it to the server. The claim type comes
 * from the launching intent and decides which parts of the layout are hidden and which fields are
 * required. A layout watcher checks whether the soft keyboard is showing and clears focus from two
 * inputs once it closes. The next button checks the required fields and posts the form, tagging
 * the request with the activity. On a 200 response the screen opens Zxbx_TjclActivity with the
 * claim type and the returned record id, then closes itself.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/***
 * 填写报销信息
 */
public class Zxbx_txxxActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.txxx_qzjb)
    public EditText txxx_qzjb;//填写申报理赔的病情
    @BindView(R.id.txxx_realname)
    public TextView txxx_realname;//报销联系人的名字
    @BindView(R.id.txxx_qzyy)
    public EditText txxx_qzyy;//就诊医院
    @BindView(R.id.txxx_sjhm)
    public EditText txxx_sjhm;//联系电话
    @BindView(R.id.txxx_xxdzsr)
    public EditText txxx_xxdzsr;//详细地址
    @BindView(R.id.txxx_byhm)
    public EditText txxx_byhm;//备用号码
    @BindView(R.id.txxx_bqms)
    public EditText txxx_bqms;//病情描述
    @BindView(R.id.txxx_srcview)
    public ScrollView mDvViewGroup;//滚动的父布局view，识别隐藏虚拟键盘事件


    public String name;

    /**
     * Read from the intent in initData. If the extra is missing it keeps 2.
     */
    public  int claimType=2;//理赔类型

    public Unbinder unbinder;

    public String token;

    /**
     * Filled only from a successful submit response, and passed on to the next screen.
     */
    public int recordId;//报销信息的Id(由报销信息接口返回结果的ID)

    @BindView(R.id.txxx_jjlx)
    public RelativeLayout txxx_jjlx;
    @BindView(R.id.txxx_xxdz)
    public RelativeLayout txxx_xxdz;//详细地址的布局

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusbarUtil.initBlackLight(this);
        setContentView(R.layout.activity_zxbx_txxx);
        // Binding has to happen after setContentView; otherwise the view lookups fail. The
        // returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling requests tagged with this activity keeps a late response from starting the
        // next screen or showing a toast after the activity is destroyed.
        OkGo.getInstance().cancelTag(this);
        // Runs after cancelTag, so no pending callback touches the fields once they are set to
        // null.
        unbinder.unbind();
    }

    /***
     * 页面初始化设置
     */
    private void initData() {

        Intent intent = getIntent();
        claimType = intent.getIntExtra("claim_type",2);
        name=intent.getStringExtra("name");

        txxx_realname.setText(name);//设置报销联系人的名字

        // Type 2 hides the detailed address row, and type 1 hides the txxx_jjlx row. Any other
        // value leaves both rows visible.
        if (claimType==2){
            txxx_xxdz.setVisibility(View.GONE);
        }else if (claimType==1){
            txxx_jjlx.setVisibility(View.GONE);
        }

        // The bearer token is read once here and reused in the Authorization header of the submit
        // request.
        token=AppApplication.getInstance().getAppComponent().getAuthRepository().getAuthBean().getToken();

        //状态栏的高度
        int statusbarHeight = DeviceUtils.getStatuBarHeight(this);
        //判断虚拟键盘
        RxView.globalLayouts(mDvViewGroup).flatMap(aVoid -> {
            // Layout events can still arrive after unbind has set the fields to null, so that case
            // is reported as keyboard hidden.
            if (mDvViewGroup == null) {
                return Observable.just(false);//默认软键盘隐藏
            }
            Rect r = new Rect();
            mDvViewGroup.getWindowVisibleDisplayFrame(r);
            // The gap between the root view's bottom and the visible frame's bottom is the height
            // covered, usually by the keyboard. For example, with a root height of 2000, r.bottom
            // of 1200, a status bar of 60 and a window height of 1920, the check is 800 + 60 = 860
            // > 640, so the keyboard counts as shown.
            int rootInvisibleHeight = mDvViewGroup.getRootView().getHeight() - r.bottom;
            int dispayHeight = UIUtils.getWindowHeight(this);//窗口可见高度
            LogUtils.i("rootInvisibleHeight-->" + rootInvisibleHeight + "  dispayHeight-->" + dispayHeight);

            // 不可见高度加状态栏高度超过窗口高度的三分之一时，视为软键盘已显示
            return Observable.just(rootInvisibleHeight + statusbarHeight > dispayHeight * 0.33333334F);
        }).debounce(this.getResources().getInteger(android.R.integer.config_mediumAnimTime), TimeUnit.MILLISECONDS)//抖动，短时间内变换的丢弃，只处理全部改变后的状态
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {//true表示软键盘已显示
                    // The bound views may already be null when the debounced value arrives after
                    // destruction.
                    if (txxx_bqms == null || txxx_byhm == null) {
                        return;
                    }
                    // Only the description and spare phone inputs lose focus; the other inputs
                    // keep theirs when the keyboard closes.
                    if (!aBoolean && txxx_bqms != null && txxx_byhm != null) {// 软键盘已收起，清除输入框焦点
                        if (txxx_bqms.hasFocus()) {
                            txxx_bqms.clearFocus();
                        }
                        if (txxx_byhm!=null&&txxx_byhm.hasFocus()){
                            txxx_byhm.clearFocus();
                        }
                    }
                    LogUtils.i("---RxView   " + String.valueOf(aBoolean));
                });

    }


    @OnClick({R.id.ll_common_back, R.id.zxbx_txxx_xyb})
    @Override
    public void onClick(View view) {

        // The dispatch is by view id, because the binding routes both annotated views to this
        // single method.
        switch (view.getId()){

            case R.id.ll_common_back:
                finish();
                break;
            case R.id.zxbx_txxx_xyb://下一步
                // Type 1 also requires the detailed address, which is visible only for that type.
                // Neither branch checks the spare phone.
                if (claimType==1){
                    if (txxx_qzjb.getText().toString().trim().isEmpty()||txxx_qzyy.getText().toString().trim().isEmpty()||txxx_xxdzsr.getText().toString().trim().isEmpty()||txxx_sjhm.getText().toString().trim().isEmpty()||txxx_bqms.getText().toString().trim().isEmpty()){
                        Toast.makeText(this,"请输入必填信息",Toast.LENGTH_SHORT).show();
                    }else {
                        submitClaim();//提交报销申请，获取报销信息的记录ID
                    }
                }else if(claimType==2){
                    // Type 2 leaves out the address, matching its hidden row. For any other claim
                    // type, nothing happens when the button is clicked.
                    if (txxx_qzjb.getText().toString().trim().isEmpty()||txxx_qzyy.getText().toString().trim().isEmpty()||txxx_sjhm.getText().toString().trim().isEmpty()||txxx_bqms.getText().toString().trim().isEmpty()){
                        Toast.makeText(this,"请输入必填信息",Toast.LENGTH_SHORT).show();

                    }else {
                        submitClaim();//提交报销申请，获取报销信息的记录ID
                    }
                }

                break;
        }

    }
    /**
     * 提交报销申请
     *
     */
    private  void submitClaim(){
        // The form is sent as POST parameters, and the tag links the request to this activity for
        // cancellation in onDestroy.
        OkGo.post(Constantes.CLAIM_SUBMIT_URL)
                .tag(this)
                .headers("Authorization"," Bearer "+token)
                .params("realname",name)
                .params("claim_type",claimType)
                .params("disease",txxx_qzjb.getText()+"")
                .params("hospital",txxx_qzyy.getText()+"")
                .params("address",txxx_xxdzsr.getText()+"")
                .params("phone",txxx_sjhm.getText()+"")
                .params("spare_phone",txxx_byhm.getText()+"")
                .params("description",txxx_bqms.getText()+"")
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showToast(Zxbx_txxxActivity.this,"提交失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {

                        // The body is parsed before the status check, because both branches read
                        // from the parsed object.
                        JSONObject object=JSON.parseObject(response.body());

                        if (response.code()==200){
                            // fastjson's getIntValue gives 0 when the id key is missing, and that
                            // 0 would be passed on to the next screen.
                            recordId=object.getIntValue("id");

                            Intent intent=new Intent(Zxbx_txxxActivity.this,Zxbx_TjclActivity.class);
                            intent.putExtra("claim_type",claimType);
                            intent.putExtra("id",recordId);
                            // The next screen is started before finish so that this form leaves
                            // the back stack once the claim is recorded.
                            startActivity(intent);
                            finish();
                        }else {
                            // For a non-200 status, the server's message field is shown to the
                            // user.
                            ToastUtils.showToast(Zxbx_txxxActivity.this,object.getString("message"));
                        }
                    }
                });



    }

}
