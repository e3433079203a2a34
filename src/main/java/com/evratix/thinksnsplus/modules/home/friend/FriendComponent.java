/*
 * Declares the fragment-scoped injector for FriendFragment, which takes app-wide objects from
 * AppComponent and the fragment's view from FriendModule.
 */
package com.evratix.thinksnsplus.modules.home.friend;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FriendModule.class)
public interface FriendComponent extends InjectComponent<FriendFragment> {
}
