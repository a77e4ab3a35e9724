/*
 * Stand-in for SmartRefreshLayout 1.0 (not served by any registry): a SwipeRefreshLayout around one
 * content view. Pulling down calls onRefresh; a pull up once the content is at its end calls
 * onLoadmore. finishRefresh / finishLoadmore end them.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private OnRefreshLoadmoreListener listener;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) listener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
    }

    /** Load-more here always waits for a pull up at the end of the content (the callers pass false). */
    public void setEnableAutoLoadmore(boolean enable) {
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }

    @Override
    public void finishLoadmore() {
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && downY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !loading && !isRefreshing() && listener != null
                && getChildCount() > 1 && !getChildAt(getChildCount() - 1).canScrollVertically(1)) {
            loading = true;
            listener.onLoadmore(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
