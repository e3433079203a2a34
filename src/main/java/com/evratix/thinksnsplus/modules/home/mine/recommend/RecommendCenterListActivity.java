package com.evratix.thinksnsplus.modules.home.mine.recommend;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.R;

/**
 * The recommend centre that AppBridge opens. No request of the app serves its list, so it shows
 * the empty state.
 */
public class RecommendCenterListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        empty.setText(R.string.no_data);
        setContentView(empty);
    }
}
