/*
 * Hosts NewDynamicVideoListFragment2 and wires its presenter through Dagger. start launches the
 * activity with an empty extras bundle, and getFragment passes those extras to the fragment.
 * componentInject builds the component from the application's AppComponent and a module that holds
 * the container fragment as the contract's View.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class NewDynamicVideoListActivity : TSActivity<NewDynamicVideoListPresenter, NewDynamicVideoListFragment2>() {

    companion object {
        fun start(context: Context) {
           val intent = Intent(context, NewDynamicVideoListActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getFragment(): NewDynamicVideoListFragment2 = NewDynamicVideoListFragment2.newInstance(intent.extras)

    override fun componentInject() {
       DaggerNewDynamicVideoListPresenterComponent
               .builder()
               .appComponent(AppApplication.AppComponentHolder.getAppComponent())
               .newDynamicVideoListPresenterModule(NewDynamicVideoListPresenterModule(mContanierFragment as NewDynamicVideoListContract.View))
               .build()
               .inject(this)
    }
}
