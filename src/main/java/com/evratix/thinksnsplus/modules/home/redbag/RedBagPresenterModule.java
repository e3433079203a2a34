/*
 * Dagger module that holds the view passed in by its creator and supplies it wherever
 * RedBagContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import dagger.Provides;

@dagger.Module
public class RedBagPresenterModule {

    public final RedBagContract.View view;

    public RedBagPresenterModule(RedBagContract.View view) {
        this.view = view;
    }
    @Provides
    public RedBagContract.View provideView() {
        return view;
    }
}
