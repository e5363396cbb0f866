// Stand-in for the Baidu location SDK (not served by any registry; the real one runs a vendor
// location service): one fix, built from an android.location.Location of Android's
// LocationManager. Addresses come from the vendor's service, which is not here: every address
// field is "" (buildingName null); no address is made up.
package com.baidu.location;

import android.location.Location;

public final class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final Address address = new Address("", "", "", "", "");

    BDLocation(Location fix) {
        latitude = fix.getLatitude();
        longitude = fix.getLongitude();
        radius = fix.getAccuracy();
        direction = fix.getBearing();
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public float getDirection() { return direction; }
    public String getAddrStr() { return ""; }
    public String getBuildingName() { return null; }
    public String getProvince() { return ""; }
    public String getCity() { return address.city; }
    public String getDistrict() { return address.district; }
    public String getStreet() { return address.street; }
    public String getAdCode() { return ""; }
    public Address getAddress() { return address; }
}
