package com.dorromex.taifushop.http.base;

import android.content.Context;

/**
 * 请求失败的监听: the message to show and the error code (-2 for an expired token).
 */
public abstract class SPFailuredListener {

    private Context context;

    public SPFailuredListener() {
    }

    public SPFailuredListener(Context context) {
        this.context = context;
    }

    public abstract void onRespone(String msg, int errorCode);
}
