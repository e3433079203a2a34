/*
 * Shows a web page inside the app. The static start methods put a URL, a title or a header map
 * into the intent extras, and onCreate reads them back into a plain WebView. HTML under
 * KEY_CONTENT is loaded in place of the URL when both are present. With neither, the page stays
 * blank.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evratix.baseproject.base.TitledActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The in-app web page: a URL (with request headers, such as the signed-in user's token) or HTML
 * content, under a title.
 */
public class CustomWEBActivity extends TitledActivity {

    public static final String KEY_URL = "web_url";
    public static final String KEY_TITLE = "web_title";
    public static final String KEY_CONTENT = "web_content";
    public static final String KEY_HEADERS = "web_headers";

    /**
     * A null title fails the TextUtils.isEmpty check in onCreate, so the activity keeps its
     * default title.
     */
    public static void start(Context context, String url) {
        start(context, url, null);
    }

    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, CustomWEBActivity.class).putExtra(KEY_URL, url).putExtra(KEY_TITLE, title));
    }

    /**
     * Opens the first of the addresses.
     */
    public static void start(Context context, String[] urls) {
        // A null or empty array passes a null URL on, so onCreate loads nothing.
        start(context, urls == null || urls.length == 0 ? null : urls[0]);
    }

    /**
     * Puts no title, and the HashMap goes in as a Serializable extra that onCreate casts back to a
     * String map.
     */
    public static void start(Context context, HashMap headers, String url) {
        context.startActivity(new Intent(context, CustomWEBActivity.class).putExtra(KEY_URL, url).putExtra(KEY_HEADERS, headers));
    }

    public static void startToWEBActivity(Context context, String url) {
        start(context, url);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a client set, links tapped in the page load in this view and do not open an outside
        // browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        Intent intent = getIntent();
        String title = intent.getStringExtra(KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        String content = intent.getStringExtra(KEY_CONTENT);
        String url = intent.getStringExtra(KEY_URL);
        if (content != null) {
            // The base URL is null, so relative links in the HTML have no base to resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else if (url != null) {
            Map<String, String> headers = (Map<String, String>) intent.getSerializableExtra(KEY_HEADERS);
            // Without a headers extra an empty map is sent, so loadUrl always gets a non-null
            // header map.
            webView.loadUrl(url, headers == null ? new HashMap<>() : headers);
        }
    }
}
