package com.evratix.thinksnsplus.jpush;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.data.beans.JpushMessageBean;
import com.evratix.thinksnsplus.utils.NotificationUtil;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Shows each push message as a notification. The message's extras say its kind ("type"); a chat
 * message carries its conversation under "chat".
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        JpushMessageBean pushBean = new JpushMessageBean();
        pushBean.setMessage(customMessage.message);
        pushBean.setExtras(customMessage.extra);
        JSONObject extras = customMessage.extra == null || customMessage.extra.trim().isEmpty() ? new JSONObject() : JSON.parseObject(customMessage.extra);
        pushBean.setType(extras.getString("type"));
        NotificationUtil.createCustomNotification(context, pushBean, extras.getString("chat"));
    }
}
