/*
 * Callback interface with one method that receives a String key and an untyped result object.
 */
package com.dorromex.taifushop.http.base;

/**
 * 请求成功的监听
 */

public interface SPSuccessListener {
    void onRespone(String key, Object object);
}
