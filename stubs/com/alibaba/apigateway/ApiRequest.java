/*
 * Stand-in for Aliyun's API gateway request (the ID-card recognition service, not rebuilt): where a
 * call would go and what it would send.
 */
package com.alibaba.apigateway;

import com.alibaba.apigateway.enums.HttpMethod;

public class ApiRequest {

    private String address;
    private String path;

    public void setAddress(String address) { this.address = address; }

    public String getAddress() { return address; }

    public void setPath(String path) { this.path = path; }

    public String getPath() { return path; }

    public void setMethod(HttpMethod method) { }

    public void setStringBody(String body) { }

    public void setTrustServerCertificate(boolean trust) { }

    public void setTimeout(int millis) { }
}
