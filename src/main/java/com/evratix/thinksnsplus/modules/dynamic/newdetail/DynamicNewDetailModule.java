package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the detail page to its presenter; the activity passes its fragment.
 */
@Module
public class DynamicNewDetailModule {

    public final DynamicNewDetailContract.View view;

    public DynamicNewDetailModule(DynamicNewDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public DynamicNewDetailContract.View provideConversionView() {
        return view;
    }
}
