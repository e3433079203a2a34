/*
 * Declares the bonus screen's Dagger component: fragment-scoped, built from MyBonusModule on top
 * of AppComponent, and able to inject MyBonusActivity.
 */
package com.evratix.thinksnsplus.modules.pension.bonus;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = MyBonusModule.class)
public interface MyBonusComponent extends InjectComponent<MyBonusActivity> {

}
