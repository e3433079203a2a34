/*
 * Lists the user's claim applications: it fetches Constantes.URL_CLAIM_RECORDS with the stored
 * token and turns each JSON array element into a Jkj_SqjlBean. initData binds a SqjlAdapter to the
 * records list, sets its empty view and click handling, then calls loadRecords. loadRecords clears
 * that list, refills it from the response and calls notifyDataSetChanged. Tapping an item's
 * sqji_item_re view opens Jkj_bxqx_Activity with the record id.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.Constantes;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxadapter.SqjlAdapter;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean.Jkj_SqjlBean;
import com.evratix.thinksnsplus.utils.StatusbarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录页面
 */
public class Jkj_Sqjl_Activity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.sqjl_recy)
    public RecyclerView sqjl_recy;
    public Unbinder unbinder;
    //  获取后台数据
    public List<Jkj_SqjlBean> records = new ArrayList ();
    public SqjlAdapter adapter;

    public String token;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtil.initBlackLight(this);
        setContentView(R.layout.activity_jkj__sqjl_);
        //    初始化注解框架
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        token = AppApplication.getInstance ().getAppComponent ().getAuthRepository ().getAuthBean ().getToken ();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        sqjl_recy.setLayoutManager (layoutManager);
        // The adapter is built over records before any data arrives, so the list starts empty and
        // the empty view is what appears first.
        adapter = new SqjlAdapter(records, this);
        sqjl_recy.setAdapter(adapter);
        // The applicationrecord_null layout is shown whenever the adapter has no items, for
        // example when the server returns an empty array.
        adapter.setEmptyView (R.layout.applicationrecord_null);
        // BaseQuickAdapter only reports child clicks for ids registered here, so without this line
        // the listener below never fires.
        adapter.addChildClickViewIds (R.id.sqji_item_re);
        adapter.setOnItemChildClickListener (new OnItemChildClickListener () {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId () == R.id.sqji_item_re){
                    // The position comes from the adapter, so the item cast back to Jkj_SqjlBean
                    // is the bean that loadRecords added at that index.
                    Jkj_SqjlBean jkj_sqjlBean = (Jkj_SqjlBean) adapter.getItem (position);
                    Intent intent = new Intent (Jkj_Sqjl_Activity.this,Jkj_bxqx_Activity.class);
                    // The key "id" must match the getIntExtra("id", ...) read in
                    // Jkj_bxqx_Activity.
                    intent.putExtra ("id",jkj_sqjlBean.getId());
                    startActivity(intent);
                }
            }
        });
        //    加载申请记录
        loadRecords();
    }


    /**
     * 加载申请记录
     */
    private void loadRecords() {
        // The list is emptied before the request goes out. It stays empty until a 200 response
        // adds the new beans.
        records.clear ();

        OkGo.<String>get (Constantes.URL_CLAIM_RECORDS)
                .tag (this)
                .headers ("Authorization", " Bearer " + token)//添加header
                .execute (new StringCallback () {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //获取json数组
                        JSONArray jsonArray = JSON.parseArray (response.body ());
                        if (response.code () == 200) {
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Jkj_SqjlBean sqjlBean = new Jkj_SqjlBean();
                                Integer id = jsonObject.getInteger ("id");
                                sqjlBean.setId(id);
                                String audit_status_name = jsonObject.getString("audit_status_name");
                                sqjlBean.setAuditStatusName(audit_status_name);
                                String claim_type = jsonObject.getString("claim_type");
                                sqjlBean.setClaimType(claim_type);
                                String created_at = jsonObject.getString("created_at");
                                sqjlBean.setCreatedAt(created_at);
                                records.add(sqjlBean);
                            }
                            // A single notify after the loop redraws the whole list once, not once
                            // per record.
                            adapter.notifyDataSetChanged ();
                        }
                    }
                });
    }

    @OnClick({R.id.sqjl_iv_common_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sqjl_iv_common_back:
                finish();
                break;
        }
    }
}
