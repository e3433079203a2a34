package com.evratix.thinksnsplus.modules.pension.extra;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the stored view to the presenter. The fragment passes itself.
 */
@Module
public class WalletModule {

    public final ExtraContract.View view;

    public WalletModule(ExtraContract.View view) {
        this.view = view;
    }

    @Provides
    public ExtraContract.View provideExtraView() {
        return view;
    }
}
