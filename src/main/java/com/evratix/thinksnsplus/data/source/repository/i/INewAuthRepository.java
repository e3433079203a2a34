package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.AliPayBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.AuthInfoBean;
import com.evratix.thinksnsplus.data.beans.AuthResultBean;
import com.evratix.thinksnsplus.data.beans.BaseBean;
import com.evratix.thinksnsplus.data.beans.FaceBean;

import rx.Observable;

/**
 * @describe 认证相关接口
 */

public interface INewAuthRepository {
    /**
     * 获取认证上传 token
     */
    Observable<AuthBean> uploadToken(String type);

    /**
     * 提交实名认证信息
     */
    Observable<AuthResultBean> postVerification(String name, String cardId, String mobile);

    /**
     * 获取当前用户认证信息
     */
    Observable<AuthInfoBean> getAuthInfo();

    /**
     * 人脸识别
     */
    Observable<FaceBean> getFaceId(String userName, String idCard);

    /**
     * 获取支付宝授权参数
     */
    Observable<AliPayBean> postAliPayDetail(String authCode);

    /**
     * 提交支付宝返回参数信息
     */
    Observable<BaseBean> postBindAliPay(String name, String authCode);
}
