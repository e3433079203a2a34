/*
 * Supplies the hold screen's view to the component: the constructor stores the view, and
 * provideView returns that same object on every request.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import dagger.Provides;

@dagger.Module
public class MyShareHoldIPOModule {
    public final MyShareHoldIPOContract.View view;

    public MyShareHoldIPOModule(MyShareHoldIPOContract.View view) {
        this.view = view;
    }

    @Provides
    public MyShareHoldIPOContract.View provideView() {
        return view;
    }


}
