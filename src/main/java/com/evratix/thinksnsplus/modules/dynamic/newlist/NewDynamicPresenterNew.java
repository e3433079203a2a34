/*
 * Adds only an injectable constructor; all list loading comes from NewBaseDynamicPresenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.newlist;

import javax.inject.Inject;

/**
 * The feed list's presenter.
 */
public class NewDynamicPresenterNew extends NewBaseDynamicPresenter {

    @Inject
    public NewDynamicPresenterNew(NewDynamicContract.View rootView) {
        super(rootView);
    }
}
