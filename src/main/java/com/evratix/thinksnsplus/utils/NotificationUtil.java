/*
 * Builds and posts system notifications: a plain text one, push-message ones whose tap target
 * depends on the message type and on user switches read from saved preferences, and an
 * always-high-importance variant for Android 8.0 and later. createCustomNotification reads the
 * saved switches and returns early when the push bean is null or the relevant switch is off. It
 * then picks a target activity (chat messages get none), sets up channel "1" (chat) or "2" (info)
 * on 8.0 and later, and posts under an id taken from the clock. Circle-related types go through
 * notificaitonGoCircleDetail, which checks the bean's extras and returns null when they fail to
 * parse, which drops the notification. An instance only holds a NotificationManager, and the
 * static helpers make a new instance per call.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.JpushMessageBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereward.MessageRewardActivity;

/**
 *
 * @describe 通知栏工具Util
 */

public class NotificationUtil {

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_PROGRESS = 2;
    public static final int TYPE_BIGTEXT = 3;
    public static final int TYPE_BIGPICTURE = 4;
    public static final int TYPE_INBOX = 5;
    public static final int TYPE_BIGCONTENT = 6;
    public static final int TYPE_HANGUP = 7;
    public static final int TYPE_IMITATE_QQ = 8;
    public static final int TYPE_FORGROUND_SERVICE = 9;
    public static final int TYPE_CUSTOM = 10;//自定义通知栏

    /**
     * Obtained through the application context in the constructor.
     */
    public NotificationManager notificationManager;

    public NotificationUtil(Context context) {
        this.notificationManager = (NotificationManager) context.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Cancels every notification this app has posted, in both channels and from every method here.
     */
    public static void cancelAllNotification(Context context){
        NotificationUtil util = new NotificationUtil(context);
        util.notificationManager.cancelAll();
    }

    public static void showTextNotification(Context context, String message){
        NotificationUtil util = new NotificationUtil(context);
        // Passes the application context, so the caller's context is only used to look it up.
        util.showNormalNotification(context.getApplicationContext(),message);
    }

    public void showNormalNotification(Context context,String msg){
        // Title is the app name and text is the given message, with maximum priority and a badge
        // number of 1.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.icon);//设置小图标
        builder.setContentTitle(context.getString(R.string.app_name));//设置通知标题
        builder.setContentText(msg);//设置通知内容
        builder.setWhen(System.currentTimeMillis());//设置通知时间戳
        builder.setTicker("new message");//设置通知栏上面显示的文字
        builder.setPriority(Notification.PRIORITY_MAX);//设置此通知栏的优先级别
        builder.setNumber(1);//设置 Notification 的数字显示在 Launcher 的图标上
        // Request code 0 with FLAG_UPDATE_CURRENT means later calls reuse the same PendingIntent
        // slot and update its extras instead of making a new one.
        PendingIntent pi = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pi);//点击通知跳转到某个界面
        builder.setAutoCancel(true);//点击后自动消失

        Notification notification = builder.build();
        // Sets the same auto-cancel flag as setAutoCancel(true), directly on the built object.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        setCellPhoneUnreadCount(context, notification);
        // The id is the current millisecond count cut to an int, so calls usually get different
        // ids and stack rather than replace. Two posts within the same millisecond share an id,
        // and the second replaces the first.
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }

    /**
     * 设置桌面角标未读数量，目前为空实现
     */
    private void setCellPhoneUnreadCount(Context context, Notification notification) {
    }


