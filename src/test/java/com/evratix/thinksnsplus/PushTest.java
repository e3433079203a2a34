/*
 * Feeds JPush message intents straight into PushMessageReceiver.onReceive and inspects what
 * Robolectric's notification manager received. The first test checks that kinds switched off in
 * the user's notification settings show nothing, and that a shown notice's tap intent opens the
 * reward list, whose row opens the rewarded feed item. The settings reach the app through
 * HomeActivity, which stores them in shared preferences, so that test sets the server copy, builds
 * HomeActivity and waits for the stored copy before pushing. The second test removes a reward's
 * sender and checks that its avatar opens nothing.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.jpush.PushMessageReceiver;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereward.MessageRewardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import apistub.ApiServer;
import cn.jpush.android.service.JPushMessageReceiver;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Builds the intent a custom message arrives with: the text under message and a JSON extra
     * holding only type. It then delivers the intent synchronously to a new receiver.
     */
    private static void push(String message, String type) {
        new PushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushMessageReceiver.ACTION_MESSAGE)
                .putExtra("message", message).putExtra("extra", "{\"type\":\"" + type + "\"}"));
    }

    @Test
    public void aPushShowsAsANotificationWhoseTapOpensItsScreenUnlessItsKindIsSwitchedOff() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // The user gets a clone of the server-wide settings, so switching kinds off below changes
        // only this user's top-level keys.
        server.state().getJSONArray("users").getJSONObject(0).put("notification_settings",
                server.state().getJSONObject("notification_settings").clone());
        server.state().getJSONArray("users").getJSONObject(0).getJSONObject("notification_settings").put("comment", false);
        server.state().getJSONArray("users").getJSONObject(0).getJSONObject("notification_settings").put("chat", false);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The home keeps the user's settings, which switch comment notices off.
        TestServer.waitFor(() -> SharePreferenceUtils.getObject(RuntimeEnvironment.getApplication(), "sp_notifacation_settings") != null);
        ShadowNotificationManager notices = Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

        push("张新人评论了你", "notification:comment-by-feed");
        // notification:comment-by-feed is a comment kind, which is switched off, so nothing is
        // posted.
        assertEquals(0, notices.size());
        // Chat notices are switched off too: a chat push shows nothing, whatever its kind.
        new PushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushMessageReceiver.ACTION_MESSAGE)
                .putExtra("message", "张新人：你好").putExtra("extra", "{\"type\":\"notification:reward-by-feed-topic\",\"chat\":\"3\"}"));
        assertEquals(0, notices.size());

        push("张新人打赏了你", "notification:reward-by-feed-topic");
        List<Notification> shown = notices.getAllNotifications();
        // Reward kinds stay on, so exactly one notification is posted.
        assertEquals(1, shown.size());
        // The tap target is read from the notification's PendingIntent, and that same intent
        // builds the reward screen, so its extras reach the activity as a tap would deliver them.
        Intent open = Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MessageRewardActivity.class.getName(), open.getComponent().getClassName());
        MessageRewardActivity rewards = Robolectric.buildActivity(MessageRewardActivity.class, open).setup().get();
        TestServer.waitFor(() -> rewards.list.findViewHolderForAdapterPosition(0) != null);
        TextView row = rewards.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertTrue(row.getText().toString().startsWith("平安果"));
        TestServer.touch(rewards.list.findViewHolderForAdapterPosition(0).itemView);
        Intent content = Shadows.shadowOf(rewards).getNextStartedActivity();
        assertEquals(DynamicNewDetailActivity.class.getName(), content.getComponent().getClassName());
        // The row carries feed id 102 and author id 3 into the detail screen's extras.
        assertEquals("102", content.getStringExtra("intent_info_id"));
        assertEquals("3", content.getStringExtra("intent_auth_id"));
    }

    @Test
    public void aRewardFromADeletedSenderShowsAndItsAvatarOpensNothing() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject notice = server.state().getJSONArray("users").getJSONObject(0).getJSONArray("notifications").getJSONObject(1);
        // The second stored notification loses its sender before the reward screen loads.
        notice.getJSONObject("data").remove("sender");
        MessageRewardActivity rewards = Robolectric.buildActivity(MessageRewardActivity.class).setup().get();
        TestServer.waitFor(() -> rewards.list.findViewHolderForAdapterPosition(0) != null);
        TestServer.touch(rewards.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_headpic));
        // With no sender the avatar tap starts nothing, so the queue is empty and
        // getNextStartedActivity returns null.
        assertNull(Shadows.shadowOf(rewards).getNextStartedActivity());
    }
}
