/*
 * Supplies the IPO screen's view object, passed in at construction, to the dependency graph.
 */
package com.evratix.thinksnsplus.modules.home.ipo;

import dagger.Provides;

@dagger.Module
public class IPOModule {
    /**
     * The view handed out for every request; it may be null only if the caller passed null.
     */
    private IPOContract.View view;

    public IPOModule(IPOContract.View view) {
        this.view = view;
    }


    @Provides
    public IPOContract.View provideView() {
        return view;
    }

}
