package com.evratix.thinksnsplus.modules.dynamic.list.newvideo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped. Shared objects come from AppComponent and the view from NewDynamicVideoListPresenterModule2.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewDynamicVideoListPresenterModule2.class)
public interface NewDynamicVideoListFragmentPresenterComponent extends InjectComponent<NewDynamicVideoListFragment2> {
}
