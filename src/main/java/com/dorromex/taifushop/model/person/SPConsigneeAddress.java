/*
 * Holds one delivery address of the user: contact, text parts of the address, region ids,
 * coordinates and a default marker. It is Serializable so a whole address can go into an intent
 * extra.
 */
package com.dorromex.taifushop.model.person;

import java.io.Serializable;

/**
 * A delivery address of the user; province, city and district are region ids.
 */
public class SPConsigneeAddress implements Serializable {

    /**
     * Reads 0 when unset, which a caller can take as an address not yet saved.
     */
    private int address_id;
    private String consignee;
    private String mobile;
    private String address;
    private String zipcode;
    /**
     * Kept apart from address; nothing here joins the two.
     */
    private String specific_address;
    private String location;
    /**
     * These three region ids read 0 when unset, and nothing here checks that the city belongs to
     * the province or the district to the city.
     */
    private int province;
    private int city;
    private int district;
    /**
     * Coordinates are text; parse them before any map use.
     */
    private String longitude;
    private String latitude;
    /**
     * Only an int marker; nothing here keeps just one address as the default.
     */
    private int is_default;

    public int getAddress_id() { return address_id; }

    public void setAddress_id(int address_id) { this.address_id = address_id; }

    public String getConsignee() { return consignee; }

    public void setConsignee(String consignee) { this.consignee = consignee; }

    public String getMobile() { return mobile; }

    public void setMobile(String mobile) { this.mobile = mobile; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getZipcode() { return zipcode; }

    public void setZipcode(String zipcode) { this.zipcode = zipcode; }

    public String getSpecific_address() { return specific_address; }

    public void setSpecific_address(String specific_address) { this.specific_address = specific_address; }

    public String getLocation() { return location; }

    public void setLocation(String location) { this.location = location; }

    public int getProvince() { return province; }

    public void setProvince(int province) { this.province = province; }

    public int getCity() { return city; }

    public void setCity(int city) { this.city = city; }

    public int getDistrict() { return district; }

    public void setDistrict(int district) { this.district = district; }

    public String getLongitude() { return longitude; }

    public void setLongitude(String longitude) { this.longitude = longitude; }

    public String getLatitude() { return latitude; }

    public void setLatitude(String latitude) { this.latitude = latitude; }

    public int getIs_default() { return is_default; }

    public void setIs_default(int is_default) { this.is_default = is_default; }
}
