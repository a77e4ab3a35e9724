package com.dorromex.taifushop.view.tagview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A GridLayoutManager for grids nested in a scrolling page: with a wrap_content RecyclerView it
 * lays out every row, so the grid is as tall as its content (auto-measure, on by default).
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
