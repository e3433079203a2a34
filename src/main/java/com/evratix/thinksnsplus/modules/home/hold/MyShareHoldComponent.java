/*
 * Declares the hold screen's component, taking its view from MyShareHoldIPOModule and app-wide
 * objects from AppComponent; its scope matches the presenter's.
 */
package com.evratix.thinksnsplus.modules.home.hold;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = MyShareHoldIPOModule.class, dependencies = AppComponent.class)
public interface MyShareHoldComponent extends InjectComponent<MyShareHoldActivity> {
}
