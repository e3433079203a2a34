package com.evratix.thinksnsplus.modules.home.message.sys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.pension.SysBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The system announcements: the first page of the server's notices, each with its time; a tap
 * marks one read and shows its content.
 */
public class SysListActivity extends AppCompatActivity {

    private final List<SysBean> announcements = new ArrayList<>();
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        setContentView(list);
        PensionRepository repository = new PensionRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        list.setOnItemClickListener((parent, view, position, id) -> {
            SysBean sys = announcements.get(position);
            repository.postReadAnnouncement(sys.id).subscribe(new BaseSubscribeForV2<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {
                    startActivity(new Intent(SysListActivity.this, CustomWEBActivity.class)
                            .putExtra("web_content", sys.content).putExtra("web_title", sys.title));
                }
            });
        });
        subscription = repository
                .getSysList(1)
                .subscribe(new BaseSubscribeForV2<List<SysBean>>() {
                    @Override
                    public void onSuccess(List<SysBean> data) {
                        announcements.addAll(data);
                        for (SysBean sys : data) {
                            adapter.add(sys.title + "\n" + sys.created_at);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showToast(SysListActivity.this, message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        subscription.unsubscribe();
        super.onDestroy();
    }
}
