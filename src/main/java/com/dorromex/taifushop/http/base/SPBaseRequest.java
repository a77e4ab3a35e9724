package com.dorromex.taifushop.http.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import android.content.Context;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;

/**
 * What the request classes share: the server's address and one post that reads the server's
 * {status, msg, result} reply. status 1 hands msg and the result, parsed into the given model
 * (a list of them for an array), to the success listener on the main thread; "-100" / "-101" in
 * msg with no result mean no more pages / no data. status -2 is an expired token, reported with
 * the text of R.string.token and code -2; any other status, or no answer, goes to the failure
 * listener with the server's message.
 */
public class SPBaseRequest {

    public static final String SERVER_PROPERTY = "taifushop.server";

    /** The server's address: the system property taifushop.server, else the shop's own host. */
    public static String getHost() {
        return System.getProperty(SERVER_PROPERTY, "http://shop.example/");
    }

    /** The stored login token, "" when logged out. */
    protected static String token(Context context) {
        return PreferencesUtils.getString(context, "token", "");
    }

    /** The listener, handed an empty list where there are no (more) rows. */
    protected static SPSuccessListener orEmpty(final SPSuccessListener s) {
        return (msg, result) -> s.onRespone(msg, result == null ? new ArrayList<>() : result);
    }

    public static String getUrl(String controller, String action) {
        return getHost() + "index.php?m=Api&c=" + controller + "&a=" + action;
    }

    public static void post(String controller, String action, RequestParams params, final Class<?> model,
                            final SPSuccessListener successListener, final SPFailuredListener failuredListener) {
        SPMobileApplication.getHttpClient().post(getUrl(controller, action), params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] body) {
                JSONObject reply;
                Object result;
                try {
                    reply = JSON.parseObject(new String(body, "UTF-8"));
                    result = parse(reply.get("result"), model);
                } catch (Exception e) {
                    failuredListener.onRespone(SPMobileApplication.getInstance().getString(R.string.data_error), -1);
                    return;
                }
                String msg = reply.getString("msg") == null ? "" : reply.getString("msg");
                int status = reply.getIntValue("status");
                if (status == 1) {
                    successListener.onRespone(msg, result);
                } else if (status == -2) {
                    failuredListener.onRespone(SPMobileApplication.getInstance().getString(R.string.token), -2);
                } else {
                    failuredListener.onRespone(msg, status);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
                failuredListener.onRespone("网络异常,请稍后重试", statusCode == 0 ? -1 : statusCode);
            }
        });
    }

    private static Object parse(Object result, Class<?> model) throws Exception {
        if (result == null || model == null) {
            return result;
        }
        if (model == String.class || result instanceof String) {
            return result.toString();
        }
        if (result instanceof JSONArray) {
            return new ArrayList<>(JSON.parseArray(result.toString(), model));
        }
        if (model == org.json.JSONObject.class) {
            return new org.json.JSONObject(result.toString());
        }
        return JSON.parseObject(result.toString(), model);
    }
}
