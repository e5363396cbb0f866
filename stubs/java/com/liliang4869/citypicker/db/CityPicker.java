// Stand-in for the liliang4869 city picker (com.liliang4869.citypicker, not served by any registry).
// The real one copies a region database; this one reads the small stand-in region list in
// stubs/res/raw/city_picker_regions.json (resource raw/city_picker_regions) and builds picker dialogs on it.
package com.liliang4869.citypicker.db;

import android.app.Activity;
import android.content.Context;

import com.liliang4869.citypicker.CityPickerDialog;
import com.liliang4869.citypicker.entity.City;
import com.liliang4869.citypicker.entity.District;
import com.liliang4869.citypicker.entity.Province;
import com.liliang4869.citypicker.entity.Street;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CityPicker {

    private static final CityPicker INSTANCE = new CityPicker();

    private List<Province> mProvinces;

    private CityPicker() {
    }

    public static CityPicker getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (mProvinces != null) return;
        int res = context.getResources().getIdentifier("city_picker_regions", "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(res)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONArray provinces = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("provinces");
            List<Province> list = new ArrayList<>();
            for (int p = 0; p < provinces.length(); p++) {
                JSONObject province = provinces.getJSONObject(p);
                List<City> cities = new ArrayList<>();
                JSONArray cityArray = children(province);
                for (int c = 0; c < cityArray.length(); c++) {
                    JSONObject city = cityArray.getJSONObject(c);
                    List<District> districts = new ArrayList<>();
                    JSONArray districtArray = children(city);
                    for (int d = 0; d < districtArray.length(); d++) {
                        JSONObject district = districtArray.getJSONObject(d);
                        List<Street> streets = new ArrayList<>();
                        JSONArray streetArray = children(district);
                        for (int s = 0; s < streetArray.length(); s++) {
                            JSONObject street = streetArray.getJSONObject(s);
                            streets.add(new Street(street.getString("code"), street.getString("name")));
                        }
                        districts.add(new District(district.getString("code"), district.getString("name"), streets));
                    }
                    cities.add(new City(city.getString("code"), city.getString("name"), districts));
                }
                list.add(new Province(province.getString("code"), province.getString("name"), cities));
            }
            mProvinces = list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read raw/city_picker_regions", e);
        }
    }

    private static JSONArray children(JSONObject node) {
        JSONArray array = node.optJSONArray("children");
        return array != null ? array : new JSONArray();
    }

    public CityPickerDialog buildCityPickerDialog(Activity activity) {
        init(activity);
        return new CityPickerDialog(activity, mProvinces);
    }
}
