/*
 * Base binding for the licence step. Five identified views are final fields set by the subclass
 * constructor, and mLicences holds the BusinessLicences that setLicences, implemented by the
 * subclass, feeds into private text views. Callers reach the next button, the industry row and
 * text, and the licence image through these fields. The name, credit code and legal person texts
 * are not exposed, so they change only through setLicences. inflate and bind create or attach a
 * binding for fragment_certification.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.BusinessLicences;

/**
 * Base of the fragment_certification binding: step 1 of the certification, the recognised business licence.
 */
public abstract class FragmentCertificationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;

    /**
     * No expression in this binding writes to it, so its image is set by code holding the binding.
     */
    @NonNull
    public final ImageView imgBusinessLicense;

    @NonNull
    public final RelativeLayout rlIndustry;

    /**
     * The same holds for the industry text: only the three licence strings are bound.
     */
    @NonNull
    public final TextView tvIndustry;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setLicences runs; a null licence leaves all three bound texts set to null.
     */
    @Bindable
    protected BusinessLicences mLicences;

    protected FragmentCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, ImageView imgBusinessLicense, RelativeLayout rlIndustry, TextView tvIndustry, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imgBusinessLicense = imgBusinessLicense;
        this.rlIndustry = rlIndustry;
        this.tvIndustry = tvIndustry;
        this.tvTitle = tvTitle;
    }

    public abstract void setLicences(@Nullable BusinessLicences licences);

    @Nullable
    public BusinessLicences getLicences() {
        // Returns the stored object itself; edits made to it later reach the views only after
        // setLicences or invalidateAll.
        return mLicences;
    }

    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCertificationBinding>inflateInternal(inflater, R.layout.fragment_certification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCertificationBinding>inflateInternal(inflater, R.layout.fragment_certification, null, false, component);
    }

    public static FragmentCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCertificationBinding) bind(component, view, R.layout.fragment_certification);
    }
}
