package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import com.evratix.common.dagger.scope.ActivityScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Activity-scoped. Shared objects come from AppComponent and the view from NewDynamicVideoListPresenterModule.
 */
@ActivityScoped
@Component(dependencies = AppComponent.class, modules = NewDynamicVideoListPresenterModule.class)
public interface NewDynamicVideoListPresenterComponent extends InjectComponent<NewDynamicVideoListActivity> {
}
