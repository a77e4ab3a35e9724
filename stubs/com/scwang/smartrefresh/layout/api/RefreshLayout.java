/*
 * Stand-in for SmartRefreshLayout's RefreshLayout (not served by any registry): the layout as its
 * listener sees it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadmore();
}
