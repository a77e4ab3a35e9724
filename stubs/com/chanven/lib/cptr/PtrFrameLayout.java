/*
 * Stand-in for CommonPullToRefresh's PtrFrameLayout (not served by any registry): a
 * SwipeRefreshLayout around one content view (a list). Pulling down calls the handler's
 * onRefreshBegin; a pull up once the content is at its end calls the load-more listener.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

public class PtrFrameLayout extends SwipeRefreshLayout {

    private PtrDefaultHandler handler;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean loading;
    private float downY;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (handler != null) handler.onRefreshBegin(PtrFrameLayout.this);
            }
        });
    }

    public void setPtrHandler(PtrDefaultHandler handler) {
        this.handler = handler;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public boolean isLoading() {
        return loading;
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    /** Ends a load-more; hasMore false keeps further load-more off. */
    public void loadMoreComplete(boolean hasMore) {
        loading = false;
        loadMoreEnable = hasMore;
    }

    /** Shows the indicator and starts a refresh as a pull would. */
    public void autoRefresh(boolean atOnce) {
        setRefreshing(true);
        if (handler != null) handler.onRefreshBegin(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && downY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && loadMoreEnable && !loading && !isRefreshing() && loadMoreListener != null
                && getChildCount() > 1 && !getChildAt(getChildCount() - 1).canScrollVertically(1)) {
            loading = true;
            loadMoreListener.loadMore();
        }
        return super.dispatchTouchEvent(ev);
    }
}
