/*
 * Stand-in for Baidu's location listener (a location service that is not rebuilt): the stand-in
 * client never calls it, as this device gets no fix.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
