package com.evratix.thinksnsplus.modules.home.mine.invite.main;

import com.evratix.common.dagger.scope.ActivityScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Activity-scoped. Shared objects come from AppComponent and the view comes from InviteMainPresenterModule.
 */
@ActivityScoped
@Component(dependencies = AppComponent.class, modules = InviteMainPresenterModule.class)
public interface InviteMainComponent extends InjectComponent<InviteMainActivity> {
}
