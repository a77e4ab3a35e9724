/*
 * Stand-in for Aliyun's API gateway response (the ID-card recognition service, not rebuilt): a
 * reply's body. The stand-in service never answers with one.
 */
package com.alibaba.apigateway;

public class ApiResponse {

    public String getStringBody() {
        return null;
    }
}
