package com.evratix.thinksnsplus.modules.pension.current;

import com.evratix.common.dagger.scope.ActivityScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Activity-scoped. Shared objects come from AppComponent and the view comes from
 * PensionCurrentModule.
 */
@ActivityScoped
@Component(dependencies = AppComponent.class, modules = PensionCurrentModule.class)
public interface PensionCurrentComponent extends InjectComponent<PensionCurrentActivity> {
}
