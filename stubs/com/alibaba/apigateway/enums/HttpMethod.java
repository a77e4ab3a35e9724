/*
 * Stand-in for Aliyun's API gateway HTTP methods (the ID-card recognition service, not rebuilt).
 */
package com.alibaba.apigateway.enums;

public enum HttpMethod {
    POST
}
