/*
 * Shows one full-width sign-out button. Pressing it clears the account's auth data and everything
 * in MMKVUtil, posts a LogState marked as logged out on EventBus, and closes the page.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.os.Bundle;
import android.widget.Button;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.LogState;
import com.evratix.thinksnsplus.utils.MMKVUtil;

import org.simple.eventbus.EventBus;

/**
 * The settings: signing out.
 */
public class SettingsActivity extends TitledActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_settings);
        Button logout = new Button(this);
        logout.setText(R.string.logout);
        logout.setOnClickListener(v -> {
            AppApplication.getInstance().getAccount().clearAuthBean();
            // The screens start again as a guest's.
            MMKVUtil.clear();
            // The event is posted under the "logout" tag, so only subscribers registered for that
            // tag receive it.
            LogState state = new LogState();
            state.setLogOut(true);
            EventBus.getDefault().post(state, "logout");
            finish();
        });
        // The button keeps its own size at the top of the page.
        android.widget.LinearLayout page = new android.widget.LinearLayout(this);
        // The padding values are in pixels, because setPadding takes raw pixels.
        page.setPadding(32, 32, 32, 32);
        page.addView(logout, new android.widget.LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(page);
    }
}
