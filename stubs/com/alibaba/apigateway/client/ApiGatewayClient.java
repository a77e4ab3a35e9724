/*
 * Stand-in for Aliyun's API gateway client (the ID-card recognition service, not rebuilt): hands
 * out the RpcService, which cannot reach the service.
 */
package com.alibaba.apigateway.client;

import android.content.Context;

import com.alibaba.apigateway.service.RpcService;

public class ApiGatewayClient {

    private static final RpcService SERVICE = new RpcService();

    public static void init(Context context, boolean debug) {
    }

    public static RpcService getRpcService() {
        return SERVICE;
    }
}
