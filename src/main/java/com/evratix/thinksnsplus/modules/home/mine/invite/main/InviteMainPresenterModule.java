package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the stored view to the presenter. The fragment passes itself.
 */
@Module
public class InviteMainPresenterModule {

    public final InviteMainContract.View view;

    public InviteMainPresenterModule(InviteMainContract.View view) {
        this.view = view;
    }

    @Provides
    public InviteMainContract.View provideInviteMainView() {
        return view;
    }
}
