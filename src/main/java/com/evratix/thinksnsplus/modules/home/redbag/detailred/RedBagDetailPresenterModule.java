/*
 * Dagger module that keeps the view passed to its constructor and supplies it wherever
 * RedBagDetailContract.View is injected, including the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import dagger.Provides;

@dagger.Module
public class RedBagDetailPresenterModule {
    public final RedBagDetailContract.View view;

    public RedBagDetailPresenterModule(RedBagDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public RedBagDetailContract.View provideView() {
        return view;
    }
}
