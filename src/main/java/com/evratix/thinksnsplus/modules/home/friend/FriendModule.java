/*
 * Supplies the fragment's view to the graph; the view is fixed at construction and returned on
 * every request.
 */
package com.evratix.thinksnsplus.modules.home.friend;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendModule {

    public final FriendContract.View view;

    public FriendModule(FriendContract.View view) {
        this.view = view;
    }

    @Provides
    public FriendContract.View provideFriendView() {
        return view;
    }
}
