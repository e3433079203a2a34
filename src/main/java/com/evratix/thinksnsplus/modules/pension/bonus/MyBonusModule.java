/*
 * Dagger module that supplies the View passed to its constructor wherever MyBonusContract.View is
 * needed, such as MyBonusPresenter's @Inject constructor.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

import dagger.Module;
import dagger.Provides;

@Module
public class MyBonusModule {
    public final MyBonusContract.View view;

    public MyBonusModule(MyBonusContract.View view) {
        this.view = view;
    }

    @Provides
    public MyBonusContract.View provideView() {
        return this.view;
    }
}
