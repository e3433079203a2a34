package com.evratix.thinksnsplus.base;

/**
 * A screen's Dagger component: fills the target's injected members.
 */
public interface InjectComponent<T> {
    void inject(T target);
}
