/*
 * Stand-in for CommonPullToRefresh's OnLoadMoreListener (not served by any registry): told by a
 * PtrFrameLayout to load the next page.
 */
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {

    void loadMore();
}
