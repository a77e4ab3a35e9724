/*
 * Callbacks a presenter uses to report empty results and network failures.
 */
package com.dorromex.taifushop.myhome;

public interface BaseView {
    void onEmpty();

    void onNetError();//无法连接服务器
}
