/*
 * Declares the application-wide objects handed to the screens' components: the Application, the
 * service manager, the auth and user-info repositories, the image loader and the user-info DAO.
 * AppModule supplies the Application; DaggerAppComponent builds the rest.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application-wide objects the screens' components depend on.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    /**
     * Each method name here is matched by an override in DaggerAppComponent, so a rename must
     * change both.
     */
    Application Application();

    ServiceManager serviceManager();

    AuthRepository getAuthRepository();

    ImageLoader imageLoader();

    UserInfoRepository userInfoRepository();

    UserInfoBeanGreenDaoImpl userInfoBeanGreenDao();
}
