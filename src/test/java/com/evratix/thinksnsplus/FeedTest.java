package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.utils.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void theFeedShowsTheServersTabsAndEachTabItsContents() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        MainFragment main = TestServer.openTab(0);
        TestServer.waitFor(() -> main.tabs.size() == 5);
        assertTrue(MMKVUtil.getMmkvTabInfo().contains("养生"));
        NewDynamicFragment recommend = (NewDynamicFragment) main.pages.get(main.currentPage);
        assertEquals(-2, recommend.infoId);
        TestServer.waitFor(() -> recommend.mListDatas.size() == 10);

        main.tabRow.getChildAt(3).performClick();
        NewDynamicFragment science = (NewDynamicFragment) main.pages.get(3);
        TestServer.waitFor(() -> science.mListDatas.size() == 8);
        for (NewDynamicBean content : science.mListDatas) {
            assertEquals("1", content.getCategory_id());
        }
    }

    @Test
    public void aRowOpensItsDetailWhereTheReaderCommentsFollowsTheAuthorAndCollects() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        MainFragment main = TestServer.openTab(0);
        TestServer.waitFor(() -> main.tabs.size() == 5);
        NewDynamicFragment recommend = (NewDynamicFragment) main.pages.get(main.currentPage);
        TestServer.waitFor(() -> recommend.mRvList.findViewHolderForAdapterPosition(1) != null);
        recommend.mRvList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = Shadows.shadowOf(main.requireActivity()).getNextStartedActivity();
        assertEquals(DynamicNewDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("102", open.getStringExtra("intent_info_id"));

        DynamicNewDetailActivity activity = Robolectric.buildActivity(DynamicNewDetailActivity.class, open).setup().get();
        DynamicNewDetailFragment detail = (DynamicNewDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> detail.txtPageTitle.getText().length() > 0);
        assertEquals("每天喝多少水才合适", detail.txtPageTitle.getText().toString());

        detail.onSendClick(null, "");
        assertEquals(activity.getString(R.string.toast_tip_comment), ShadowToast.getTextOfLatestToast());
        detail.onSendClick(null, "说得很对");
        JSONObject content = server.state().getJSONArray("infos").getJSONObject(1);
        TestServer.waitFor(() -> content.getJSONArray("comments") != null && detail.commentList.size() == 1);
        assertEquals("说得很对", detail.commentList.get(0).getBody());

        detail.txtFollow.performClick();
        detail.ivCollect.performClick();
        JSONObject reader = server.state().getJSONArray("users").getJSONObject(0).getJSONObject("state");
        TestServer.waitFor(() -> reader.getJSONArray("followings") != null && reader.getJSONArray("followings").contains("3")
                && reader.getJSONArray("collections") != null && reader.getJSONArray("collections").contains("102"));
    }
}
