/*
 * Routes a URL string to a screen: http and https links open in a WebView inside the app or in the
 * system browser, and qmjk links open an in-app activity chosen by the URL's host. openPage is the
 * entry point; it parses the URL and stores its id query parameter in the static field id, which
 * openAppPage later reads for the reimbursement page. Calling openAppPage directly therefore
 * reuses whatever id the last openPage call left. Each method starts an activity on the given
 * Context and returns nothing.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListActivity;
import com.evratix.thinksnsplus.modules.home.message.sys.SysListActivity;
import com.evratix.thinksnsplus.modules.home.mine.recommend.RecommendCenterListActivity;
import com.evratix.thinksnsplus.modules.jkjbaoxiao.Jkj_bxqx_Activity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import java.util.HashMap;

public class AppBridge {
    /**
     * APP内部的跳转 schemaURL
     */
    public static final String SCHEME_QMJK = "qmjk";
    /**
     * 推荐中心列表 url
     */
    public static final String URL_PAGE_RECOMMEND_CENTER = "qmjk://page_recommend_center";
    /**
     * 通知专区列表
     */
    public static final String PAGE_NOTICE_LIST = "page_notice_list";
    /**
     * 系统通知列表
     */
    public static final String PAGE_SYS_LIST = "page_sys_list";

    /**
     * 推荐中心
     */
    public static final String PAGE_RECOMMEND_CENTER = "page_recommend_center";
    /**
     * 公告详情
     */
    public static final String PAGE_NOTICE_DETAIL = "page_notice_detail";
    /**
     * 报销单详情
     */
    public static final String PAGE_REIM_DETAIL = "reimbursement";
    public static final String JUMP_PAGE_REIM_DETAIL = "qmjk://reimbursement?id=";

    /**
     * 公告id
     */
    public static final String PARAMS_ID = "id";
    /**
     * 是否应用内打开，0 外部打开，1 应用内 WebView 打开，默认为 0
     */
    public static final String PARAMS_INTERNAL = "internal";

    /**
     * Overwritten by every openPage call, null when the URL has no id parameter.
     */
    public static String id;

    public static void openActivity(Context context, Class activity) {
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
    }

    /**
     * The extra is put as an int, so id must be a decimal integer; Integer.parseInt throws
     * NumberFormatException for null or any other text.
     */
    public static void openActivityWithId(Context context, Class activity, String id) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(PARAMS_ID, Integer.parseInt(id));
        context.startActivity(intent);
    }

    public static void openNoticeList(Context context) {
        openPage(context, "qmjk://page_notice_list");
    }

    /**
     * 根据 pageId 打开对应页面，根据需要判断是内部打开还是外部打开
     *
     * @param url
     */
    public static void openPage(Context context, String url) {
        // Null and empty strings are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String pageId = uri.getHost();
        id =  uri.getQueryParameter(PARAMS_ID);
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            openWebPage(context, url);
        } else {
            openAppPage(context, scheme, pageId);
        }
    }

    /**
     * 打开外部 web
     *
     * @param url
     */
    public static void openWebPage(Context context, String url) {
        Uri uri = Uri.parse(url);
        // 应用内使用 Web 打开
        if ("1".equals(uri.getQueryParameter("internal"))) {
            HashMap headerMaps = new HashMap<>();
            AuthBean authBean = AppApplication.getAuthBean();
            // 判断是否登录; the token goes only to the app's own server, by the scheme it uses
            Uri server = Uri.parse(ApiConfig.APP_DOMAIN);
            // Scheme and encoded authority (host plus any port) must both equal those of
            // ApiConfig.APP_DOMAIN; a logged-out user gets an empty header map.
            if (authBean != null && server.getScheme().equals(uri.getScheme()) && server.getEncodedAuthority().equals(uri.getEncodedAuthority())) {
                headerMaps.put("Authorization", " Bearer " + authBean.getToken());
            }
            CustomWEBActivity.start(context, headerMaps, url);
        } else {
            // 外部打开,使用原生浏览器
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * 打开 app 内页面
     *
     * @param pageId
     */
    public static void openAppPage(Context context, String pageId) {
        // Maps the host to a token first, then the token to an activity; unknown hosts keep -1 and
        // open nothing. pageId must not be null, since a switch on a null String throws
        // NullPointerException.
        int pageToken = -1;
        switch (pageId) {
            case PAGE_NOTICE_LIST:
                pageToken = 0;
                break;
            case PAGE_SYS_LIST:
                pageToken = 1;
                break;
            case PAGE_REIM_DETAIL:
                pageToken = 2;
                break;
            case PAGE_RECOMMEND_CENTER:
                pageToken = 3;
                break;
            case PAGE_NOTICE_DETAIL:
                pageToken = 4;
                break;
        }
        switch (pageToken) {
            case 0:
                openActivity(context, NoticeListActivity.class);
                break;
            case 1:
                openActivity(context, SysListActivity.class);
                break;
            case 2:
                openActivityWithId(context, Jkj_bxqx_Activity.class, id);
                break;
            case 3:
                openActivity(context, RecommendCenterListActivity.class);
                break;
            case 4:

                break;
            case -1:
            default:
                break;
        }
    }

    /**
     * 处理任务 url
     *
     * @param taskId
     * @return
     */
    public static Intent getTaskIntent(String taskId) {
        // The task id string is used as the Intent action.
        return new Intent(taskId);
    }

    public static void openAppPage(Context context, String scheme, String host) {
        if (TextUtils.isEmpty(scheme)) {
            return;
        }
        // Links with any other scheme are ignored.
        if (scheme.equals(SCHEME_QMJK)) {
            openAppPage(context, host);
        }
    }
}
