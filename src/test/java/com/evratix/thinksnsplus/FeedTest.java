/*
 * Exercises the feed tabs, the content detail page, author pages, search, at-user picking, follow
 * and fan lists, info details and the video list under Robolectric against the stub ApiServer.
 * Every test starts its own server through TestServer.start, often edits that server's in-memory
 * JSON state before any screen loads, and reads the same objects back after touches to see what
 * the app's requests changed. Screens are chained: the intent one screen starts is fetched from
 * its shadow activity and used to build the next. TestServer.waitFor and letAnswersArrive absorb
 * the asynchronous answers. The main looper is idled after scrolls so rows are laid out before
 * they are looked up by adapter position.
 */
package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evratix.thinksnsplus.data.beans.NewDynamicBean;
import com.evratix.thinksnsplus.modules.dynamic.list.newvideo.NewDynamicVideoListActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.newvideo.NewDynamicVideoListFragment2;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.newdetail.DynamicNewDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.newlist.NewDynamicFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailFragment;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FansListActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowListActivity;
import com.evratix.thinksnsplus.modules.home.mine.My_centerActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerFragment;
import com.evratix.thinksnsplus.utils.MMKVUtil;

import com.tbruyelle.rxpermissions.RxPermissions;

import cn.jzvd.Jzvd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * The contents a list shows, its ad row left out.
     */
    private static long contents(NewDynamicFragment list) {
        // Ad rows carry an ad index of zero or more, and content rows carry one of -1 or below.
        // Counting those gives the contents: eleven rows with one ad row give 10.
        return list.mListDatas.stream().filter(row -> row.getAdIndex() <= -1).count();
    }

    /**
     * Adds count copies of the seed's last content, a video, under ids of their own.
     */
    private static void addVideos(ApiServer server, int count) {
        // The last seed info is the video that serves as the template for every copy.
        JSONArray infos = server.state().getJSONArray("infos");
        JSONObject video = infos.getJSONObject(infos.size() - 1);
        for (int i = 0; i < count; i++) {
            // Each copy gets its own info_id counting from 200, so 11 copies use 200 through 210.
            infos.add(((JSONObject) video.clone()).fluentPut("info_id", String.valueOf(200 + i)));
        }
    }

    @Test
    public void theFeedShowsTheServersTabsEachWithItsContentsPagedAndRefreshed() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // The science tab holds 12 contents.
        JSONArray infos = server.state().getJSONArray("infos");
        // The first category-1 info in the seed is the template for the padding below.
        JSONObject science = infos.stream().map(o -> (JSONObject) o).filter(info -> "1".equals(info.getString("category_id"))).findFirst().get();
        int scienceCount = (int) infos.stream().filter(o -> "1".equals(((JSONObject) o).getString("category_id"))).count();
        // The loop runs from the seed's science count up to 12 and adds nothing if the seed
        // already has 12 or more. With 8 in the seed, 4 copies with ids 308 to 311 are added.
        for (int i = scienceCount; i < 12; i++) {
            infos.add(((JSONObject) science.clone()).fluentPut("info_id", String.valueOf(300 + i)));
        }
        MainFragment main = TestServer.openTab(0);
        // The five tabs come from the server, so the test waits for them before picking any page.
        TestServer.waitFor(() -> main.tabs.size() == 5);
        // The tab list is also cached through MMKVUtil, and the check looks for one tab name in
        // that cache.
        assertTrue(MMKVUtil.getMmkvTabInfo().contains("养生"));
        NewDynamicFragment recommend = (NewDynamicFragment) main.pages.get(main.currentPage);
        // The page shown first is the recommend page, which carries infoId -2.
        assertEquals(-2, recommend.infoId);
        // The first page's third row is the feed ad.
        TestServer.waitFor(() -> contents(recommend) == 10 && recommend.mListDatas.size() == 11);
        // The ad row takes adapter position 2 and pushes the later contents down by one.
        assertEquals(0, recommend.mListDatas.get(2).getAdIndex());
        // Scrolled to, the row is laid out with the ad's view.
        recommend.mRvList.scrollToPosition(2);
        // Idling the main looper lets the scroll finish its layout; without it
        // findViewHolderForAdapterPosition can return null.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A laid-out ad row has children only once the ad view has been added to it.
        ViewGroup adRow = (ViewGroup) recommend.mRvList.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(adRow.getChildCount() > 0);

        // A scroll far past the end triggers the next page's load.
        recommend.mRvList.scrollBy(0, 100_000);
        // The expected total is 13 plus the science padding, 12 - scienceCount. With 8 science
        // items in the seed, that is 13 + 4 = 17 contents.
        TestServer.waitFor(() -> contents(recommend) == 13 + 12 - scienceCount);
        // A pull to refresh starts at the top of the list.
        recommend.mRvList.scrollToPosition(0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // autoRefresh starts the refresh layout's own pull, which reloads from the first page.
        recommend.mRefreshlayout.autoRefresh();
        // After the refresh ends, the list holds one page of 10 contents again instead of
        // everything loaded before it.
        TestServer.waitFor(() -> contents(recommend) == 10 && !recommend.mRefreshlayout.isRefreshing());

        // Tab row child 3 and page 3 are the same tab, so touching the fourth tab selects the
        // fourth page.
        TestServer.touch(main.tabRow.getChildAt(3));
        NewDynamicFragment scienceTab = (NewDynamicFragment) main.pages.get(3);
        // Its first page comes once, with one ad row, and the next page brings the rest.
        TestServer.waitFor(() -> contents(scienceTab) == 10 && scienceTab.mListDatas.size() == 11);
        // Waiting on for answers that may still arrive shows the first page was delivered only
        // once, because the row count stays at 11.
        TestServer.letAnswersArrive(300);
        assertEquals(11, scienceTab.mListDatas.size());
        scienceTab.mRvList.scrollBy(0, 100_000);
        TestServer.waitFor(() -> contents(scienceTab) == 12);
        // Twelve contents plus the single ad row make 13, so the second page adds no ad of its
        // own.
        assertEquals(13, scienceTab.mListDatas.size());
        for (NewDynamicBean content : scienceTab.mListDatas) {
            // Every non-ad row has category_id 1, so the tab loads only its own category.
            assertTrue(content.getAdIndex() > -1 || "1".equals(content.getCategory_id()));
        }
    }

    @Test
    public void theVideoTabListsTheVideosWhoseCollectAndFollowChangeTheServersState() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // Together with the seed video, the eleven copies make 12 videos, which is more than one
        // page of 10.
        addVideos(server, 11);
        MainFragment main = TestServer.openTab(0);
        TestServer.waitFor(() -> main.tabs.size() == 5);
        TestServer.touch(main.tabRow.getChildAt(2));
        NewDynamicVideoListFragment2 videos = (NewDynamicVideoListFragment2) main.pages.get(2);
        TestServer.waitFor(() -> videos.mListDatas.size() == 10);
        // The seed's video, 113, heads the list ahead of the added copies.
        assertEquals("113", videos.mListDatas.get(0).getInfo_id());
        videos.mRvList.scrollBy(0, 100_000);
        // The scroll to the end loads the remaining 2 videos.
        TestServer.waitFor(() -> videos.mListDatas.size() == 12);

        videos.mRvList.scrollToPosition(0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = videos.mRvList.findViewHolderForAdapterPosition(0).itemView;
        // Collect is touched on the row's own view, which the adapter binds to the first video.
        TestServer.touch(row.findViewById(R.id.txt_collect));
        // The collected row is redrawn; its follow is touched once the redraw has ended.
        TestServer.waitFor(() -> videos.mListDatas.get(0).getIs_favorites() == 1);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The holder is looked up again after the redraw, because the view captured before it may
        // no longer be the bound one.
        TestServer.touch(videos.mRvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_follow));
        // The reader's state object on the server collects the ids of followed users and collected
        // contents.
        JSONObject reader = server.state().getJSONArray("users").getJSONObject(0).getJSONObject("state");
        TestServer.waitFor(() -> videos.mListDatas.get(0).getIs_favorites() == 1 && videos.mListDatas.get(0).getIs_followed() == 1);
        // The collection holds the content id, and the following holds its author's id, 3.
        assertEquals("[\"113\"]", reader.getJSONArray("collections").toJSONString());
        assertEquals("[\"3\"]", reader.getJSONArray("followings").toJSONString());
        // The row on screen shows the new state.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View shown = videos.mRvList.findViewHolderForAdapterPosition(0).itemView;
        // The follow label takes the string resource for a followed author once the row is
        // rebound.
        assertEquals(main.getString(R.string.followed), ((TextView) shown.findViewById(R.id.txt_follow)).getText().toString());
        // A second touch on collect undoes it, and the server's collections array is left empty.
        TestServer.touch(shown.findViewById(R.id.txt_collect));
        TestServer.waitFor(() -> videos.mListDatas.get(0).getIs_favorites() == 0);
        assertEquals("[]", reader.getJSONArray("collections").toJSONString());

        // The comment count opens the content, as the row does.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The comment count starts the same detail activity that a touch on the row starts.
        TestServer.touch(videos.mRvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_comment));
        Intent content = Shadows.shadowOf(videos.requireActivity()).getNextStartedActivity();
        assertEquals(DynamicNewDetailActivity.class.getName(), content.getComponent().getClassName());
        // The detail is addressed by the content id passed as the intent_info_id extra.
        assertEquals("113", content.getStringExtra("intent_info_id"));
    }

    @Test
    public void aRowOpensItsDetailWhereTheReaderCommentsFollowsTheAuthorAndCollects() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        MainFragment main = TestServer.openTab(0);
        TestServer.waitFor(() -> main.tabs.size() == 5);
        NewDynamicFragment recommend = (NewDynamicFragment) main.pages.get(main.currentPage);
        // The page's feed ad joins its ten rows before a row is touched (the list is redrawn then).
        TestServer.waitFor(() -> recommend.mListDatas.size() == 11 && recommend.mRvList.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the page's second content, 102; the ad row sits after it at 2, so it does
        // not shift this row.
        TestServer.touch(recommend.mRvList.findViewHolderForAdapterPosition(1).itemView);
        Intent open = Shadows.shadowOf(main.requireActivity()).getNextStartedActivity();
        assertEquals(DynamicNewDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("102", open.getStringExtra("intent_info_id"));

        // The detail is built from the very intent the feed started, so the extras under test are
        // the feed's own.
        DynamicNewDetailActivity activity = Robolectric.buildActivity(DynamicNewDetailActivity.class, open).setup().get();
        DynamicNewDetailFragment detail = (DynamicNewDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> detail.txtPageTitle.getText().length() > 0);
        assertEquals("每天喝多少水才合适", detail.txtPageTitle.getText().toString());
        // The page's feed ad comes through the ad flow.
        TestServer.waitFor(() -> detail.layerAd.getChildCount() > 0);

        // An empty comment is refused with a toast and sends nothing.
        detail.onSendClick(null, "");
        assertEquals(activity.getString(R.string.toast_tip_comment), ShadowToast.getTextOfLatestToast());
        detail.onSendClick(null, "说得很对");
        // Content 102 is the second seed info, so the new comment is stored on that object.
        JSONObject content = server.state().getJSONArray("infos").getJSONObject(1);
        // The comments array exists only after the first comment reaches the server, hence the
        // null check.
        TestServer.waitFor(() -> content.getJSONArray("comments") != null && detail.commentList.size() == 1);
        assertEquals("说得很对", detail.commentList.get(0).getBody());

        // Follow and collect are both touched before waiting, since each request lands on its own.
        TestServer.touch(detail.txtFollow);
        TestServer.touch(detail.ivCollect);
        JSONObject reader = server.state().getJSONArray("users").getJSONObject(0).getJSONObject("state");
        // The followings and collections arrays may be missing until their first change, so each
        // is null-checked before contains.
        TestServer.waitFor(() -> reader.getJSONArray("followings") != null && reader.getJSONArray("followings").contains("3")
                && reader.getJSONArray("collections") != null && reader.getJSONArray("collections").contains("102"));

        // A fresh detail page reads follow and collect back from the server, so its flags show
        // what was stored.
        DynamicNewDetailFragment reloaded = openDetail(open);
        TestServer.waitFor(() -> reloaded.txtPageTitle.getText().length() > 0);
        assertTrue(reloaded.isFollowed && reloaded.isCollected);
        assertEquals(activity.getString(R.string.followed), reloaded.txtFollow.getText().toString());
        // An article has one back, its top bar's, which closes it.
        assertFalse(reloaded.ivVideoBack.isShown());
        TestServer.touch(reloaded.ivBack);
        assertTrue(reloaded.requireActivity().isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void aVideoContentOpensOnTheVideoPageAndPlaysItsVideo() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        // Page type 1 opens the video layout, and the URL extra is what the player is given.
        DynamicNewDetailFragment detail = openDetail(new Intent().putExtra("intent_info_id", "113").putExtra("intent_category_id", "1")
                .putExtra("intent_auth_id", "3").putExtra("intent_page_type", 1).putExtra("intent_video_url", "files/cpr.mp4"));
        TestServer.waitFor(() -> detail.txtPageVideoTitle.getText().length() > 0);
        assertEquals("三分钟学会心肺复苏", detail.txtPageVideoTitle.getText().toString());
        assertEquals("files/cpr.mp4", detail.jzvdStd.url);
        // A player state other than idle shows that playback was started.
        assertTrue(detail.jzvdStd.state != Jzvd.STATE_IDLE);
        // The text-and-image layer is hidden on the video layout.
        assertEquals(View.GONE, detail.layerTxtImg.getVisibility());
        // The reading reward's float leaves +关注 free to touch.
        TestServer.waitFor(() -> detail.floatDragView != null);
        android.graphics.Rect badge = new android.graphics.Rect();
        android.graphics.Rect follow = new android.graphics.Rect();
        detail.floatDragView.badge.getGlobalVisibleRect(badge);
        detail.txtVideoFollow.getGlobalVisibleRect(follow);
        assertFalse(android.graphics.Rect.intersects(badge, follow));
        TestServer.touch(detail.txtVideoFollow);
        // The follow request has landed once the fragment's isFollowed flag is set.
        TestServer.waitFor(() -> detail.isFollowed);
    }

    @Test
    public void readingAContentLongEnoughEarnsItsRewardOnceADay() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        JSONObject reader = server.state().getJSONArray("users").getJSONObject(0);
        // The reading reward is paid in foodstamp, and the value before reading is the baseline.
        long before = reader.getLongValue("foodstamp");
        Intent open = article();
        DynamicNewDetailFragment detail = openDetail(open);
        TestServer.waitFor(() -> detail.floatDragView != null);
        // Thirty seconds of looper time let the reading float run its count on the page.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Any rise over the baseline counts, so the check does not depend on the reward's size.
        TestServer.waitFor(() -> reader.getLongValue("foodstamp") > before);

        // Reopening the same content the same day builds a page with no reading float.
        DynamicNewDetailFragment again = openDetail(open);
        TestServer.waitFor(() -> again.txtPageTitle.getText().length() > 0);
        // A null floatDragView means no reward is offered for this content a second time.
        assertNull(again.floatDragView);

        // The reward counts for the health-money tab's reading task, and the next article's float
        // has one round fewer. The tab's bubbles would float on for ever, and their frames move the
        // test's clock: they end at once here, so the next float shows its rounds before it counts.
        org.robolectric.shadows.ShadowUiAutomation.setAnimationScaleCompat(0);
        // Tab 1 is the health-money tab, whose daily task list is read from its recycler.
        RecyclerView daily = TestServer.openTab(1).getView().findViewById(R.id.layer_recycler_daily);
        TestServer.waitFor(() -> daily.getChildCount() == 2);
        // The reading task shows one of its three reads as done.
        assertEquals("阅读文章(1/3)", ((TextView) daily.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        // Copying the intent keeps the article's extras and changes only the content id, to 102.
        DynamicNewDetailFragment next = openDetail(new Intent(open).putExtra("intent_info_id", "102"));
        TestServer.waitFor(() -> next.floatDragView != null);
        // One round was used by the earlier read, so the next float shows 2 rounds left.
        assertTrue(next.floatDragView.badge.getText().toString().endsWith("剩余2轮"));
    }

    @Test
    public void theSharePosterIsSavedOnceStorageIsAllowedAndARefusalIsTold() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        DynamicNewDetailFragment detail = openDetail(article());
        TestServer.waitFor(() -> detail.txtPageTitle.getText().length() > 0);
        // Both storage permissions are requested together, and the result below answers them in
        // the same order.
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The property is set only for the share flow and cleared in finally, so it does not carry
        // over into later tests in the same JVM.
        System.setProperty("umeng.weixin.token", "wx-token");
        try {
            TestServer.touch(detail.ivShare);
            TestServer.touch(ShadowDialog.getLatestDialog().findViewById(R.id.txt_save_share));
            // Robolectric shows no system permission dialog, so the result is delivered to
            // RxPermissions' fragment, found by its tag.
            RxPermissions.RequestFragment ask = (RxPermissions.RequestFragment) detail.requireActivity().getSupportFragmentManager().findFragmentByTag("RxPermissions");
            // Both permissions are refused, which must give the refusal toast.
            ask.onRequestPermissionsResult(42, storage, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            assertEquals(detail.getString(R.string.permisson_refused), ShadowToast.getTextOfLatestToast());

            // Granting at the application makes the next request succeed without a result being
            // delivered.
            Shadows.shadowOf(detail.requireActivity().getApplication()).grantPermissions(storage);
            // Thread.sleep lets wall-clock time pass, which idling the looper would not advance.
            Thread.sleep(1100);
            TestServer.touch(detail.ivShare);
            TestServer.touch(ShadowDialog.getLatestDialog().findViewById(R.id.txt_save_share));
            TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            ShadowAlertDialog panel = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            // The platforms, then the page's own entry.
            assertEquals(detail.getString(R.string.share_wechat), panel.getItems()[0].toString());
            // The page's own save entry sits at index 5, after the platform entries.
            assertEquals(detail.getString(R.string.share_save), panel.getItems()[5].toString());
            // Clicking that item saves the poster and shows the success toast.
            panel.clickOnItem(5);
            assertEquals(detail.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("umeng.weixin.token");
        }
    }

    /** What opens the seed's first article (101, by author 3) on its page. */
    private static Intent article() {
        // Page type 2 opens the article layout, as opposed to 1 for a video.
        return new Intent().putExtra("intent_info_id", "101").putExtra("intent_category_id", "1")
                .putExtra("intent_auth_id", "3").putExtra("intent_page_type", 2);
    }

    /**
     * Builds the detail activity from the intent through setup and returns the fragment placed in
     * fl_fragment_container. Callers wait for the content to load themselves.
     */
    private static DynamicNewDetailFragment openDetail(Intent open) {
        DynamicNewDetailActivity activity = Robolectric.buildActivity(DynamicNewDetailActivity.class, open).setup().get();
        return (DynamicNewDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    @Test
    public void theAuthorsAvatarOpensTheAuthorPageWhoseButtonFollowsAndUnfollows() throws Exception {
        ApiServer server = TestServer.start();
        com.alibaba.fastjson.JSONArray infos = server.state().getJSONArray("infos");
        // Moving the last seed info, the video, to the front makes it the first row of the
        // author's list.
        infos.add(0, infos.remove(infos.size() - 1));
        TestServer.login("13800000001", "123456");
        Intent open = article();
        DynamicNewDetailActivity activity = Robolectric.buildActivity(DynamicNewDetailActivity.class, open).setup().get();
        DynamicNewDetailFragment detail = (DynamicNewDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> detail.txtPageTitle.getText().length() > 0);
        // Touching the author's avatar starts My_centerActivity, which is then built from that
        // intent.
        TestServer.touch(detail.userAvatarView);
        Intent center = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(My_centerActivity.class.getName(), center.getComponent().getClassName());

        My_centerActivity author = Robolectric.buildActivity(My_centerActivity.class, center).setup().get();
        // The author page loads its first page of 10 contents into footerInfos.
        TestServer.waitFor(() -> author.footerInfos.size() == 10);
        assertEquals("健康小编", author.mycenter_username.getText().toString());
        assertEquals("13", author.mycenter_pinluncount.getText().toString());
        assertEquals("+关注", author.mycenter_bj.getText().toString());
        // The video heads the list and opens as one; an article opened after it opens as an article.
        TestServer.waitFor(() -> author.mycenter_recy.findViewHolderForAdapterPosition(1) != null);
        TestServer.touch(author.mycenter_recy.findViewHolderForAdapterPosition(0).itemView);
        // The video row opens its content with page type 1.
        assertEquals(1, Shadows.shadowOf(author).getNextStartedActivity().getIntExtra("intent_page_type", 0));
        TestServer.touch(author.mycenter_recy.findViewHolderForAdapterPosition(1).itemView);
        // The next row, an article, opens with page type 2, so the earlier video does not change
        // the type.
        assertEquals(2, Shadows.shadowOf(author).getNextStartedActivity().getIntExtra("intent_page_type", 0));

        TestServer.touch(author.mycenter_bj);
        // Following raises the author's fan count to 1, and the button turns to its followed
        // label.
        TestServer.waitFor(() -> "1".equals(author.mycenter_finscount.getText().toString()));
        assertEquals("已关注", author.mycenter_bj.getText().toString());
        TestServer.touch(author.mycenter_bj);
        TestServer.waitFor(() -> "0".equals(author.mycenter_finscount.getText().toString()));
        // Unfollowing drops the count back to 0 and leaves the reader's followings array empty on
        // the server.
        assertEquals("[]", server.state().getJSONArray("users").getJSONObject(0).getJSONObject("state").getJSONArray("followings").toJSONString());
    }

    @Test
    public void theSearchFromTheFeedShowsMatchesKeepsTheHistoryAndOffersHotWords() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        MainFragment main = TestServer.openTab(0);
        TestServer.touch(main.searchEntry);
        // The search entry starts SearchContainerActivity, which is then built from that intent.
        Intent open = Shadows.shadowOf(main.requireActivity()).getNextStartedActivity();
        SearchContainerActivity activity = Robolectric.buildActivity(SearchContainerActivity.class, open).setup().get();
        SearchContainerFragment search = (SearchContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The hot-word labels come from the server, so the first search waits for them to load.
        TestServer.waitFor(() -> search.labelHot.getChildCount() > 0);

        search.mFragmentInfoSearchEdittext.setText("养生");
        // onEditorAction with IME_ACTION_SEARCH takes the same path as the keyboard's search key.
        search.mFragmentInfoSearchEdittext.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results fragment is a NewDynamicFragment, so contents() counts its rows without the
        // ad.
        NewDynamicFragment results = (NewDynamicFragment) search.results;
        TestServer.waitFor(() -> contents(results) == 1);
        assertEquals("四季养生小常识", results.mListDatas.get(0).getTitle());

        // search() runs a query directly and replaces the results in the same fragment.
        search.search("感冒");
        TestServer.waitFor(() -> contents(results) == 1 && results.mListDatas.get(0).getTitle().contains("感冒"));
        // The history lists the newest query first.
        assertEquals(Arrays.asList("感冒", "养生"), search.history());
    }

    @Test
    public void aTypedAtPicksAFollowedUserForTheCommentAndTheAuthorsListsShowTheFollow() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // The reader is set to follow user 3 before any screen loads, so the picker lists exactly
        // that user.
        server.state().getJSONArray("users").getJSONObject(0).put("state", new JSONObject().fluentPut("followings", new JSONArray().fluentAdd("3")));
        MainFragment main = TestServer.openTab(0);
        TestServer.waitFor(() -> main.tabs.size() == 5);
        NewDynamicFragment recommend = (NewDynamicFragment) main.pages.get(main.currentPage);
        // Typing @ into the comment box starts the at-user picker.
        recommend.mIlvComment.getEtContent().append("@");
        Intent pick = Shadows.shadowOf(main.requireActivity()).getNextStartedActivity();
        AtUserActivity picker = Robolectric.buildActivity(AtUserActivity.class, pick).setup().get();
        // The picker's list is the first child of its content view.
        ListView users = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        TestServer.waitFor(() -> users.getAdapter().getCount() == 1);
        users.performItemClick(null, 0, 0);
        // An activity built on its own returns no result to the fragment, so the picker's result
        // code and intent are handed to onActivityResult by hand.
        recommend.onActivityResult(AtUserActivity.REQUEST_AT_USER, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        // The typed @ stays, and the picked name is added with its own @ and a trailing space.
        assertEquals("@@健康小编 ", recommend.mIlvComment.getEtContent().getText().toString());

        // Page type 1 with user 1 lists the ones that user follows; page type 0 with user 3 lists
        // that user's fans.
        FollowListActivity follows = Robolectric.buildActivity(FollowListActivity.class, new Intent().putExtra("page_type", 1).putExtra("page_data", 1L)).setup().get();
        FansListActivity fans = Robolectric.buildActivity(FansListActivity.class, new Intent().putExtra("page_type", 0).putExtra("page_data", 3L)).setup().get();
        TestServer.waitFor(() -> follows.adapter.getCount() == 1 && fans.adapter.getCount() == 1);
        assertEquals("健康小编", follows.adapter.getItem(0));
        assertEquals("李健康", fans.adapter.getItem(0));
        // Each list says which it is, and its back closes it.
        assertEquals("关注", follows.getSupportActionBar().getTitle().toString());
        assertEquals("粉丝", fans.getSupportActionBar().getTitle().toString());
        // The action bar's up button finishes the fan list.
        TestServer.touch(TestServer.upButton(fans));
        assertTrue(fans.isFinishing());
    }

    @Test
    public void anInfoOpenedByItsIdShowsItselfAndListsItsComments() throws Exception {
        TestServer.start();
        // No login comes first, so the info detail loads for a guest.
        InfoDetailActivity activity = Robolectric.buildActivity(InfoDetailActivity.class,
                new Intent().putExtra("bundle_info_id", 1L)).setup().get();
        InfoDetailFragment info = activity.getContanierFragment();
        // The seed info has two comments, and the test waits for both along with the title.
        TestServer.waitFor(() -> info.title.getText().length() > 0 && info.comments.mListDatas.size() == 2);
        assertEquals("冬季流感高发，专家提醒接种疫苗", info.title.getText().toString());
        // The count label shows the number of comments the page was given.
        assertEquals("2 条评论", info.commentCount.getText().toString());
        assertEquals("已经带孩子去打了", info.comments.mListDatas.get(0).getFeed_content());
    }

    @Test
    public void everyCategoryTabShowsItsOwnContentsOnItsFirstVisit() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        MainFragment main = TestServer.openTab(0);
        TestServer.waitFor(() -> main.tabs.size() == 5);
        TestServer.touch(main.tabRow.getChildAt(3));
        NewDynamicFragment science = (NewDynamicFragment) main.pages.get(3);
        // The science tab's first visit loads its 8 contents, one page that is not full.
        TestServer.waitFor(() -> contents(science) == 8);
        TestServer.touch(main.tabRow.getChildAt(4));
        NewDynamicFragment health = (NewDynamicFragment) main.pages.get(4);
        // The health tab loads 5, and each non-ad row has category 2, so a tab never shows
        // another's contents.
        TestServer.waitFor(() -> contents(health) == 5);
        for (NewDynamicBean content : health.mListDatas) {
            assertTrue(content.getAdIndex() > -1 || "2".equals(content.getCategory_id()));
        }
    }

    @Test
    public void aRecommendedContentOpensWithItsAuthorAndItsAuthorPageListsEachContentOnce() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        DynamicNewDetailFragment detail = openDetail(article());
        TestServer.waitFor(() -> detail.recyclerRecommend.getChildCount() > 0);
        TestServer.touch(detail.recyclerRecommend.getChildAt(0));
        Intent recommended = Shadows.shadowOf(detail.requireActivity()).getNextStartedActivity();
        // The recommended row carries its author's id, 3, into the intent it starts.
        assertEquals("3", recommended.getStringExtra("intent_auth_id"));

        DynamicNewDetailFragment next = openDetail(recommended);
        TestServer.waitFor(() -> next.txtPageTitle.getText().length() > 0);
        TestServer.touch(next.userAvatarView);
        Intent center = Shadows.shadowOf(next.requireActivity()).getNextStartedActivity();
        My_centerActivity author = Robolectric.buildActivity(My_centerActivity.class, center).setup().get();
        TestServer.waitFor(() -> author.footerInfos.size() == 10);
        author.mycenter_recy.scrollBy(0, 100_000);
        // Paging past the first 10 brings all 13 of the author's contents.
        TestServer.waitFor(() -> author.footerInfos.size() == 13);
        // Thirteen distinct ids show that no content appeared twice across the pages.
        assertEquals(13, author.footerInfos.stream().map(item -> item.getId()).distinct().count());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void anAuthorsShortRowsPageOnWhenPulledUpAtTheirEndAndShowNoEmptyNoteUnderThem() throws Exception {
        ApiServer server = TestServer.start();
        for (Object info : server.state().getJSONArray("infos")) {
            ((JSONObject) info).remove("images");
        }
        TestServer.login("13800000001", "123456");
        My_centerActivity author = Robolectric.buildActivity(My_centerActivity.class, new Intent().putExtra("user_id", 3L)).setup().get();
        TestServer.waitFor(() -> author.footerInfos.size() == 10);
        // Ten rows without pictures fill less than the list: a pull up at their end loads on.
        TestServer.swipeUp(author.mycenter_recy);
        TestServer.waitFor(() -> author.footerInfos.size() == 13);
        TestServer.swipeUp(author.mycenter_recy);
        // A further pull finds nothing more, and after the answers settle the empty note stays
        // hidden.
        TestServer.letAnswersArrive(300);
        assertEquals(View.GONE, author.itemnull_re.getVisibility());
    }

    @Test
    public void oneDragToAnAuthorsListEndLoadsOnePageSoTheContentsStayInOrder() throws Exception {
        ApiServer server = TestServer.start();
        JSONArray infos = server.state().getJSONArray("infos");
        JSONObject article = infos.getJSONObject(0);
        // The seed's infos are replaced entirely by 25 article copies.
        infos.clear();
        for (int id = 201; id <= 225; id++) {
            // The copies have ids 201 through 225, all by author 3, so their order is easy to
            // check.
            infos.add(((JSONObject) article.clone()).fluentPut("info_id", String.valueOf(id)).fluentPut("author_id", "3"));
        }
        TestServer.login("13800000001", "123456");
        My_centerActivity author = Robolectric.buildActivity(My_centerActivity.class, new Intent().putExtra("user_id", 3L)).setup().get();
        TestServer.waitFor(() -> author.footerInfos.size() == 10);
        // At most 8 drags are made, and the loop stops once all 25 have loaded; 10, 10 and 5 need
        // just two drags after the first page.
        for (int drag = 0; drag < 8 && author.footerInfos.size() < 25; drag++) {
            int before = author.footerInfos.size();
            TestServer.swipeUp(author.mycenter_recy);
            TestServer.letAnswersArrive(300);
            // Each drag adds at most one page of 10, so a single drag cannot fire two loads.
            assertTrue(author.footerInfos.size() - before <= 10);
        }
        for (int i = 0; i < 25; i++) {
            // Row i holds id 201 + i, so the pages were appended in order.
            assertEquals(201 + i, author.footerInfos.get(i).getId());
        }
    }

    @Test
    public void aVideoThatCannotPlayEarnsNoReadingReward() throws Exception {
        TestServer.start();
        TestServer.login("13800000001", "123456");
        DynamicNewDetailFragment detail = openDetail(new Intent().putExtra("intent_info_id", "113").putExtra("intent_category_id", "1")
                .putExtra("intent_auth_id", "3").putExtra("intent_page_type", 1).putExtra("intent_video_url", "files/missing.mp4"));
        TestServer.waitFor(() -> detail.floatDragView != null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After 5 s the float's progress is still 0, because no reading time counts while the
        // video cannot play.
        assertEquals(0, detail.floatDragView.getPageProgress());
    }

    @Test
    public void anInfoWithManyCommentsListsThemAll() throws Exception {
        ApiServer server = TestServer.start();
        JSONArray comments = server.state().getJSONArray("news").getJSONObject(0).getJSONArray("comments");
        for (int id = 3; id <= 25; id++) {
            // Comments 3 to 25, 23 in all, are put in front of the two seed comments, making 25.
            comments.add(0, new JSONObject().fluentPut("id", id).fluentPut("feed_content", "评论" + id).fluentPut("feed_from", 0));
        }
        InfoDetailActivity activity = Robolectric.buildActivity(InfoDetailActivity.class,
                new Intent().putExtra("bundle_info_id", 1L)).setup().get();
        InfoDetailFragment info = activity.getContanierFragment();
        // The first page holds 20 comments, and the scroll to the end brings the last 5.
        TestServer.waitFor(() -> info.comments.mListDatas.size() == 20);
        info.comments.mRvList.scrollBy(0, 100_000);
        TestServer.waitFor(() -> info.comments.mListDatas.size() == 25);
    }

    @Test
    public void theVideoListOpenedByItsOwnIntentPagesTheVideosAndRefusesAGuestsCollect() throws Exception {
        ApiServer server = TestServer.start();
        // With no login in this test, the reader is a guest throughout.
        addVideos(server, 11);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The companion's start launches the activity from a plain activity, and its intent is
        // taken from that activity's shadow.
        NewDynamicVideoListActivity.Companion.start(from);
        NewDynamicVideoListActivity activity = Robolectric.buildActivity(NewDynamicVideoListActivity.class,
                Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        NewDynamicVideoListFragment2 videos = (NewDynamicVideoListFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> videos.mListDatas.size() == 10);
        assertEquals("113", videos.mListDatas.get(0).getInfo_id());

        TestServer.touch(videos.mRvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_collect));
        // A guest's collect is answered with a login toast instead of a request.
        TestServer.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        videos.mRvList.scrollBy(0, 100_000);
        // Paging still works for a guest and brings the 2 remaining videos.
        TestServer.waitFor(() -> videos.mListDatas.size() == 12);
    }

    @Test
    public void aCertifiedAuthorsPageShowsItsArticlesAndVideosInTheirTabs() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.login("13800000001", "123456");
        // The third seed user is given attestation 2, and the author page is expected to show the
        // certification text for it.
        server.state().getJSONArray("users").getJSONObject(2).put("is_attestation", 2);
        My_centerActivity author = Robolectric.buildActivity(My_centerActivity.class, new Intent().putExtra("user_id", 3L)).setup().get();
        // Fragments 1 and 2 of the author page are its article and video tabs.
        com.evratix.thinksnsplus.modules.home.mine.Mycenter_gfrz_wenzhangFragment articles = (com.evratix.thinksnsplus.modules.home.mine.Mycenter_gfrz_wenzhangFragment) author.fragments.get(1);
        com.evratix.thinksnsplus.modules.home.mine.Mycenter_rz_shipinFragment videos = (com.evratix.thinksnsplus.modules.home.mine.Mycenter_rz_shipinFragment) author.fragments.get(2);
        TestServer.waitFor(() -> "健康科普作者".contentEquals(author.mycenter_renzheng.getText()));
        // Switching pages without animation shows the article tab at once, so its loading starts.
        author.mycenter_gfxq.setCurrentItem(1, false);
        TestServer.waitFor(() -> articles.dataList.size() == 10);
        // Its 12 articles page on, and a row's content knows its author.
        articles.recyclerView.scrollBy(0, 100_000);
        // The article tab's 12 contents arrive over two pages.
        TestServer.waitFor(() -> articles.dataList.size() == 12);
        articles.recyclerView.scrollToPosition(0);
        // After the scroll back to the top, idling the looper lays out row 0 so its holder can be
        // found.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestServer.touch(articles.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent open = Shadows.shadowOf(author).getNextStartedActivity();
        // The article's intent carries its author's id, 3, so the detail page can show that
        // author.
        assertEquals("3", open.getStringExtra("intent_auth_id"));
        DynamicNewDetailActivity content = Robolectric.buildActivity(DynamicNewDetailActivity.class, open).setup().get();
        DynamicNewDetailFragment detail = (DynamicNewDetailFragment) content.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        TestServer.waitFor(() -> detail.txtPageTitle.getText().length() > 0);
        TestServer.touch(detail.userAvatarView);
        // The detail's avatar opens the author page again.
        assertEquals(My_centerActivity.class.getName(), Shadows.shadowOf(content).getNextStartedActivity().getComponent().getClassName());
        author.mycenter_gfxq.setCurrentItem(2, false);
        // The video tab's list is the swipe_target recycler, and it holds the single video row.
        TestServer.waitFor(() -> videos.getView() != null
                && ((androidx.recyclerview.widget.RecyclerView) videos.getView().findViewById(R.id.swipe_target)).getAdapter().getItemCount() == 1);
        // The header gives way, so the video row shows whole and opens its content.
        TestServer.touch(((androidx.recyclerview.widget.RecyclerView) videos.getView().findViewById(R.id.swipe_target)).getChildAt(0));
        // The video row opens content 113.
        assertEquals("113", Shadows.shadowOf(author).getNextStartedActivity().getStringExtra("intent_info_id"));
    }
}
