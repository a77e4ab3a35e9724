package com.dorromex.taifushop.view.pmd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * The notice ticker: flips through its TextView children one after another, and tells the
 * listener which notice (its position and view) was tapped.
 */
public class MarqueeView extends ViewFlipper {
    private OnItemClickListener listener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.slide_in_left);
        setOutAnimation(context, android.R.anim.slide_out_right);
        setAutoStart(true);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && getCurrentView() instanceof TextView) {
                    listener.onItemClick(getDisplayedChild(), (TextView) getCurrentView());
                }
            }
        });
    }

    /** With no notices there is nothing to flip to. */
    @Override
    public void showNext() {
        if (getChildCount() > 0) super.showNext();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
