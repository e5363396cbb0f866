// Stand-in for the liliang4869 city picker (com.liliang4869.citypicker, not served by any registry):
// four lists side by side (province, city, district, street) under a cancel / confirm bar. Picking an
// entry fills the next list with its children and picks their first one, as a wheel would. The lists
// and buttons carry the ids city_picker_province/_city/_district/_street/_cancel/_confirm
// (stubs/res/values/city_picker_ids.xml), so a test can pick with performItemClick and performClick.
package com.liliang4869.citypicker.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.liliang4869.citypicker.entity.City;
import com.liliang4869.citypicker.entity.District;
import com.liliang4869.citypicker.entity.Province;
import com.liliang4869.citypicker.entity.Street;

import java.util.Collections;
import java.util.List;

public class CityPickView extends LinearLayout {

    public interface CityPickerListener {
        void cancel();

        void confirm(Province province, City city, District district, Street street);
    }

    private static final String[] COLUMN_IDS = {"city_picker_province", "city_picker_city", "city_picker_district", "city_picker_street"};

    private final ListView[] mColumns = new ListView[COLUMN_IDS.length];
    private final List<?>[] mItems = new List<?>[COLUMN_IDS.length];
    private final int[] mPicked = new int[COLUMN_IDS.length];
    private CityPickerListener mListener;

    public CityPickView(Context context) {
        this(context, null);
    }

    public CityPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", "city_picker_cancel", v -> {
            if (mListener != null) mListener.cancel();
        }), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", "city_picker_confirm", v -> {
            if (mListener != null) mListener.confirm((Province) picked(0), (City) picked(1), (District) picked(2), (Street) picked(3));
        }), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout columns = new LinearLayout(context);
        int height = Math.round(240 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mColumns.length; i++) {
            ListView list = new ListView(context);
            list.setId(idOf(COLUMN_IDS[i]));
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            int level = i;
            list.setOnItemClickListener((parent, view, position, id) -> pick(level, position));
            columns.addView(list, new LayoutParams(0, height, 1));
            mColumns[i] = list;
            mItems[i] = Collections.emptyList();
            mPicked[i] = -1;
        }
        addView(columns, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<Province> provinces) {
        show(0, provinces);
    }

    public void setCityPickerListener(CityPickerListener listener) {
        mListener = listener;
    }

    private int idOf(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private TextView button(String text, String idName, OnClickListener onClick) {
        TextView button = new TextView(getContext());
        button.setId(idOf(idName));
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(onClick);
        return button;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void show(int level, List<?> items) {
        for (int i = level; i < mColumns.length; i++) {
            mItems[i] = i == level ? items : Collections.emptyList();
            mPicked[i] = -1;
            mColumns[i].setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_list_item_activated_1, mItems[i]));
        }
        if (!items.isEmpty()) pick(level, 0);
    }

    private void pick(int level, int position) {
        mPicked[level] = position;
        mColumns[level].setItemChecked(position, true);
        if (level + 1 < mColumns.length) {
            Object item = mItems[level].get(position);
            List<?> children = item instanceof Province ? ((Province) item).getCities()
                    : item instanceof City ? ((City) item).getDistricts()
                    : item instanceof District ? ((District) item).getStreets() : Collections.emptyList();
            show(level + 1, children);
        }
    }

    private Object picked(int level) {
        return mPicked[level] >= 0 ? mItems[level].get(mPicked[level]) : null;
    }
}
