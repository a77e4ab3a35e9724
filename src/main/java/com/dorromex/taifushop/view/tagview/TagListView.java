/*
 * Shows tags as buttons laid out left to right that wrap onto new lines, and reports a tap on one
 * together with its tag. setTags replaces every child with a new TagView whose click goes to
 * whatever listener is set when the tap happens. onMeasure measures the children and runs place
 * without laying them out, only to learn the height. onLayout runs the same place with layout on,
 * so both passes wrap at the same points when the width matches.
 */
package com.dorromex.taifushop.view.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A row of tag buttons that wraps onto new lines; a tap is reported with the tag.
 */
public class TagListView extends ViewGroup {
    /**
     * Spacing in px between tags and between lines: 8 dp times density, truncated by the int cast;
     * on xhdpi (density 2) it is 16 px.
     */
    private final int gap = (int) (8 * getResources().getDisplayMetrics().density);
    private OnTagClickListener listener;

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setTags(List<Tag> tags) {
        removeAllViews();
        for (final Tag tag : tags) {
            final TagView view = new TagView(getContext(), tag);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after setTags still applies;
                    // with none set the tap does nothing.
                    if (listener != null) listener.onTagClick(view, tag);
                }
            });
            addView(view);
        }
    }

    /** Places the children left to right, starting a new line where one would overflow. */
    private int place(int width, boolean layout) {
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A line breaks only if it already holds a tag, so a tag wider than the row sits alone
            // on its own line. For example, with width 200, no padding and gap 16, two 100 px tags
            // go at x 0 and then wrap, because 116 + 100 > 200.
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            if (layout) child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
        // The height is the bottom of the last line plus bottom padding; with no children it is
        // just the two paddings.
        return y + lineHeight + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        // resolveSize keeps the computed height within an EXACTLY or AT_MOST height spec from the
        // parent.
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }
}
