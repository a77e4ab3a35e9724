/*
 * Stand-in for Baidu's location result (a location service that is not rebuilt): a location with no
 * position and no address. The stand-in client hands none out.
 */
package com.baidu.location;

public class BDLocation {

    public double getLatitude() { return 0; }

    public double getLongitude() { return 0; }

    public String getAddrStr() { return null; }

    public String getAddress() { return ""; }

    public String getBuildingName() { return null; }

    public String getCountry() { return null; }

    public String getProvince() { return null; }

    public String getCity() { return null; }

    public String getDistrict() { return null; }

    public int getOperators() { return 0; }
}
