package com.evratix.thinksnsplus;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The API stand-in for the tests: one per test JVM on a free loopback port, back at its seed state for
 * each test, and the app pointed at it.
 */
public final class TestServer {

    private static ApiServer server;

    private TestServer() {
    }

    public static ApiServer start() throws IOException {
        // ButterKnife's click debounce is a static flag whose re-enable post goes with the last
        // test's main looper: set it on again so that a bound view takes the next test's tap.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // The app's own guard against repeated taps keeps the last tap's time on the clock of
            // the test before, which starts again for each test.
            java.lang.reflect.Field lastClick = com.evratix.common.utils.UIUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -1_000_000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("api.domain", server.url());
        } else {
            server.reset();
        }
        return server;
    }

    /**
     * Stops the stand-in, runs what is to happen while the app finds no server, and starts it again
     * at the same address, back at its seed state.
     */
    public static void offline(Runnable whileOff) throws IOException {
        int port = java.net.URI.create(server.url()).getPort();
        server.stop();
        whileOff.run();
        server = ApiServer.start(port);
    }

    /**
     * Signs in through the stand-in and keeps the account as the app does.
     */
    public static AuthBean login(String phone, String password) throws IOException {
        Request request = new Request.Builder().url(server.url() + "api/v2/auth/login")
                .post(new FormBody.Builder().add("login", phone).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            AuthBean authBean = JSON.parseObject(response.body().string(), AuthBean.class);
            AppApplication.getInstance().getAccount().saveAuthBean(authBean);
            return authBean;
        }
    }

    /**
     * Starts the home screen, as the launcher does, and opens the tab at page; answers the page
     * that shows.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openTab(int page) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        home.selectPage(page);
        for (Fragment shown : home.getChildFragmentManager().getFragments()) {
            if (!shown.isHidden()) {
                return (T) shown;
            }
        }
        throw new AssertionError("no page shows");
    }

    /**
     * Scrolls the view onto the screen as a user would, then touches the screen at its centre: the
     * touch goes to whatever the window shows there. Fails when the view isn't shown (it or a parent
     * is hidden), when it is cut off where it shows, or when it is laid out lower than its words.
     */
    public static void touch(View view) {
        // The page is laid out first, then scrolled to where the view is drawn: a floating view
        // may stand off its place.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int dx = (int) view.getTranslationX();
        int dy = (int) view.getTranslationY();
        view.requestRectangleOnScreen(new android.graphics.Rect(dx, dy, dx + view.getWidth(), dy + view.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (view.isAttachedToWindow() && !view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(shown) || shown.width() != view.getWidth() || shown.height() != view.getHeight()) {
            throw new AssertionError("cut off: " + view + " shows " + shown + (view.isAttachedToWindow() ? "" : ", not on a window"));
        }
        if (view instanceof android.widget.TextView) {
            android.widget.TextView words = (android.widget.TextView) view;
            if (words.getLayout() != null && words.getLayout().getHeight() + words.getCompoundPaddingTop() + words.getCompoundPaddingBottom() > view.getHeight()) {
                throw new AssertionError("words cut: " + view);
            }
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Swipes a finger up across the view where it shows, from its lower part to its upper, as a
     * user scrolls a page on.
     */
    public static void swipeUp(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect shown = new android.graphics.Rect();
        view.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX();
        float from = shown.top + shown.height() * 0.9f;
        float to = shown.top + shown.height() * 0.1f;
        View root = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        // The finger rests before it lifts, so the page stops where it is dragged instead of flinging on.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, x, to, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1010, MotionEvent.ACTION_UP, x, to, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The back of a page's action bar.
     */
    public static View upButton(androidx.appcompat.app.AppCompatActivity page) {
        androidx.appcompat.widget.Toolbar bar = page.findViewById(androidx.appcompat.R.id.action_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError("no back in the bar");
    }

    /**
     * Lets the answers of requests already sent come back and reach the screen.
     */
    public static void letAnswersArrive(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> true);
    }

    /**
     * Runs the main looper until the condition holds: the app's requests answer on other threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The screen's time passes with the wait, so its short delays run as on a device.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
