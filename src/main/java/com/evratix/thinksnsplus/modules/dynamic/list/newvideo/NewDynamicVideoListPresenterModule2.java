package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the video list to its presenter; the fragment passes itself.
 */
@Module
public class NewDynamicVideoListPresenterModule2 {

    public final NewDynamicVideoListContract.View view;

    public NewDynamicVideoListPresenterModule2(NewDynamicVideoListContract.View view) {
        this.view = view;
    }

    @Provides
    public NewDynamicVideoListContract.View provideNewDynamicVideoListContractView() {
        return view;
    }
}
