// Stand-in for the Baidu location SDK (not served by any registry; the real one runs a vendor
// location service): one fix, built from an android.location.Location of Android's
// LocationManager and, when asked for, the address Android's Geocoder gave for it (LocationClient).
// Without one every address field is "" (buildingName null); no address is made up.
package com.baidu.location;

import android.location.Location;

public final class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final Address address;
    private final String addrStr;
    private final String province;
    private final String adCode;

    BDLocation(Location fix, android.location.Address geo) {
        latitude = fix.getLatitude();
        longitude = fix.getLongitude();
        radius = fix.getAccuracy();
        direction = fix.getBearing();
        address = new Address(orEmpty(geo == null ? null : geo.getLocality()),
                orEmpty(geo == null ? null : geo.getSubLocality()), "",
                orEmpty(geo == null ? null : geo.getThoroughfare()),
                orEmpty(geo == null ? null : geo.getSubThoroughfare()));
        addrStr = orEmpty(geo == null || geo.getMaxAddressLineIndex() < 0 ? null : geo.getAddressLine(0));
        province = orEmpty(geo == null ? null : geo.getAdminArea());
        adCode = orEmpty(geo == null ? null : geo.getPostalCode());
    }

    private static String orEmpty(String s) { return s == null ? "" : s; }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public float getDirection() { return direction; }
    public String getAddrStr() { return addrStr; }
    public String getBuildingName() { return null; }
    public String getProvince() { return province; }
    public String getCity() { return address.city; }
    public String getDistrict() { return address.district; }
    public String getStreet() { return address.street; }
    public String getAdCode() { return adCode; }
    public Address getAddress() { return address; }
}
