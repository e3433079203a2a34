package com.evratix.thinksnsplus.modules.home.message.notice;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the stored view to the presenter. The fragment passes itself.
 */
@Module
public class NoticeListModule {

    public final NoticeListContract.View view;

    public NoticeListModule(NoticeListContract.View view) {
        this.view = view;
    }

    @Provides
    public NoticeListContract.View provideNoticeListView() {
        return view;
    }
}
