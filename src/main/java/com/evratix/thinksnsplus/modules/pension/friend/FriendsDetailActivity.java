/*
 * Shows the full invited-friends list by placing a FriendFragment of type TYPE_ALL into a
 * container built in code, under the friends title.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.evratix.baseproject.base.TitledActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.friend.FriendFragment;

/**
 * The invited friends, page by page.
 */
public class FriendsDetailActivity extends TitledActivity {

    /** Opened from the mine and invite pages. */
    private static final int FROM_PAGE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_friends);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_fragment_container);
        setContentView(container);
        // After a recreation the fragment manager restores the fragment by itself, so adding it
        // only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_fragment_container, FriendFragment.newInstance(FriendFragment.TYPE_ALL, FROM_PAGE))
                    .commit();
        }
    }
}
