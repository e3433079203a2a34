package com.evratix.thinksnsplus.modules.pension.card;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the stored view to the presenter. The fragment passes itself.
 */
@Module
public class PensionCardPresenterModule {

    public final PensionCardContract.View view;

    public PensionCardPresenterModule(PensionCardContract.View view) {
        this.view = view;
    }

    @Provides
    public PensionCardContract.View providePensionCardView() {
        return view;
    }
}
