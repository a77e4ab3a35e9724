package com.dorromex.taifushop.http.bask;

import com.dorromex.taifushop.http.base.SPBaseRequest;

import android.content.Context;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.loopj.android.http.RequestParams;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class GoBaskRequest extends SPBaseRequest {

    // sun

    /** Deletes the user's own post postId with its replies. */
    public static void delSunData(Context context, String userId, String postId, SPSuccessListener s, SPFailuredListener f) {
        post("Comment", "delComment", new RequestParams("user_id", userId, "id", postId, "token", token(context)), null, s, f);
    }
}
