/*
 * Contract for presenters that attach to a view and later detach.
 */
package com.dorromex.taifushop;

import android.support.annotation.NonNull;

public interface BasePresenter<T extends BaseView> {
    //绑定view
    void attachView(@NonNull T t);
    //解绑
    void detachView();
}
