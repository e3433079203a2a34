// Stand-in for the Umeng social SDK, which is not rebuilt here. WeChat counts as installed when the
// setting umeng.wechat.token (a system property) holds the access token that its sign-in returns.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
