// Stand-in for CityPickerView (liji.library.dev:citypickerview, not served by any registry): one
// entry of the picker's region data (stubs/res/raw/city_picker_regions.json); id is the region code.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

public class CityBean {
    private final String id;
    private final String name;
    private final List<DistrictBean> districtList = new ArrayList<>();

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    @Override
    public String toString() {
        return name;
    }
}
