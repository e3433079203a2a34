package com.evratix.thinksnsplus.modules.settings;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The settings: signing out.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button logout = new Button(this);
        logout.setText(R.string.logout);
        logout.setOnClickListener(v -> {
            AppApplication.getInstance().getAccount().clearAuthBean();
            finish();
        });
        setContentView(logout);
    }
}
