/*
 * Declares the detail screen's component. AppComponent supplies application-wide objects,
 * GoldBagDetailPresenterModule supplies the view, and FragmentScoped ties the scoped presenter to
 * one component instance.
 */
package com.evratix.thinksnsplus.modules.home.redbag.detailgold;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GoldBagDetailPresenterModule.class)
public interface GoldBagDetailComponent extends InjectComponent<GoldBagDetailActivity> {
}
