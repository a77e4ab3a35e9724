/*
 * Stand-in for SmartRefreshLayout's OnRefreshLoadmoreListener (not served by any registry): told
 * when the user pulls down to refresh or up to load more.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {

    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
