/*
 * Shows a paged, single-column feed of video posts mixed with ad items, loading data through a
 * presenter that Dagger injects. initView injects dependencies, reads the refresh flag from the
 * arguments and starts the first load; onRefresh and onLoadMore set mPage before asking the base
 * list class for data, and onNetResponseSuccess decides whether a result reaches the list. Item
 * clicks open the detail screen, and follow/collect actions go to the presenter, whose success
 * callbacks flip a flag on the bean and redraw that row. Resume, pause and destroy events are
 * passed to pageStateListener, which getAdapter points at the video adapter.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.newvideo

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.evratix.baseproject.widget.DividerItemNoLasstDecoration
import com.evratix.baseproject.widget.recycleview.CustomStaggeredGridLayoutManager
import com.evratix.common.utils.ToastUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload
import com.evratix.thinksnsplus.data.beans.NewDynamicBean
import com.evratix.thinksnsplus.modules.dynamic.list.OnPageStateChangeListener
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.NewDynamicListItemForAd
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicFragment
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject

class NewDynamicVideoListFragment2 : TSListFragmentForDownload<NewDynamicVideoListContract.Presenter, NewDynamicBean>(), NewDynamicVideoListContract.View, MultiItemTypeAdapter.OnItemClickListener, NewDynamicVideoListAdapter.OnLikeClickLisenler, NewDynamicVideoListAdapter.OnItemClickListener {
    /**
     * Comes from the arguments in initView. It turns pull-to-refresh on or off and decides whether
     * the first load goes through the refresh animation or calls onRefresh directly.
     */
    private var refreshEnable: Boolean = true
    /**
     * Makes only the first onRefresh request page 0; every later refresh requests page 1.
     */
    private var firstLoad: Boolean = true

    override fun getPagesize(): Int {
        return 10
    }

    /**
     * Set only through newInstance, and told when a pull-to-refresh (not a load-more) finishes.
     */
    private var refreshStateListener: NewDynamicFragment.OnRefreshStateChangeLisenler? = null

    /**
     * getAdapter assigns the video adapter here so that fragment lifecycle events reach its
     * players.
     */
    private var pageStateListener: OnPageStateChangeListener? = null

    fun setOnPageStateChangeListener(onPageStateChangeListener: OnPageStateChangeListener) {
        pageStateListener = onPageStateChangeListener
    }

    override fun setLeftImg(): Int {
        return R.mipmap.ico_title_back_white
    }


    /**
     * Replaced each time getAdapter runs; onBackPressed reads its current player.
     */
    var videoAdapter: NewDynamicVideoListAdapter? = null


    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setStatusbarGrey(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    /**
     * Filled by injectDependencies, which initView calls.
     */
    @Inject
    @JvmField
    var presenter: NewDynamicVideoListPresenter? = null

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return CustomStaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
    }

    /**
     * Every row, the first one included, gets a spacing_mid gap above it; initView also adds a
     * divider decoration.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid)


            }
        }
    }

    /**
     * pageType is 1 only when the bean has a video with a non-empty url, otherwise 2: a bean with
     * video.url "a.mp4" gives 1, and a null video or an empty url gives 2. The detail screen
     * always starts with video progress 0.
     */
    fun openDetail(position: Int) {
        val bean = mListDatas[position]
        var pageType = 1
        if (bean.video != null) {
            val video = bean.video
            if (!TextUtils.isEmpty(video.url)) {
                pageType = 1
            } else {
                pageType = 2
            }
        } else {
            pageType = 2
        }

        val goDetail = Intent(getActivity(), DynamicNewDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putString("intent_info_id", bean.info_id.toString())
        bundle.putString("intent_auth_id", bean.author_id.toString())
        bundle.putString("intent_category_id", bean.category_id)
        bundle.putInt("intent_page_type", pageType)
        bundle.putInt("dynamic_detail_data_position", position)
        bundle.putLong("intent_video_progress", 0)
        bundle.putString("intent_video_url", bean.video?.url)
        bundle.putInt("dynamic_detail_data_position", position)
        goDetail.putExtras(bundle)
        startActivity(goDetail)


    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun onClickShare(position: Int) {

    }

    override fun onClickComment(position: Int) {

    }



    /**
     * Passes an empty list to the base overload instead of the current items, and onRefresh stores
     * the result as mMaxId.
     */
    private fun getMaxId(): Long? {
        return getMaxId(emptyList())
    }

    /**
     * With refresh enabled the load goes through the base startRefrsh; with it disabled the
     * refresh layout can't animate, so onRefresh is called directly.
     */
    private fun refreshInitial() {
        if (isRefreshEnable()) {
            startRefrsh()
        } else {
            onRefresh(mRefreshlayout)
        }
    }


    override fun isLayzLoad(): Boolean {
        return true
    }

    override fun sethasFixedSize(): Boolean {
        return false
    }

    /**
     * Only a finished refresh is reported to the listener; load-more completions are not.
     */
    override fun hideRefreshState(isLoadMore: Boolean, success: Boolean) {
        super.hideRefreshState(isLoadMore, success)
        if (!isLoadMore) {
            if (refreshStateListener != null) {
                refreshStateListener!!.onRefreshClosed()
            }
        }
    }

    /**
     * The animated autoRefresh runs only when the base class asks for the animation, the fragment
     * is visible to the user and refresh is enabled; in every other case onRefresh runs directly.
     */
    override fun getNewDataFromNet() {
        if (isNeedRefreshAnimation() && userVisibleHint) {
            if (isRefreshEnable()) {
                autoRefresh(1)
            } else {
                onRefresh(mRefreshlayout)
            }

        } else {
            onRefresh(mRefreshlayout)
        }
    }

    /**
     * Builds the component from the application component and a module that wraps this view, then
     * injects this fragment. It has to run before any request is made.
     */
    fun injectDependencies() {
        DaggerNewDynamicVideoListFragmentPresenterComponent
                .builder()
                .appComponent((AppApplication.AppComponentHolder.getAppComponent()))
                .newDynamicVideoListPresenterModule2(NewDynamicVideoListPresenterModule2(this))
                .build()
                .inject(this)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.short_video)
    }

    /**
     * Also closes the loading dialog that onClickFollow or onClickCollect may have opened, so a
     * failure message does not leave it on screen.
     */
    override fun showMessage(message: String?) {
        super.showMessage(message)
        dismissLoadingDialog()
    }

    /**
     * injectDependencies runs before refreshInitial, so the presenter exists by the time onRefresh
     * requests data.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        setFooterViewBackgroundColorRes(R.color.transparent)
        injectDependencies()
        // Bundle.getBoolean returns false for a missing key, so a bundle without
        // REFRESH_ENABLE_KEY disables refresh; the true default applies only when there are no
        // arguments at all.
        this.refreshEnable = arguments?.getBoolean(REFRESH_ENABLE_KEY) ?: true
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshlayout).setEnableRefresh(refreshEnable)
        refreshInitial()

        mRvList.addItemDecoration(DividerItemNoLasstDecoration(context, 1).apply { setDrawable(ContextCompat.getDrawable(context!!, R.drawable.divider_pension_iteml)!!) })
        // Load-more stays enabled even when pull-to-refresh is off, and this fragment handles it
        // itself.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshlayout).setEnableLoadMore(true)
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshlayout).setOnLoadMoreListener(this)

    }

    override fun isRefreshEnable(): Boolean {
        return refreshEnable
    }

    /**
     * The multi-type adapter has two delegates, the video adapter and the ad item built from
     * mAdMap and mAd. Row clicks go to onItemClick, and the video adapter also becomes the page
     * state listener.
     */
    override fun getAdapter(): MultiItemTypeAdapter<NewDynamicBean> {
        val newDynamicListAdapter = MultiItemTypeAdapter<NewDynamicBean>(context,mListDatas)
        videoAdapter = NewDynamicVideoListAdapter(mActivity as AppCompatActivity )
        videoAdapter?.setOnLikeClickListener(this)
        videoAdapter?.setOnItemClickListener(this)
        newDynamicListAdapter.addItemViewDelegate(videoAdapter)
        newDynamicListAdapter.addItemViewDelegate(NewDynamicListItemForAd(context, mAdMap, mAd))
        newDynamicListAdapter.setOnItemClickListener(this)
        setOnPageStateChangeListener(videoAdapter!!)
        return newDynamicListAdapter
    }

    override fun onBackPressed(): Boolean {
        if (videoAdapter != null) {
            val videoCurrentPlayer = videoAdapter!!.currentVideo
            // When the current player's backPress() returns true, the back press is consumed here and does
            // not reach super.
            if (videoCurrentPlayer != null && videoCurrentPlayer.backPress()) {
                return true
            }
        }
        return super.onBackPressed()
    }

    /**
     * The fast-click guard stops a double tap from opening the detail screen twice.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (UIUtils.isFastClick()) {
            return
        }
        openDetail(position)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // The first refresh loads page 0, so loading more starts after page 1
        if (mPage == 1L) {
            mPage++
        }
        // For example, after a non-first refresh mPage is 1, so it is raised to 2 before the base
        // load-more runs; after the first refresh mPage is 0 and stays 0.
        super.onLoadMore(refreshlayout)
    }

    /**
     * For example, the first call sends page 0 and every later call sends page 1. The same max id
     * goes to the request both as a number and as a string, with isLoadMore false.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        if (firstLoad) {
            mPage = 0
            firstLoad = false
        } else {
            mPage = 1
        }
        mMaxId = getMaxId()
        Log.d("MAXID", "MAXID2 = ${mMaxId}")
        requestNetData(mMaxId!!, false, mMaxId.toString() + "", mPage)
    }
    override fun onResume() {
        super.onResume()
        if (pageStateListener != null) {
            pageStateListener!!.onResume()
        }
    }


    override fun onLikeClicked(view: LottieAnimationView, position: Int, data: NewDynamicBean) {
    }

    /**
     * The refresh indicator is always hidden first. For example, a pull-to-refresh at page 1 that
     * returns 4 items while the list already holds 20 fails every condition, so those 4 items are
     * dropped and the list stays as it was. Load-more results, full pages of 10 and the first
     * page-0 load always reach the base class.
     */
    override fun onNetResponseSuccess(data: MutableList<NewDynamicBean>, isLoadMore: Boolean) {
        hideRefreshState(isLoadMore, true)
        // A short refreshed page does not replace a list that already holds data
        if (isLoadMore || mPage != 1L || data.size >= 10 || listDatas.size <= 0) {
            super.onNetResponseSuccess(data, isLoadMore)
        }

    }


    override fun onPause() {
        super.onPause()
        if (pageStateListener != null) {
            pageStateListener!!.onPause()
        }
    }


    /**
     * position must still index mListDatas, because the row is looked up again when the response
     * arrives.
     */
    override fun onCancelFollowingSuccess(msg: String?, position: Int) {
        ToastUtils.showToast(context, msg)
        dismissLoadingDialog()
        val itemData = mListDatas[position]
        (itemData as NewDynamicBean).is_followed = 0
        adapter.notifyItemChanged(position)
    }

    override fun onCancelCollectSuccess(msg: String?, position: Int) {
        ToastUtils.showToast(context, msg)
        dismissLoadingDialog()
        val itemData = mListDatas[position]
        (itemData as NewDynamicBean).is_favorites = 0
        adapter.notifyItemChanged(position)
    }


    /**
     * Passes the post's info_id along with the position, so onCollectSuccess can update the same
     * row.
     */
    override fun onClickCollect(position: Int) {
        showLoadingDialog()
        val newDynamicBean = mListDatas[position]
        mPresenter.collect(newDynamicBean.info_id, position)
    }


    override fun onFollowingSuccess(msg: String?, position: Int) {
        ToastUtils.showToast(context, msg)
        dismissLoadingDialog()
        val itemData = mListDatas[position]
        (itemData as NewDynamicBean).is_followed = 1
        adapter.notifyItemChanged(position)
    }

    override fun onCollectSuccess(msg: String?, position: Int) {
        ToastUtils.showToast(context, msg)
        dismissLoadingDialog()
        val itemData = mListDatas.get(position)
        (itemData as NewDynamicBean).is_favorites = 1
        adapter.notifyItemChanged(position)
    }


    /**
     * Follows the post's author, not the post, and onFollowingSuccess then marks that row as
     * followed.
     */
    override fun onClickFollow(position: Int) {
        showLoadingDialog()
        val newDynamicBean = mListDatas[position]
        mPresenter.following(newDynamicBean.author_id, position)
    }

    /**
     * Same guarded path as onItemClick, used for clicks raised by the video adapter itself.
     */
    override fun onClickItem(position: Int) {
        if (UIUtils.isFastClick()) {
            return
        }
        openDetail(position)
    }


    /**
     * The destroy event is passed on after the base class tears down.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (pageStateListener != null) {
            pageStateListener!!.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val REFRESH_ENABLE_KEY = "refresh_enable"
        const val FIRST_PAGE = 1

        /**
         * The bundle becomes the fragment's arguments, and its REFRESH_ENABLE_KEY is read in
         * initView. The listener is stored in a plain field rather than in the bundle.
         */
        fun newInstance(bundle: Bundle?, lisenler: NewDynamicFragment.OnRefreshStateChangeLisenler? = null): NewDynamicVideoListFragment2 {
            val fragment = NewDynamicVideoListFragment2()
            fragment.arguments = bundle
            fragment.refreshStateListener = lisenler
            return fragment
        }
    }

}
