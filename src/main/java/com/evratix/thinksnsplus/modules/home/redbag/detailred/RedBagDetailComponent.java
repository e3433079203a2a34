/*
 * Declares the red bag detail component, scoped as FragmentScoped. It takes
 * RedBagDetailPresenterModule, depends on AppComponent for shared objects, and injects
 * RedBagDetailActivity.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailred;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = RedBagDetailPresenterModule.class, dependencies = AppComponent.class)
public interface RedBagDetailComponent extends InjectComponent<RedBagDetailActivity> {
}
