// Stand-in for the JPush SDK (push service, not rebuilt here): the app's receiver of custom
// messages. The service's broadcast carries the message's fields as extras of those names.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        CustomMessage message = new CustomMessage();
        message.messageId = intent.getStringExtra("messageId");
        message.title = intent.getStringExtra("title");
        message.message = intent.getStringExtra("message");
        message.contentType = intent.getStringExtra("contentType");
        message.extra = intent.getStringExtra("extra");
        onMessage(context, message);
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
