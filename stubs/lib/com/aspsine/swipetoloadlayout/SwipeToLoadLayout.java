package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the SwipeToLoadLayout library (not served by a registry): pulling its content
 * down from the top, while refresh is enabled, starts a refresh until setRefreshing(false).
 */
public class SwipeToLoadLayout extends FrameLayout {

    private OnRefreshListener onRefreshListener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private float downY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }


    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getAction() == MotionEvent.ACTION_MOVE && isPulledDown(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isPulledDown(event)) {
            setRefreshing(true);
        }
        return true;
    }

    private boolean isPulledDown(MotionEvent event) {
        // Takes the first child as the content whose upward scroll room blocks a pull, unlike
        // SwipeToLoadLayout, which finds its content, header and footer views by the ids
        // swipe_target, swipe_refresh_header and swipe_load_more_footer.
        View target = getChildCount() > 0 ? getChildAt(0) : null;
        return refreshEnabled && !refreshing && event.getY() - downY > touchSlop
                && (target == null || !target.canScrollVertically(-1));
    }
}
