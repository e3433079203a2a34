/*
 * Factory that returns the view held by RedBagPresenterModule each time it is asked.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBagPresenterModule_ProvidePensionViewFactory implements Factory<RedBagContract.View> {
    public final RedBagPresenterModule module;

    public RedBagPresenterModule_ProvidePensionViewFactory(RedBagPresenterModule module) {
        this.module = module;
    }

    public static Factory<RedBagContract.View> create(RedBagPresenterModule module) {
        return new RedBagPresenterModule_ProvidePensionViewFactory(module);
    }

    public static RedBagContract.View providePensionView(RedBagPresenterModule instance) {
        return instance.provideView();
    }

    @Override
    public RedBagContract.View get() {
        // Throws with this message if the module was built with a null view, whereas the static
        // providePensionView returns the view without a check.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
