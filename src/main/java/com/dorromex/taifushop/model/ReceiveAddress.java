/*
 * Public-field address holder pairing province, city and district names with int ids;
 * defaultAddress is an int.
 */
package com.dorromex.taifushop.model;

/**
 * 收货地址的Model
 */

public class ReceiveAddress {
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
