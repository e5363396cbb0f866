// Stand-in for the Baidu location SDK (not served by any registry; the real one runs a vendor
// location service): the address parts of a fix ("" when unknown, which here is always).
package com.baidu.location;

public final class Address {
    public final String city;
    public final String district;
    public final String town;
    public final String street;
    public final String streetNumber;

    Address(String city, String district, String town, String street, String streetNumber) {
        this.city = city;
        this.district = district;
        this.town = town;
        this.street = street;
        this.streetNumber = streetNumber;
    }
}
