/*
 * Declares the fragment-scoped injector for RedBagFragment, built from RedBagPresenterModule plus
 * the app-wide AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.redbag;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = RedBagPresenterModule.class, dependencies = AppComponent.class)
public interface RedBagComponent extends InjectComponent<RedBagFragment> {
}
