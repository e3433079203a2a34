/*
 * Lists the names of a user's fans or of the users they follow, chosen by the page_type extra. The
 * names come from one request made in onCreate and cancelled in onDestroy.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import rx.Subscription;

/**
 * The users a user follows (page_type 1) or the user's fans (page_type 0); page_data is the user's id.
 */
public class FollowListActivity extends TitledActivity {

    /**
     * The page_type value for fans. It is also the default, and any other value shows followings.
     */
    public static final int TYPE_FANS = 0;

    public ArrayAdapter<String> adapter;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        setContentView(list);
        // Example: page_type 0 titles the page with the fans label and asks for "followers";
        // page_type 1 gives the follows label and asks for "followings".
        int pageType = getIntent().getIntExtra("page_type", TYPE_FANS);
        setTitle(pageType == TYPE_FANS ? "粉丝" : "关注");
        // page_data is the user id; a missing extra sends 0.
        subscription = AppApplication.AppComponentHolder.getAppComponent().userInfoRepository()
                .getUserRelations(getIntent().getLongExtra("page_data", 0), pageType == TYPE_FANS ? "followers" : "followings")
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> data) {
                        // Names are appended in server order, and the adapter notifies the list on
                        // each add.
                        for (UserInfoBean user : data) {
                            adapter.add(user.getName());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showToast(FollowListActivity.this, message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        subscription.unsubscribe();
        super.onDestroy();
    }
}
