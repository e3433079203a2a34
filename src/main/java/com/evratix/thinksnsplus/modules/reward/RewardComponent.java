package com.evratix.thinksnsplus.modules.reward;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped. Shared objects come from AppComponent and the view comes from RewardModule.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RewardModule.class)
public interface RewardComponent extends InjectComponent<RewardFragment> {
}
