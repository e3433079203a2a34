/*
 * Shows one claim application in detail. It reads the claim id from the "id" intent extra and
 * fetches Constantes.URL_CLAIM_DETAIL followed by that id with the stored token. It fills the
 * applicant fields and styles the status banner, text and icon by audit_status. The
 * contact-support link is shown only for a rejected claim. Tapping the link opens a dialog built
 * from the app's system config contact data. onDestroy cancels the tagged request and closes any
 * open dialog before the activity and its bindings are torn down.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.utils.DialogUtil;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

/**
 * 报销申请详情的页面。
 */
public class Jkj_bxqx_Activity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.bxxq_sqrname)
    public TextView bxxq_sqrname;
    @BindView(R.id.bxxq_bqms)
    public TextView bxxq_bqms;
    @BindView(R.id.bxxq_sjhm)
    public TextView bxxq_sjhm;
    @BindView(R.id.bxsq_sfzh)
    public TextView bxsq_sfzh;
    @BindView(R.id.bxxq_bg)
    public TextView bxxq_bg;
    @BindView(R.id.bxxq_bxzt)
    public TextView bxxq_bxzt;
    @BindView(R.id.bxxq_dqtz)
    public TextView bxxq_dqtz;
    @BindView(R.id.bxxq_tjsj)
    public TextView bxxq_tjsj;
    @BindView(R.id.bxxq_dqsj_icon)
    public ImageView bxxq_dqsj_icon;
    @BindView(R.id.bxxq_dqsj)
    public TextView bxxq_dqsj;
    @BindView(R.id.bxxq_lxkf)
    public TextView bxxq_lxkf;
    @BindView(R.id.bxxq_xqzt_icon)
    public ImageView bxxq_xqzt_icon;
    public Unbinder unbinder;
    /**
     * Claim id from the intent. It is appended to the detail URL in loadClaimDetail.
     */
    public int claimId;
    public String token;
    /**
     * The dialog currently shown, if any. It is kept so a second tap or onDestroy can dismiss it.
     */
    public Dialog contactDialog;

    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(this);
        setContentView(R.layout.activity_jkj_bxqx_);
        unbinder = ButterKnife.bind (this);
        initData();
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops a late response from writing into views that unbind() clears at
        // the end of this method.
        OkGo.getInstance ().cancelTag (this);
        // A dialog still showing when its activity is destroyed makes Android report a leaked
        // window, so it is closed here first.
        if (contactDialog != null && contactDialog.isShowing()) {
            contactDialog.dismiss();
        }
        super.onDestroy();
        unbinder.unbind ();
    }

    @OnClick({R.id.iv_common_back, R.id.bxxq_lxkf})
    public void onClick(View v) {

        switch (v.getId ()) {
            //    返回
            case R.id.iv_common_back:
                finish ();
                break;
            //联系客服
            case R.id.bxxq_lxkf:
                showContactDialog ();
                break;
        }

    }

    /**
     * 初始化数据
     */
    private void initData() {
        //给联系我们加下划线 的样式
        bxxq_lxkf.getPaint ().setFlags (bxxq_lxkf.getPaint ().getFlags () | Paint.UNDERLINE_TEXT_FLAG); //下划线

        //获取传递过来的id
        claimId = getIntent ().getIntExtra ("id", 1);
        //获取Token
        token = AppApplication.getInstance ().getAppComponent ().getAuthRepository ().getAuthBean ().getToken ();
        //加载申请详情
        loadClaimDetail ();

    }

    /**
     * 加载申请详情
     */
    private void loadClaimDetail() {

        // The id is concatenated straight onto the base URL. For example, claimId 42 requests
        // URL_CLAIM_DETAIL + "42".
        OkGo.<String>get (Constantes.URL_CLAIM_DETAIL + claimId)
                .tag (this)
                .headers ("Authorization", " Bearer " + token)//添加header
                .execute (new StringCallback () {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //获取json对象
                        JSONObject jsonObject = JSON.parseObject (response.body ());
                        // Fields are filled only on HTTP 200. Any other code shows the server's
                        // message field as a toast.
                        if (response.code () == 200) {
                            //    申请人
                            String realname = jsonObject.getString ("realname");
                            // Prefixing with "" turns a missing field into the text "null" instead
                            // of clearing the view. The same holds for the other fields below.
                            bxxq_sqrname.setText ("" + realname);
                            //    备注描述
                            String desc = jsonObject.getString ("description");
                            bxxq_bqms.setText ("" + desc);
                            //    手机号码
                            String phone = jsonObject.getString ("phone");
                            bxxq_sjhm.setText ("" + phone);
                            //    身份证号
                            String id_card_no = jsonObject.getString ("id_card_no");
                            bxsq_sfzh.setText ("" + id_card_no);
                            //    报销类型
                            ((TextView) findViewById (R.id.bxxq_claim_type)).setText (jsonObject.getString ("claim_type"));
                            //    审核状态  报销状态审核状态 0待审核 1已通过 2未通过
                            Integer audit_status = jsonObject.getInteger ("audit_status");
                            // There are three independent checks for 0, 1 and 2. Any other status
                            // skips all three and leaves the banner, texts and icon as the layout
                            // defines them.
                            if (audit_status == 0) {
                                bxxq_bg.setBackgroundColor (Color.parseColor ("#82CFF9"));
                                bxxq_bxzt.setText ("正在审核");
                                bxxq_bxzt.setTextColor (Color.parseColor ("#56BDF6"));
                                bxxq_dqtz.setText ("正在审核中，请耐心等待");
                                Glide.with (Jkj_bxqx_Activity.this).load (R.mipmap.bxxq_yjtj_icon).into (bxxq_dqsj_icon);
                                // Pending and approved claims hide the contact link. Only status 2
                                // makes it visible.
                                bxxq_lxkf.setVisibility (View.GONE);
                            }
                            if (audit_status == 1) {
                                bxxq_bg.setBackgroundColor (Color.parseColor ("#59E8B1"));
                                bxxq_bxzt.setText ("已报销");
                                bxxq_bxzt.setTextColor (Color.parseColor ("#0ECD84"));
                                bxxq_dqtz.setText ("审核通过（可在我的钱包中提现）");
                                Glide.with (Jkj_bxqx_Activity.this).load (R.mipmap.bxxq_shcg_icon).into (bxxq_dqsj_icon);
                                bxxq_lxkf.setVisibility (View.GONE);
                            }
                            if (audit_status == 2) {
                                //    拒绝理由
                                String remark = jsonObject.getString ("remark");
                                bxxq_bg.setBackgroundColor (Color.parseColor ("#FD857C"));
                                bxxq_bxzt.setText ("未通过");
                                bxxq_bxzt.setTextColor (Color.parseColor ("#F1564A"));
                                // The rejection reason from remark is placed in parentheses after
                                // the fixed text. If remark is absent, the text "null" appears.
                                bxxq_dqtz.setText ("审核未通过(" + remark + ")");
                                Glide.with (Jkj_bxqx_Activity.this).load (R.mipmap.bxxq_shsb_icon).into (bxxq_dqsj_icon);
                                bxxq_lxkf.setVisibility (View.VISIBLE);//可联系客服
                            }
                            //    申请时间
                            String created_at = jsonObject.getString ("created_at");
                            bxxq_tjsj.setText ("" + created_at);
                            //    更新时间
                            String updated_at = jsonObject.getString ("updated_at");
                            // This fills the second timeline row, next to the status icon chosen
                            // above.
                            bxxq_dqsj.setText ("" + updated_at);
                        } else {
                            String message = jsonObject.getString ("message");
                            ToastUtils.showToast (Jkj_bxqx_Activity.this, message);//返回异常
                        }
                    }
                });
    }

    /**
     * 显示联系客服弹框
     */
    private void showContactDialog() {
        // Any earlier dialog is closed before a new one is built, so repeated taps never stack
        // dialogs.
        if (contactDialog != null && contactDialog.isShowing()) {
            contactDialog.dismiss();
        }
        // The contact data comes from the app-wide system config held by AppConfigDataHandler, not
        // from the claim response.
        SystemConfigBean.Contact contact = AppConfigDataHandler.Companion.getInstance ().getSystemConfigBean ().getContact ();
        // With no contact configured, no dialog is created and the tap has no visible effect.
        if (null != contact) {
            // The new dialog is stored so onDestroy and the next call can dismiss it.
            contactDialog = DialogUtil.showContactDialog(this, contact.getWechat (), contact.getQq ());
        }
    }
}
