package com.evratix.thinksnsplus.modules.follow_fans;

/**
 * A user's fans: the list of FollowListActivity opened with page_type 0.
 */
public class FansListActivity extends FollowListActivity {
}
