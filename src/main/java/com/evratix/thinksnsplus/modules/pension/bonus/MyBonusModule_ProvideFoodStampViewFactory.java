/*
 * Dagger factory that supplies MyBonusContract.View from a MyBonusModule. Each get call asks the
 * module's provideView again, and a null result makes Preconditions.checkNotNull throw with the
 * given message.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBonusModule_ProvideFoodStampViewFactory implements Factory<MyBonusContract.View> {
    public final MyBonusModule module;

    public MyBonusModule_ProvideFoodStampViewFactory(MyBonusModule module) {
        this.module = module;
    }

    @Override
    public MyBonusContract.View get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyBonusContract.View> create(MyBonusModule module) {
        return new MyBonusModule_ProvideFoodStampViewFactory(module);
    }
}
