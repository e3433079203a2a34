/*
 * Declares the Dagger component for the pension card fragment, scoped with FragmentScoped, with
 * AppComponent as a dependency and PensionCardPresenterModule as its module.
 */
package com.evratix.thinksnsplus.modules.pension.card;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = PensionCardPresenterModule.class)
public interface PensionCardComponent extends InjectComponent<PensionCardFragment> {
}
