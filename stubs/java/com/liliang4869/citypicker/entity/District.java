// Stand-in for the liliang4869 city picker (com.liliang4869.citypicker, not served by any registry):
// one district of the picker's region data (stubs/res/raw/city_picker_regions.json).
package com.liliang4869.citypicker.entity;

import java.util.List;

public class District {
    private final String code;
    private final String name;
    private final List<Street> streets;

    public District(String code, String name, List<Street> streets) {
        this.code = code;
        this.name = name;
        this.streets = streets;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<Street> getStreets() {
        return streets;
    }

    @Override
    public String toString() {
        return name;
    }
}
