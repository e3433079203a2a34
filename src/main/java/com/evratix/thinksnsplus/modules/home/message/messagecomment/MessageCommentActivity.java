/*
 * Lists the user's comment notices, each as title, introduction and time. The list comes from one
 * request made in onCreate and cancelled in onDestroy.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;

import java.util.List;

import rx.Subscription;

/**
 * The comments on the user's contents, as the comment notification opens them.
 */
public class MessageCommentActivity extends TitledActivity {

    /**
     * Filled only by the reply; the ListView draws from it.
     */
    public ArrayAdapter<String> adapter;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_message_comment);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        setContentView(list);
        // One request fills the list. An error only shows the server message and leaves the list
        // empty.
        subscription = AppApplication.AppComponentHolder.getAppComponent().userInfoRepository().getUserNotices("comment")
                .subscribe(new BaseSubscribeForV2<List<NoticeBean>>() {
                    @Override
                    public void onSuccess(List<NoticeBean> data) {
                        for (NoticeBean notice : data) {
                            // Each row reads "title：introduction" with the time on a second line,
                            // in server order.
                            adapter.add(notice.getTitle() + "：" + notice.getIntroduction() + "\n" + notice.getCreated_at());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showToast(MessageCommentActivity.this, message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops a reply that comes after the screen closes from touching the adapter.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