    /**
     * 自定义通知栏实现
     *
     * @param context
     */
    public static void createCustomNotification(Context context, JpushMessageBean pushBean,String extra) {

        // Null when nothing has been saved under this key. In that case every switch below stays
        // true, so all message kinds are shown, with sound.
        NotifationConfigBean configs = (NotifationConfigBean)SharePreferenceUtils.getObject(context.getApplicationContext(),"sp_notifacation_settings");
        boolean canSound = true;
        boolean canMsgReward = true;
        boolean canMsgComment = true;
        boolean canMsgChat = true;
        boolean canMsgGoods = true;
        boolean canMsgKnow = true;
        boolean canMsgAnswer = true;
        boolean canMsgAnswerAdopt = true;

        if (configs != null) {
            canSound = configs.isSound();
            canMsgReward = configs.isReward();
            canMsgComment = configs.isComment();
            canMsgChat = configs.isChat();
            canMsgGoods = configs.isMall_selling_commodity();
            canMsgKnow = configs.isSelling_knowledge();
            canMsgAnswer = configs.isAnswer();
            canMsgAnswerAdopt = configs.isAdoption();
        }

        // The config is read before this check, so a null bean still costs one preferences read.
        if (pushBean == null) {
            return;
        }
        // An empty message is replaced with a fixed default text, so the notification never shows
        // blank content.
        if(TextUtils.isEmpty(pushBean.getMessage())){
            pushBean.setMessage("你有一条新消息");
        }

        //点击事件
        PendingIntent pi = null;
        // Any non-empty extra marks the push as a chat message. Chat messages skip the type switch
        // below, so pi stays null and no tap target is attached.
        boolean isChat = !TextUtils.isEmpty(extra);
        if (isChat && !canMsgChat) {
            return;
        }

        if (!isChat) {
            //非私信，按消息类型决定跳转界面，对应开关关闭时不处理
            Intent intent;
            // Each type is matched by exact string. A type not listed, including null, falls to
            // the last branch and opens HomeActivity, with no switch check.
            if ("notification:comment-by-feed".equals(pushBean.getType())) {//评论
                if (!canMsgComment) {
                    return;
                }
                intent = new Intent(context, MessageCommentActivity.class);
            } else if ("notification:reward-by-feed-topic".equals(pushBean.getType())) {//打赏
                if (!canMsgReward) {
                    return;
                }
                intent = new Intent(context, MessageRewardActivity.class);
            } else if ("notification:mall-selling-commodity".equals(pushBean.getType())
                    || "notification:selling-knowledge".equals(pushBean.getType())) {//商城商品推荐、付费内容
                // Goods and knowledge share one branch; each type is dropped when its own switch
                // is off.
                if ("notification:mall-selling-commodity".equals(pushBean.getType()) ? !canMsgGoods : !canMsgKnow) {
                    return;
                }
                intent = new Intent(context, HomeActivity.class);
            } else if ("notification:accepted-join-topic".equals(pushBean.getType())) {//圈子同意加入圈子
                // The three circle types have no user switch. They are dropped only when the
                // extras fail the check in notificaitonGoCircleDetail.
                intent = notificaitonGoCircleDetail(context, pushBean);
                if (intent == null) {
                    return;
                }
            } else if ("notification:apply-for-join-topic".equals(pushBean.getType())) {//圈子邀请加入圈子
                intent = notificaitonGoCircleDetail(context, pushBean);
                if (intent == null) {
                    return;
                }
            } else if ("notification:rejected-join-topic".equals(pushBean.getType())) {//圈子拒绝加入圈子
                intent = notificaitonGoCircleDetail(context, pushBean);
                if (intent == null) {
                    return;
                }
            } else if ("notification:question-answered".equals(pushBean.getType())) {//问答回答
                if (!canMsgAnswer) {
                    return;
                }
                intent = new Intent(context, MessageCommentActivity.class);
            } else if ("notification:answer-adopted".equals(pushBean.getType())) {//问答采纳
                if (!canMsgAnswerAdopt) {
                    return;
                }
                intent = new Intent(context, HomeActivity.class);
            } else {
                intent = new Intent(context, HomeActivity.class);
            }
            // Request code 1 is fixed, so intents aimed at the same activity resolve to one shared
            // PendingIntent whose extras are updated on each post.
            pi = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String id,name;
        // Chat and other messages use separate channels, so on 8.0 and later the user can mute
        // them apart.
        if(isChat){
            id = "1";
            name = "chat";
        }else{
            id = "2";
            name = "info";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Sound on gives high importance; sound off gives default importance and no channel
            // sound.
            int importance = canSound ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
            //android 8.0
            // Channel ids "1" and "2" are shared with createHangupNotificationForO. Android fixes
            // a channel's sound and importance when it is first created, so later changes to the
            // sound setting do not change an existing channel.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            if(canSound){
                mChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }else{
                mChannel.setSound(null,null);
            }
            mChannel.setShowBadge(true); //显示logo
            manager.createNotificationChannel(mChannel);
        }
        // From 8.0 the channel gives the sound; below it the notification's defaults do.
        Notification notification = new NotificationCompat.Builder(context,id)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(pushBean.getMessage())
                .setTicker("你有一条新消息")
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pi)
                .setAutoCancel(true)
                .setDefaults(canSound ? Notification.DEFAULT_SOUND : 0)
                .build();
        // Same clock-based id as showNormalNotification, so separate pushes usually stack.
        manager.notify((int) System.currentTimeMillis(), notification);
    }


    /**
     * 挂起通知栏 8.0以上
     * @param context
     * @param pushBean
     * @param extra
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createHangupNotificationForO(Context context ,JpushMessageBean pushBean,String extra){

        // Both branches pick IMPORTANCE_HIGH, so only the channel id and name depend on whether it
        // is a chat.
        int importance;
        //android 8.0
        String id,name;
        boolean isChat = !TextUtils.isEmpty(extra);
        if(isChat){
            importance = NotificationManager.IMPORTANCE_HIGH;
            id = "1";
            name = "chat";
        }else{
            importance = NotificationManager.IMPORTANCE_HIGH;
            id = "2";
            name = "info";
        }

        NotificationManager manager = ( NotificationManager )context.getSystemService( Context.NOTIFICATION_SERVICE);
        // No sound is set here. If createCustomNotification made this channel first, its settings
        // stay in place.
        NotificationChannel mChannel = new NotificationChannel(id,name, importance);
        manager.createNotificationChannel(mChannel);
        // No content intent is set, so this notification has no tap target.
        Notification.Builder mBuilder = new Notification.Builder(context,id)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(pushBean.getMessage())
                .setTicker("你有一条新消息")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        // Fixed id 1, so each call replaces the previous notification posted here with id 1
        // instead of adding another.
        manager.notify(1, mBuilder.build());

    }

    /**
     * 圈子相关通知的跳转，extras 解析失败时返回 null
     *
     * @param pushBean
     * @return
     */
    @Nullable
    public static Intent notificaitonGoCircleDetail(Context context, JpushMessageBean pushBean) {
        // Every message type gets HomeActivity with no extras. The parsing below only decides
        // whether this intent or null comes back.
        Intent intent = new Intent(context, HomeActivity.class);
        try {
            // Null extras skip parsing, and the plain HomeActivity intent is returned.
            if (pushBean.getExtras() != null) {
                JsonParser parser = new JsonParser();
                // getAsJsonObject throws if the extras are not a JSON object, and the catch below
                // turns that into null.
                JsonObject jsonObj = parser.parse(pushBean.getExtras()).getAsJsonObject();
                if (jsonObj != null) {
                    if (jsonObj.has("topic")) {
                        // Read only as a check. A "topic" that is not an object, or has no id or
                        // no numeric id, throws and makes the method return null. Extras with no
                        // "topic" key pass.
                        jsonObj.getAsJsonObject("topic").get("id").getAsLong();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returning null tells createCustomNotification to drop the notification.
            return null;
        }
        return intent;
    }
}
