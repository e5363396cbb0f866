// Stand-in for the Baidu geocoding search (not served by any registry; the real one asks the
// vendor's geocoding service): the address found for a position.
package com.baidu.mapapi.search.geocode;

public final class ReverseGeoCodeResult {
    public static final class AddressComponent {
        public final String city;
        public final String district;
        public final String town;
        public final String street;
        public final String streetNumber;

        public AddressComponent(String city, String district, String town, String street, String streetNumber) {
            this.city = city;
            this.district = district;
            this.town = town;
            this.street = street;
            this.streetNumber = streetNumber;
        }
    }

    private final AddressComponent addressDetail;
    private final String sematicDescription;

    public ReverseGeoCodeResult(AddressComponent addressDetail, String sematicDescription) {
        this.addressDetail = addressDetail;
        this.sematicDescription = sematicDescription;
    }

    public AddressComponent getAddressDetail() { return addressDetail; }

    public String getSematicDescription() { return sematicDescription; }
}
