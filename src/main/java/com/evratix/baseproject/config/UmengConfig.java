package com.evratix.baseproject.config;

/**
 * The addresses a share points at.
 */
public class UmengConfig {

    /**
     * The H5 pages of the app's server.
     */
    public static class TSH5ShareUtils {

        /**
         * The H5 page at path for the content id, e.g. "h5/#/imgText?" and 12 give
         * APP_DOMAIN + "h5/#/imgText?id=12".
         */
        public static String getShareH5Path(String path, long id) {
            return ApiConfig.APP_DOMAIN + path + "id=" + id;
        }
    }

    /**
     * The WeChat mini program's pages.
     */
    public static class TSMiniprogramShareUtils {

        public static final String WEIXIN_MINI_PAGES_FEED = "pages/feed/detail";

        public static String getMiniprogramPath(String page, long id) {
            return page + "?id=" + id;
        }
    }
}
