package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import com.zhpan.bannerview.BannerViewPager;

/**
 * The banner over a feed list; it turns only while its page is started.
 */
public class DynamicBannerHeader {

    public final BannerViewPager<?> banner;

    public DynamicBannerHeader(BannerViewPager<?> banner) {
        this.banner = banner;
    }

    public void startBanner() {
        banner.setAutoPlay(true);
    }

    public void stopBanner() {
        banner.setAutoPlay(false);
    }
}
