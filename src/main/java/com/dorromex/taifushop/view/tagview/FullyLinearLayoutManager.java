package com.dorromex.taifushop.view.tagview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for lists nested in a scrolling page: with a wrap_content RecyclerView it
 * lays out every row, so the list is as long as its content (auto-measure, on by default).
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
