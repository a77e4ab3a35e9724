/*
 * Stand-in for Aliyun's API gateway callback (the ID-card recognition service, not rebuilt).
 */
package com.alibaba.apigateway;

public interface ApiResponseCallback {

    void onSuccess(ApiResponse response);

    void onException(ApiInvokeException e);
}
