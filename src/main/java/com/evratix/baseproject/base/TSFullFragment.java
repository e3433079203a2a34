package com.evratix.baseproject.base;

/**
 * A fragment whose body fills the screen: no title bar and no status-bar spacer.
 */
public abstract class TSFullFragment<P> extends TSFragment<P> {

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }
}
