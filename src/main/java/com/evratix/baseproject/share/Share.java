package com.evratix.baseproject.share;

/**
 * Where a content is shared to; DOWNLOAD saves it on the device instead.
 */
public enum Share {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, WEIBO, DOWNLOAD
}
