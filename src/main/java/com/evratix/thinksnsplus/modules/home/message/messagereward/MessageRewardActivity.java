/*
 * Lists the rewards given to the user's contents in a RecyclerView. The list is filled by one
 * request made in onCreate and cancelled in onDestroy.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The rewards given to the user's contents, as the reward notification opens them.
 */
public class MessageRewardActivity extends TitledActivity {

    /**
     * The list handed to MessageRewardAdapter in onCreate. Replies are appended here, and then the
     * adapter is told to redraw.
     */
    public final List<UserNoticeBean> notices = new ArrayList<>();
    public RecyclerView list;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_message_reward);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        MessageRewardAdapter adapter = new MessageRewardAdapter(this, notices);
        list.setAdapter(adapter);
        setContentView(list);
        subscription = AppApplication.AppComponentHolder.getAppComponent().userInfoRepository().getRewardNotices()
                .subscribe(new BaseSubscribeForV2<List<UserNoticeBean>>() {
                    @Override
                    public void onSuccess(List<UserNoticeBean> data) {
                        // Notices are appended in server order, and notifyDataSetChanged redraws
                        // every row.
                        notices.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // On failure only the server message shows, and the list stays empty.
                        ToastUtils.showToast(MessageRewardActivity.this, message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops a reply that comes after the screen closes from touching the list.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
