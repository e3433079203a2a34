package com.evratix.thinksnsplus.modules.dynamic.newlist;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the list to its presenter; the fragment passes itself.
 */
@Module
public class NewDynamicPresenterModule {

    public final NewDynamicContract.View view;

    public NewDynamicPresenterModule(NewDynamicContract.View view) {
        this.view = view;
    }

    @Provides
    public NewDynamicContract.View provideNewDynamicContractView() {
        return view;
    }
}
