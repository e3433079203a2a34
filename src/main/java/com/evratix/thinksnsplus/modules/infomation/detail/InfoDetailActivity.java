/*
 * Hosts one InfoDetailFragment in a FrameLayout made in code. The fragment gets the id read from
 * the intent, or 0 when the extra is absent.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * An information item with its comments; opened with the item's id under "bundle_info_id".
 */
public class InfoDetailActivity extends AppCompatActivity {

    private InfoDetailFragment containerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_fragment_container);
        setContentView(container);
        // On a fresh start the fragment is added. After recreation the manager has already
        // restored it, so it is looked up instead of added twice. commitNow makes sure it is
        // attached before onCreate returns.
        if (savedInstanceState == null) {
            containerFragment = InfoDetailFragment.newInstance(getIntent().getLongExtra("bundle_info_id", 0));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, containerFragment).commitNow();
        } else {
            containerFragment = (InfoDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        }
    }

    public InfoDetailFragment getContanierFragment() {
        return containerFragment;
    }
}
