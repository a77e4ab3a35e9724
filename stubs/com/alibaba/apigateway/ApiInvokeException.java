/*
 * Stand-in for Aliyun's API gateway failure (the ID-card recognition service, not rebuilt).
 */
package com.alibaba.apigateway;

public class ApiInvokeException extends Exception {

    public ApiInvokeException(String message) {
        super(message);
    }
}
