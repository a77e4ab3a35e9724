package com.dorromex.taifushop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to reveal its delete button. Its one child is a horizontal layout
 * whose last child is the delete button; the row snaps open (showing all of it) or shut on release.
 */
public class CusSlidingDeleteItemView extends HorizontalScrollView {
    private IonSlidingButtonListener listener;

    public CusSlidingDeleteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        this.listener = listener;
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    private int menuWidth() {
        ViewGroup row = (ViewGroup) getChildAt(0);
        return row.getChildAt(row.getChildCount() - 1).getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) listener.onDownOrMove(this);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int width = menuWidth();
                if (getScrollX() >= width / 2) {
                    smoothScrollTo(width, 0);
                    if (listener != null) listener.onMenuIsOpen(this);
                } else {
                    closeMenu();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(CusSlidingDeleteItemView slidingButtonView);
    }
}
