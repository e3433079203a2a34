package com.evratix.thinksnsplus.modules.dynamic.list;

import android.view.View;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForOneImage;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * The older feed list over DynamicDetailBean: the comments of the information item under
 * "bundle_info_id", paged after the last one shown. Subclasses choose its header, adverts and empty
 * view.
 */
public class DynamicFragment extends TSListFragmentForDownload<DynamicContract.Presenter, DynamicDetailBean>
        implements DynamicContract.View {

    /**
     * Told when a row's comment action is tapped.
     */
    public interface OnCommentClickListener {
        void onCommentClick(DynamicDetailBean dynamic, int position);
    }

    public OnCommentClickListener onCommentClickListener;

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        onCommentClickListener = listener;
    }

    @Override
    public long getInfoId() {
        return getArguments() == null ? 0 : getArguments().getLong("bundle_info_id");
    }

    @Override
    public void initView(View rootView) {
        DynamicPresenter presenter = new DynamicPresenter(this);
        AppBasePresenter_MembersInjector.injectMembers(presenter, AppApplication.AppComponentHolder.getAppComponent());
        setPresenter(presenter);
        super.initView(rootView);
        setEmptView();
        mEmptyView.setClickable(emptyViewEnableClick());
        if (showHeaderView()) {
            initHeaderData();
        }
    }

    @Override
    public MultiItemTypeAdapter getAdapter() {
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        adapter.addItemViewDelegate(new DynamicListBaseItem(getContext()));
        adapter.addItemViewDelegate(new DynamicListItemForOneImage(getContext()));
        return adapter;
    }

    /**
     * Shapes the empty view; answers its image, 0 for none.
     */
    public int setEmptView() {
        return 0;
    }

    public boolean emptyViewEnableClick() {
        return true;
    }

    public boolean showHeaderView() {
        return true;
    }

    public boolean showAdvertView() {
        return true;
    }

    @Override
    public boolean isSupportAdvert() {
        return showAdvertView();
    }

    /**
     * Where the list's rows come from, for the server's timeline.
     */
    public String getTimelineFrom() {
        return "";
    }

    public void initHeaderData() {
    }

    /**
     * A row was put in at position (an adapter position), at the top when isTop.
     */
    public void showNewDynamic(int position, boolean isTop) {
        mHeaderAndFooterWrapper.notifyItemInserted(position);
        if (isTop) {
            mRvList.scrollToPosition(position);
        }
    }

    /**
     * Takes the row out of the list.
     */
    public void deleteDynamic(DynamicDetailBean dynamicBean, int position) {
        mListDatas.remove(dynamicBean);
        refreshData();
        setEmptyViewVisiable(mListDatas.isEmpty());
    }

    @Override
    public Long getMaxId(List<DynamicDetailBean> data) {
        return mListDatas.isEmpty() ? null : mListDatas.get(mListDatas.size() - 1).getId();
    }
}
