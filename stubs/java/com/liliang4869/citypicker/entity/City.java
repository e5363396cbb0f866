// Stand-in for the liliang4869 city picker (com.liliang4869.citypicker, not served by any registry):
// one city of the picker's region data (stubs/res/raw/city_picker_regions.json).
package com.liliang4869.citypicker.entity;

import java.util.List;

public class City {
    private final String code;
    private final String name;
    private final List<District> districts;

    public City(String code, String name, List<District> districts) {
        this.code = code;
        this.name = name;
        this.districts = districts;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<District> getDistricts() {
        return districts;
    }

    @Override
    public String toString() {
        return name;
    }
}
