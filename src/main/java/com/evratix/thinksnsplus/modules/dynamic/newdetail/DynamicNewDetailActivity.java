/*
 * Hosts the detail fragment, created from the intent's extras, and builds its dependencies in
 * componentInject from the app component, a DynamicNewDetailModule given the container fragment,
 * and a ShareModule bound to this activity. A registered MyTouchListener sees each touch before
 * normal dispatch. Activity results go to the share policy's hook and then to the fragment. The
 * fragment gets the first say on back presses, and onDestroy lets the share policy release this
 * activity.
 */
package com.evratix.thinksnsplus.modules.dynamic.newdetail;

import android.content.Intent;
import android.view.MotionEvent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;

public class DynamicNewDetailActivity extends TSActivity<DynamicNewDetailPresenter , DynamicNewDetailFragment> {

    /**
     * When null, every touch follows normal dispatch.
     */
    public MyTouchListener touchListener ;

    public void setTouchListener(MyTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public void componentInject() {
        DaggerDynamicNewDetailComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setDynamicNewDetailModule(new DynamicNewDetailModule(mContanierFragment))
                .setShareModule(new ShareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public DynamicNewDetailFragment getFragment() {
        return DynamicNewDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            // Returning true from onTouch consumes the event, so none of the activity's views
            // receive it; otherwise dispatch continues as usual.
            if (touchListener.onTouch(ev)) {
                return true;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share policy sees the result before the fragment does.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the fragment does not report the back press as handled.
        if (mContanierFragment.onBackPressed())
            return;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UmengSharePolicyImpl.onDestroy(this);
    }

    public interface MyTouchListener {
        boolean onTouch(MotionEvent event);
    }
}
