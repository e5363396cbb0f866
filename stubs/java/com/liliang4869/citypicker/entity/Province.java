// Stand-in for the liliang4869 city picker (com.liliang4869.citypicker, not served by any registry):
// one province of the picker's region data (stubs/res/raw/city_picker_regions.json).
package com.liliang4869.citypicker.entity;

import java.util.List;

public class Province {
    private final String code;
    private final String name;
    private final List<City> cities;

    public Province(String code, String name, List<City> cities) {
        this.code = code;
        this.name = name;
        this.cities = cities;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<City> getCities() {
        return cities;
    }

    @Override
    public String toString() {
        return name;
    }
}
