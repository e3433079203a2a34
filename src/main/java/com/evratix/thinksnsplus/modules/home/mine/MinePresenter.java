package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.pension.NoticeBean;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * One instance per fragment scope, built with the view from MinePresenterModule.
 */
@FragmentScoped
public class MinePresenter extends AppBasePresenter<MineContract.View> implements MineContract.Presenter {
    @Inject
    public UserInfoRepository userInfoRepository;
    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public MinePresenter(MineContract.View view) {
        super(view);
    }

    @Override
    public void getUserInfoFromDB() {
        if (isLogin()) {
            mRootView.setUserInfo(getUserInfoBeanGreenDao().getUserInfoById(String.valueOf(AppApplication.getMyUserId())));
        }
    }

    @Override
    public void updateUserInfo() {
        if (!isLogin()) {
            return;
        }
        addSubscrebe(userInfoRepository.getCurrentUser().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean user) {
                getUserInfoBeanGreenDao().insertOrReplace(user);
                mRootView.setUserInfo(user);
            }
        }));
    }

    /**
     * The tab keeps no circles: the view only needs the local user (a guest's too) to stand behind
     * its clicks.
     */
    @Override
    public void updateUserCircles() {
        mRootView.updateUserCircles(null, null);
    }

    /**
     * The tab shows no new-message or circle tips, so nothing is requested for them.
     */
    @Override
    public void updateUserNewMessage() {
    }

    @Override
    public void getCircleNotification() {
    }

    /**
     * The dot shows while any notice on the first page is unread.
     */
    @Override
    public void getUnReadNotice() {
        // A guest has no notices, so no dot.
        if (!isLogin()) {
            mRootView.showUnreadNoticeDot(false);
            return;
        }
        addSubscrebe(pensionRepository.getNoticeList(1).subscribe(new BaseSubscribeForV2<List<NoticeBean>>() {
            @Override
            public void onSuccess(List<NoticeBean> notices) {
                boolean unread = false;
                for (NoticeBean notice : notices) {
                    unread |= notice.getIs_read() == 0;
                }
                mRootView.showUnreadNoticeDot(unread);
            }
        }));
    }
}
