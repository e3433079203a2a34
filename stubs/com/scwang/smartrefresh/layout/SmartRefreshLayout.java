// Stand-in for SmartRefreshLayout 1.x (not served): pull-to-refresh through AndroidX SwipeRefreshLayout,
// and load-more when its content is scrolled to the end or pulled up at its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loadingMore;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            noMoreData = false;
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh(this);
            } else {
                setRefreshing(false);
            }
        });
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * Shows the refresh indicator and refreshes as a pull would.
     */
    public boolean autoRefresh() {
        setRefreshing(true);
        noMoreData = false;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
        return true;
    }

    public boolean autoRefresh(int delayed) {
        return postDelayed(this::autoRefresh, delayed);
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        this.noMoreData = noMoreData;
        return finishLoadMore();
    }

    /** The scrolling content; the indicator circle of the pull is an ImageView of its own. */
    private View content;

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && !(child instanceof ImageView)) {
            content = child;
            child.setOnScrollChangeListener((view, x, y, oldX, oldY) -> checkLoadMore());
        }
    }

    /** Where the gesture went down, whether a finger is down, and whether its drag has loaded more. */
    private float downY;
    private boolean touching;
    private boolean loadedInTouch;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            touching = true;
            loadedInTouch = false;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        } else if (action == MotionEvent.ACTION_MOVE && content != null
                && downY - event.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop() && !content.canScrollVertically(1)) {
            // A pull up at the end loads more, whether or not the content fills the layout.
            loadMore();
        }
        return super.dispatchTouchEvent(event);
    }

    private void checkLoadMore() {
        if (content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            loadMore();
        }
    }

    private void loadMore() {
        // One drag loads one page, whether its scroll reached the end or it pulled up there.
        if (loadedInTouch || loadingMore || noMoreData || !enableLoadMore || onLoadMoreListener == null || isRefreshing()) {
            return;
        }
        loadingMore = true;
        loadedInTouch = touching;
        onLoadMoreListener.onLoadMore(this);
    }
}
