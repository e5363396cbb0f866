// Stand-in for the liliang4869 city picker (com.liliang4869.citypicker, not served by any registry):
// a dialog holding a CityPickView; the caller's listener gets cancel / confirm(province, city,
// district, street) and dismisses the dialog itself.
package com.liliang4869.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.liliang4869.citypicker.entity.Province;
import com.liliang4869.citypicker.view.CityPickView;

import java.util.List;

public class CityPickerDialog extends Dialog {

    private final CityPickView mPickView;

    public CityPickerDialog(Context context, List<Province> provinces) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickView = new CityPickView(context);
        mPickView.setData(provinces);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mPickView);
    }

    public void setCityPickerListener(CityPickView.CityPickerListener listener) {
        mPickView.setCityPickerListener(listener);
    }
}
