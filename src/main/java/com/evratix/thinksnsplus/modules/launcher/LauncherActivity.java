package com.evratix.thinksnsplus.modules.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.thinksnsplus.modules.home.HomeActivity;

/**
 * The launcher: opens the home screen.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
