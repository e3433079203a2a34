package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.modules.home.hold.MyShareHoldActivity;
import com.evratix.thinksnsplus.modules.home.hold.MyShareHoldIPOFragment;
import com.evratix.thinksnsplus.modules.home.ipo.IPOFragment;
import com.evratix.thinksnsplus.modules.home.message.notice.NoticeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class IPOTest {

    @Test
    public void theIpoTabShowsTheValuesAndChartCountsDownAndItsProductsOpenOrTell() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        IPOFragment ipo = TestServer.openTab(4);
        TestServer.waitFor(() -> ipo.txtAssPrice.getText().length() > 0);

        assertEquals("1.26", ipo.txtAssPrice.getText().toString());
        assertEquals(server.state().getJSONObject("ipo").getJSONArray("kline").size(), ((com.github.mikephil.charting.data.LineDataSet) ipo.lineChart.getData().getDataSetByIndex(0)).getValues().size());
        assertEquals(2, ipo.gridProduct.getChildCount());
        String second = ((TextView) ipo.tsSecond2.getCurrentView()).getText().toString();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(second, ((TextView) ipo.tsSecond2.getCurrentView()).getText().toString());

        ipo.gridProduct.getChildAt(1).findViewById(R.id.iv_app_icon).performClick();
        assertEquals("在线问诊即将开放", ShadowToast.getTextOfLatestToast());
        ipo.gridProduct.getChildAt(0).findViewById(R.id.iv_app_icon).performClick();
        assertEquals(NoticeListActivity.class.getName(), Shadows.shadowOf(ipo.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheServerUnreachableTheEmptyViewShowsAndATapRetries() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        IPOFragment[] ipo = new IPOFragment[1];
        TestServer.offline(() -> {
            ipo[0] = TestServer.openTab(4);
            TestServer.waitFor(() -> ipo[0].emptyView.getVisibility() == View.VISIBLE && ipo[0].layerContent.getVisibility() == View.GONE);
        });
        TestServer.login("13800000001", "123456");
        ipo[0].emptyView.performClick();
        TestServer.waitFor(() -> ipo[0].layerContent.getVisibility() == View.VISIBLE && ipo[0].emptyView.getVisibility() == View.GONE);
        assertEquals("1.26", ipo[0].txtAssPrice.getText().toString());
    }

    @Test
    public void myHoldingsShowTheUsersShares() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        MyShareHoldActivity activity = Robolectric.buildActivity(MyShareHoldActivity.class).setup().get();
        MyShareHoldIPOFragment hold = (MyShareHoldIPOFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> hold.txtMyShareHold.getText().length() > 0);
        assertEquals("500", hold.txtMyShareHold.getText().toString());
    }
}
