package com.evratix.thinksnsplus.modules.pension;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the stored view to the presenter. The fragment passes itself.
 */
@Module
public class PensionPresenterModule {

    public final PensionContract.View view;

    public PensionPresenterModule(PensionContract.View view) {
        this.view = view;
    }

    @Provides
    public PensionContract.View providePensionView() {
        return view;
    }
}
