/*
 * Dagger component, scoped to the activity, that takes its objects from AppComponent and injects
 * them into Zxbx_TjclActivity through inject.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao;

import com.evratix.common.dagger.scope.ActivityScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

/**
 * Activity-scoped; injects the claim-materials screen's upload repository.
 */
@ActivityScoped
@Component(dependencies = AppComponent.class)
public interface Zxbx_TjclComponent {
    void inject(Zxbx_TjclActivity activity);
}
