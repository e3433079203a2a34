package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the video list to its presenter; the activity passes its fragment.
 */
@Module
public class NewDynamicVideoListPresenterModule {

    public final NewDynamicVideoListContract.View view;

    public NewDynamicVideoListPresenterModule(NewDynamicVideoListContract.View view) {
        this.view = view;
    }

    @Provides
    public NewDynamicVideoListContract.View provideNewDynamicVideoListContractView() {
        return view;
    }
}
