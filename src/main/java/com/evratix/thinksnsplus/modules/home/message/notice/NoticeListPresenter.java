/*
 * Presenter for the notice list. It calls the repository for a page of notices, one notice's
 * detail, or mark-all-read, and reports each outcome to the view through the contract callbacks.
 * Each subscription goes through addSubscrebe on the base presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.NoticeDetailBean;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import java.util.List;

import javax.inject.Inject;

public class NoticeListPresenter extends AppBasePresenter<NoticeListContract.View>
        implements NoticeListContract.Presenter {
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public NoticeListPresenter(NoticeListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadNoticeList(final int page, boolean isLoad) {
        addSubscrebe(pensionRepository.getNoticeList(page).subscribe(new BaseSubscribeForV2<List<NoticeBean>>() {

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // Reporting the failure lets the view stop its refresh indicators and undo a
                // load-more page step.
                mRootView.showError(message);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onSuccess(List<NoticeBean> noticeList) {
                // Only an empty first page counts as an empty screen. Empty later pages still go
                // to showNoticeList, which lets the view roll back its page counter.
                if (page == 1 && (noticeList == null || noticeList.size() == 0)) {
                    mRootView.showEmpty();
                } else {
                    mRootView.showNoticeList(noticeList);
                }
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);

            }
        }));
    }

    @Override
    public void getNoticeDetail(NoticeBean notice, final int position) {
        try {
            // The notice id is a string and must parse as an int. Otherwise the exception is only
            // printed, no request is made and the view gets no callback.
            addSubscrebe(pensionRepository.getNoticeDetail(Integer.parseInt(notice.getId()))
                    .subscribe(new BaseSubscribeForV2<NoticeDetailBean>() {
                        @Override
                        public void onSuccess(NoticeDetailBean bean) {
                            // Passes the original notice and position back so the view can mark
                            // that row read.
                            mRootView.showNoticeDetail(notice, bean.getContent(), position);
                        }
                    }));

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void readAll() {
        addSubscrebe(pensionRepository.readAllMsg()
                .subscribe(new BaseSubscribeForV2<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Only a successful response triggers the view's refresh; this subscriber
                        // overrides no failure callback.
                        mRootView.showReadAll();
                    }
                }));
    }
}
