package com.dorromex.taifushop.http.base;

import android.content.Context;

/**
 * 请求失败的监听: the message to show and the error code (-2 for an expired token).
 */
public abstract class SPFailuredListener {

    public SPFailuredListener() {
    }

    /** Some callers hand in their screen; nothing here reads it, so it is not kept. */
    public SPFailuredListener(Context context) {
    }

    public abstract void onRespone(String msg, int errorCode);
}
