package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.common.dagger.scope.ActivityScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Activity-scoped. Shared objects come from AppComponent and the view comes from NoticeListModule.
 */
@ActivityScoped
@Component(dependencies = AppComponent.class, modules = NoticeListModule.class)
public interface NoticeListComponent extends InjectComponent<NoticeListActivity> {
}
