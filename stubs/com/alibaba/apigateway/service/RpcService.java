/*
 * Stand-in for Aliyun's API gateway RpcService (the ID-card recognition service, not rebuilt):
 * every call answers through onException that the service cannot be reached.
 */
package com.alibaba.apigateway.service;

import com.alibaba.apigateway.ApiInvokeException;
import com.alibaba.apigateway.ApiRequest;
import com.alibaba.apigateway.ApiResponseCallback;

public class RpcService {

    public void call(ApiRequest request, ApiResponseCallback callback) {
        callback.onException(new ApiInvokeException("无法连接 " + request.getAddress() + request.getPath()));
    }
}
