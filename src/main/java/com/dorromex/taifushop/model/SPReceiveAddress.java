/*
 * Public-field address holder with the same eleven fields as ReceiveAddress; the two are distinct,
 * unrelated types.
 */
package com.dorromex.taifushop.model;

/**
 * 收货地址的Model
 */

public class SPReceiveAddress {
    public String phone;
    public String city;
    public int cityid;
    public String district;
    public int districtid;
    public String address;
    public int addressid;
    public String street;
    public int defaultAddress;
    public String province;
    public int provinceid;
}
