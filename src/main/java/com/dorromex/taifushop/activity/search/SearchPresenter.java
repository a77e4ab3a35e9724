/*
 * Loads hot search terms for the search screen. It reads the saved "token" preference and calls
 * GoPersonRequest.getSearchHot with that token and the type. On success it hands the list to the
 * attached view, and on failure it calls onNetError. Both callbacks check mView first, so a
 * response arriving after detachView is dropped.
 */
package com.dorromex.taifushop.activity.search;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorromex.taifushop.activity.search.searchhot.SearchBean;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;

import java.util.List;

public class SearchPresenter implements SearchContract.Presenter {
    SearchContract.View mView;
    Context context;

    /**
     * The context is used only to read preferences when a request is made.
     */
    public SearchPresenter(Context context) {
        this.context = context;

    }

    @Override
    public void attachView(@NonNull SearchContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getHistory(final int type) {
        String Token = PreferencesUtils.getString(context, "token", "");
        GoPersonRequest.getSearchHot(Token, type, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // The success response is cast to List<SearchBean>; any other type throws
                // ClassCastException here.
                List<SearchBean> searchBeans = (List<SearchBean>) response;
                if (mView!=null)
                mView.setHistory(searchBeans);

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                if (mView!=null)
                mView.onNetError();
            }
        });
    }
}
