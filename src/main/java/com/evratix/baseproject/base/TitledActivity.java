package com.evratix.baseproject.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * A page built in code: its title and its back stand in an action bar above it.
 */
public abstract class TitledActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_Page);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
