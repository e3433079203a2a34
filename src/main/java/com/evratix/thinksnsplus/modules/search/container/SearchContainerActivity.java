/*
 * Puts a SearchContainerFragment into a container view that is built in code and given the
 * fragment-container id.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * Hosts the feed's search.
 */
public class SearchContainerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_fragment_container);
        setContentView(container);
        // On recreation the fragment manager brings the fragment back by itself; adding it only on
        // a fresh start keeps a single copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, new SearchContainerFragment()).commit();
        }
    }
}
