package com.evratix.thinksnsplus.modules.pension.extra;

import com.evratix.thinksnsplus.modules.pension.wallet.WalletActivity;

import com.evratix.common.dagger.scope.ActivityScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Activity-scoped. Shared objects come from AppComponent and the view comes from WalletModule.
 */
@ActivityScoped
@Component(dependencies = AppComponent.class, modules = WalletModule.class)
public interface WalletComponent extends InjectComponent<WalletActivity> {
}
