/*
 * Supplies the screen's view to the graph by keeping the view given by the activity and returning
 * that same object from provideView.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import dagger.Module;
import dagger.Provides;

@Module
public class GoldBagDetailPresenterModule {

    public final GoldBagDetailContract.View view;

    public GoldBagDetailPresenterModule(GoldBagDetailContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view as given, including null, which the factory then rejects.
     */
    @Provides
    public GoldBagDetailContract.View provideView(){
        return this.view;
    }

}
