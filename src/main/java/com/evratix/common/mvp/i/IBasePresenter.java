package com.evratix.common.mvp.i;

/**
 * What every screen's presenter is to its view.
 */
public interface IBasePresenter {
}
