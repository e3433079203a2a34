package com.evratix.thinksnsplus.modules.pension;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped. Shared objects come from AppComponent and the view comes from PensionPresenterModule.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PensionPresenterModule.class)
public interface PensionComponent extends InjectComponent<PensionFragment> {
}
