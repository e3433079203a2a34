package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.dagger.scope.ActivityScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Activity-scoped. Shared objects come from AppComponent and the view comes from LoginModule.
 */
@ActivityScoped
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent extends InjectComponent<LoginActivity> {
}
