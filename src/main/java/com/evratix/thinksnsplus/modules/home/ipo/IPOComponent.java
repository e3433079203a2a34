package com.evratix.thinksnsplus.modules.home.ipo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * IPO组件
 */
@FragmentScoped
@Component(modules = IPOModule.class, dependencies = AppComponent.class)
public interface IPOComponent extends InjectComponent<IPOFragment> {
}
