package com.evratix.baseproject.base;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.R;
import com.evratix.common.base.BaseActivity;

/**
 * An activity whose content is one fragment, made by getFragment(); componentInject() then builds
 * the screen's Dagger component around that fragment.
 */
public abstract class TSActivity<P, F extends Fragment> extends BaseActivity<P> {

    protected F mContanierFragment;

    public abstract F getFragment();

    public abstract void componentInject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_fragment_container);
        setContentView(container);
        mContanierFragment = getFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, mContanierFragment)
                .commit();
        componentInject();
    }
}
