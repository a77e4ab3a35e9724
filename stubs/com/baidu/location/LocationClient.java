/*
 * Stand-in for Baidu's location client (a location service that is not rebuilt): this device never
 * gets a fix, so the registered listener is never called. The callers store whatever location
 * they are handed without checking it, so they are handed none.
 */
package com.baidu.location;

import android.content.Context;

public class LocationClient {

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
    }

    public void start() {
    }

    public void requestLocation() {
    }

    public void stop() {
    }
}
