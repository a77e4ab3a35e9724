/*
 * Callbacks a view implements for network failure and empty results.
 */
package com.dorromex.taifushop;

public interface BaseView {
    void onNetError();
    void onEmpty();
}
