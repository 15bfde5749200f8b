/*
 * Shipping address record with getters only, so its values can arrive only by reflection-based
 * deserialisation; it cannot be edited after reading.
 */
package com.dalralin.eye.model;

/**
 * 收货地址（address/getAddress、getDefaultAddress、getAddressById）；country 是区/县
 */
public class AddressModelBean {
    /**
     * Boxed, so a missing id stays null rather than 0.
     */
    private Integer id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    /**
     * Per the class note, this holds the district or county, not a country.
     */
    private String country;
    private String address;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean defaults;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getAddress() {
        return address;
    }

    public boolean isDefaults() {
        return defaults;
    }
}
