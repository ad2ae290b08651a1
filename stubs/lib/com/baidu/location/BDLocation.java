// Stand-in for the Baidu location SDK (com.baidu.location), holding only the members the app calls.
package com.baidu.location;

/**
 * One location fix; only the address parts are given, the coordinates and accuracy stay 0.
 */
public class BDLocation {
    private String city;
    private String district;
    private String street;

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public float getRadius() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
