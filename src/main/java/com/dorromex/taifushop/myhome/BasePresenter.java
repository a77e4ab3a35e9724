/*
 * Presenter contract: attach a non-null view, then detach it when done.
 */
package com.dorromex.taifushop.myhome;

import android.support.annotation.NonNull;

public interface BasePresenter<T extends BaseView> {

    void attachView(@NonNull T view);

    void detachView();
}
