// Stand-in for the Baidu geocoding search (not served by any registry; the real one asks the
// vendor's geocoding service): an address-to-position query.
package com.baidu.mapapi.search.geocode;

public final class GeoCodeOption {
    public String city;
    public String address;

    public GeoCodeOption city(String city) { this.city = city; return this; }

    public GeoCodeOption address(String address) { this.address = address; return this; }
}
