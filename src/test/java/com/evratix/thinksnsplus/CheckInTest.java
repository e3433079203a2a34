/*
 * Checks the daily check-in through the app's own UserInfoRepository, taken from the application's
 * component after the login in setUp. checkIn subscribes once and stores either the CheckInBean on
 * success or the failure message, so the caller tells the two outcomes apart by their type. The
 * test expects a bean on the first call and the message string on the second, with foodstamp
 * raised only by the first reward.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.login("13800000001", "123456");
    }

    private Object checkIn(UserInfoRepository repository) {
        AtomicReference<Object> answer = new AtomicReference<>();
        repository.checkIn().subscribe(new BaseSubscribeForV2<CheckInBean>() {
            @Override
            public void onSuccess(CheckInBean data) {
                answer.set(data);
            }

            @Override
            public void onFailure(String message, int code) {
                answer.set(message);
            }
        });
        // The waitFor condition holds only once a callback has set the reference, so a success
        // with null data or a failure with a null message leaves it unset.
        TestServer.waitFor(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void aCheckInAddsItsRewardOnceADay() {
        UserInfoRepository repository = AppApplication.AppComponentHolder.getAppComponent().userInfoRepository();
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        long before = user.getLongValue("foodstamp");

        CheckInBean first = (CheckInBean) checkIn(repository);
        // The server's foodstamp must grow by exactly get_integral: for example, 100 before plus a
        // reward of 10 must read 110.
        assertEquals(before + first.getGet_integral(), user.getLongValue("foodstamp"));

        // The second call the same day must fail, and its message must equal this string, while
        // the foodstamp stays at its first-call value.
        assertEquals("今天已经签到过了", checkIn(repository));
        assertEquals(before + first.getGet_integral(), user.getLongValue("foodstamp"));
    }
}
