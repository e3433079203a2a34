package com.evratix.thinksnsplus.modules.pension.current;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the stored view to the presenter. The fragment passes itself.
 */
@Module
public class PensionCurrentModule {

    public final PensionCurrentContract.View view;

    public PensionCurrentModule(PensionCurrentContract.View view) {
        this.view = view;
    }

    @Provides
    public PensionCurrentContract.View providePensionCurrentView() {
        return view;
    }
}
