// Stand-in for CityPickerView (liji.library.dev:citypickerview, not served by any registry): shows a
// bottom dialog with three lists (province, city, district) over the stand-in region list in
// stubs/res/raw/city_picker_regions.json, under a cancel / confirm bar coloured by the CityConfig.
// Picking an entry fills the next list and picks its first entry, as a wheel would; the config's
// default names are picked first. Confirm calls onSelected(province, city, district), cancel (or
// back) calls onCancel. The lists and buttons carry the ids city_picker_province/_city/_district/
// _cancel/_confirm (stubs/res/values/city_picker_ids.xml), so a test can pick with performItemClick
// and performClick.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The picker opens in a Dialog built from plain ListViews, whereas the library shows wheel views
 * in a PopupWindow at the bottom of the screen.
 */
public class CityPickerView {

    private static final String[] COLUMN_IDS = {"city_picker_province", "city_picker_city", "city_picker_district"};

    private Context mContext;
    private List<ProvinceBean> mProvinces;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    private final ListView[] mColumns = new ListView[COLUMN_IDS.length];
    private final List<?>[] mItems = new List<?>[COLUMN_IDS.length];
    private final int[] mPicked = new int[COLUMN_IDS.length];

    public void init(Context context) {
        mContext = context;
        // The regions are read once per instance from the raw resource city_picker_regions, unlike
        // the library, whose init parses the region JSON bundled in its assets.
        if (mProvinces == null) mProvinces = load(context);
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        if (mContext == null) throw new IllegalStateException("CityPickerView.init(context) was not called");
        Context context = mContext;
        float density = context.getResources().getDisplayMetrics().density;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(mConfig.getTitleBackgroundColorStr()));
        bar.addView(button(context, "取消", "city_picker_cancel", mConfig.getCancelTextColorStr(), v -> dialog.cancel()),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(context, "确定", "city_picker_confirm", mConfig.getConfirmTextColorStr(), v -> {
            dialog.dismiss();
            if (mListener != null) mListener.onSelected((ProvinceBean) picked(0), (CityBean) picked(1), (DistrictBean) picked(2));
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout columns = new LinearLayout(context);
        int height = Math.round(Math.max(1, mConfig.getVisibleItems()) * 48 * density);
        for (int i = 0; i < mColumns.length; i++) {
            ListView list = new ListView(context);
            list.setId(idOf(context, COLUMN_IDS[i]));
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            int level = i;
            list.setOnItemClickListener((parent, view, position, id) -> pick(level, position, null));
            columns.addView(list, new LinearLayout.LayoutParams(0, height, 1));
            mColumns[i] = list;
        }
        root.addView(columns);
        show(0, mProvinces, new String[]{mConfig.getDefaultProvinceName(), mConfig.getDefaultCityName(), mConfig.getDefaultDistrict()});

        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (mListener != null) mListener.onCancel();
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!mConfig.isShowBackground()) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    /** Fills list level with items and its following lists with the children of the picked entries. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void show(int level, List<?> items, String[] defaults) {
        for (int i = level; i < mColumns.length; i++) {
            mItems[i] = i == level ? items : Collections.emptyList();
            mPicked[i] = -1;
            mColumns[i].setAdapter(new ArrayAdapter(mContext, android.R.layout.simple_list_item_activated_1, mItems[i]));
        }
        if (items.isEmpty()) return;
        int position = 0;
        String wanted = defaults != null ? defaults[level] : null;
        for (int i = 0; wanted != null && i < items.size(); i++) {
            if (wanted.equals(items.get(i).toString())) position = i;
        }
        pick(level, position, defaults);
    }

    private void pick(int level, int position, String[] defaults) {
        mPicked[level] = position;
        mColumns[level].setItemChecked(position, true);
        Object item = mItems[level].get(position);
        if (item instanceof ProvinceBean) show(level + 1, ((ProvinceBean) item).getCityList(), defaults);
        else if (item instanceof CityBean) show(level + 1, ((CityBean) item).getDistrictList(), defaults);
    }

    private Object picked(int level) {
        return mPicked[level] >= 0 ? mItems[level].get(mPicked[level]) : null;
    }

    private static int idOf(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private static TextView button(Context context, String text, String idName, String color, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setId(idOf(context, idName));
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(onClick);
        return button;
    }

    private static List<ProvinceBean> load(Context context) {
        int res = context.getResources().getIdentifier("city_picker_regions", "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(res)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONArray provinces = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("provinces");
            List<ProvinceBean> list = new ArrayList<>();
            for (int p = 0; p < provinces.length(); p++) {
                JSONObject province = provinces.getJSONObject(p);
                ProvinceBean provinceBean = new ProvinceBean(province.getString("code"), province.getString("name"));
                JSONArray cities = province.optJSONArray("children");
                for (int c = 0; cities != null && c < cities.length(); c++) {
                    JSONObject city = cities.getJSONObject(c);
                    CityBean cityBean = new CityBean(city.getString("code"), city.getString("name"));
                    JSONArray districts = city.optJSONArray("children");
                    for (int d = 0; districts != null && d < districts.length(); d++) {
                        JSONObject district = districts.getJSONObject(d);
                        cityBean.getDistrictList().add(new DistrictBean(district.getString("code"), district.getString("name")));
                    }
                    provinceBean.getCityList().add(cityBean);
                }
                list.add(provinceBean);
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read raw/city_picker_regions", e);
        }
    }
}
