package com.evratix.thinksnsplus.modules.dynamic.newlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped. Shared objects come from AppComponent and the view from NewDynamicPresenterModule.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewDynamicPresenterModule.class)
public interface NewDynamicComponent extends InjectComponent<NewDynamicFragment> {
}
