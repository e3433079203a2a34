/*
 * Module with one binding, the Application given to its constructor, which DaggerAppComponent
 * reads through provideApplication.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the application to AppComponent.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }
}
