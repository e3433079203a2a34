package com.evratix.thinksnsplus.modules.home.mine;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the stored view to the presenter. The fragment passes itself.
 */
@Module
public class MinePresenterModule {

    public final MineContract.View view;

    public MinePresenterModule(MineContract.View view) {
        this.view = view;
    }

    @Provides
    public MineContract.View provideMineContractView() {
        return view;
    }
}
