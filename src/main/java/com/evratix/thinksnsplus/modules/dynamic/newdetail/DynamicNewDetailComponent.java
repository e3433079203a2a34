package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 *新版动态详情
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {DynamicNewDetailModule.class, ShareModule.class})
public interface DynamicNewDetailComponent extends InjectComponent<DynamicNewDetailActivity> {
}
