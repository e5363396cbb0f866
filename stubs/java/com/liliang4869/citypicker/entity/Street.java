// Stand-in for the liliang4869 city picker (com.liliang4869.citypicker, not served by any registry):
// one street of the picker's region data (stubs/res/raw/city_picker_regions.json).
package com.liliang4869.citypicker.entity;

public class Street {
    private final String code;
    private final String name;

    public Street(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
