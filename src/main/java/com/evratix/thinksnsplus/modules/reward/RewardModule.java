package com.evratix.thinksnsplus.modules.reward;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the stored view to the presenter. The fragment passes itself.
 */
@Module
public class RewardModule {

    public final RewardContract.View view;

    public RewardModule(RewardContract.View view) {
        this.view = view;
    }

    @Provides
    public RewardContract.View provideRewardView() {
        return view;
    }
}
