/*
 * Reuses DynamicFragment's feed list to show the dynamics of one headline. It turns off refresh,
 * the header, adverts, the status view and center loading, and it tags its timeline requests with
 * its own source string. It adjusts the paging cursor when the last item has feed_from -2000. It
 * switches the list background between white and bgColor depending on whether the list is empty.
 * When a dynamic with a positive id is added or deleted, it notifies the container fragment of
 * InfoDetailActivity.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *
 * @Describe 头条动态实现
 */
public class InfoDynamicFragment extends DynamicFragment {

    /**
     * @param infoId     传入头条id
     */
    public static InfoDynamicFragment newInstance(long infoId,OnCommentClickListener listener) {
        // The listener is set on the instance itself and is not put into the arguments bundle;
        // only the headline id goes there, under bundle_info_id.
        InfoDynamicFragment infoDynamicFragment = new InfoDynamicFragment();
        infoDynamicFragment.setOnCommentClickListener(listener);
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_info_id", infoId);
        infoDynamicFragment.setArguments(bundle);
        return infoDynamicFragment;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }



    @Override
    public boolean isRefreshEnable() {
        return false;
    }


    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Restyles the shared empty view: the image is hidden, the error text fills the container, is
     * aligned top-centre and is pushed down by a dimension resource; then 0 is returned.
     */
    @Override
    public int setEmptView() {
        mEmptyView.hideImageContainer();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmptyView.getTvError().getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mEmptyView.getTvError().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mEmptyView.getTvError().setPadding(0, getResources().getDimensionPixelOffset(R.dimen.qa_detail_dynamic_emptyview_padding_top), 0, 0);
        return 0;
    }

    /**
     * Reads the cursor from mListDatas rather than from the data argument and returns null for an
     * empty list. Example: with ids 10, 11 and 12, where the last item has feed_from -2000, it
     * returns 11; a single item with feed_from -2000 returns null.
     */
    @Override
    public Long getMaxId(@NotNull List<DynamicDetailBean> data) {
        if (mListDatas.size() > 0) {
            DynamicDetailBean dynamicDetailBean = mListDatas.get(mListDatas.size() - 1);
            if (dynamicDetailBean.getFeed_from() == -2000) { // 最后一条的 feed_from 为 -2000 时，取倒数第二条数据作为最大id
                if (mListDatas.size() < 2) {
                    return null;
                }
                dynamicDetailBean = mListDatas.get(mListDatas.size() - 2);
            }
            return dynamicDetailBean.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean emptyViewEnableClick() {
        return false;
    }

    @Override
    public boolean showHeaderView() {
        return false;
    }

    @Override
    public boolean showAdvertView() {
        return false;
    }

    @Override
    public String getTimelineFrom() {
        return "from_info_detial";
    }

    @Override
    public void initHeaderData() {

    }

    @Override
    public boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    public void onCacheResponseSuccess(List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onCacheResponseSuccess(data, isLoadMore);
        // Checked after the super call, so the colour matches mListDatas as the parent left it:
        // white when empty, bgColor otherwise.
        mRlListContainer.setBackgroundResource(mListDatas.isEmpty()?R.color.white:R.color.bgColor);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        mRlListContainer.setBackgroundResource(mListDatas.isEmpty()?R.color.white:R.color.bgColor);

    }

    @Override
    public void showNewDynamic(int position, boolean isTop) {
        super.showNewDynamic(position, isTop);
        // position includes the wrapper's header rows, so subtracting them gives the index into
        // mListDatas; with one header, position 3 maps to item 2.
        int newPostion = position - mHeaderAndFooterWrapper.getHeadersCount();
        if(getActivity() instanceof InfoDetailActivity){
            // The null check comes before the comparison so a null id is not unboxed; a null or
            // non-positive id skips the container callback.
            if(mListDatas.get(newPostion).getId() != null&& (mListDatas.get(newPostion).getId() > 0)){
                ((InfoDetailActivity) getActivity()).getContanierFragment().sendDynamicCommentSuccess();
            }
        }
    }

    @Override
    public void deleteDynamic(DynamicDetailBean dynamicBean, int position) {
        super.deleteDynamic(dynamicBean, position);
        if(getActivity() instanceof InfoDetailActivity){
            // Uses the same id rule as showNewDynamic, applied after super.deleteDynamic has run.
            if(dynamicBean.getId() != null && (dynamicBean.getId() > 0)){
                ((InfoDetailActivity) getActivity()).getContanierFragment().deleteDynamicCommentSuccess();
            }
        }
    }
}
