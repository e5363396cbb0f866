/*
 * Holds typed references to the views of a layout that shows one FaceStatus, plus the bindable
 * FaceStatus itself and static factories. Each inflate and bind overload ends in a ViewDataBinding
 * call with the same layout id; overloads without a component use DataBindingUtil's default one.
 * setFaceStatus is abstract, and its implementation stores mFaceStatus for getFaceStatus.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.bean.FaceStatus;

public abstract class FragmentBusinessLicenseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView imgBusinessLicense;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final RelativeLayout rlIndustry;
    @NonNull
    public final TextView tvIndustry;
    @NonNull
    public final TextView tvTitle;
    /**
     * Its type comes from com.ixvitro.xinyue.bean rather than this package; it stays null until
     * setFaceStatus runs.
     */
    @Bindable
    public FaceStatus mFaceStatus;

    /**
     * The three EditTexts of the layout are not passed here; FragmentBusinessLicenseBindingImpl
     * keeps them in private fields.
     */
    public FragmentBusinessLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNext, ImageView imgBusinessLicense, LinearLayout llInfo,
        RelativeLayout rlIndustry, TextView tvIndustry, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imgBusinessLicense = imgBusinessLicense;
        this.llInfo = llInfo;
        this.rlIndustry = rlIndustry;
        this.tvIndustry = tvIndustry;
        this.tvTitle = tvTitle;
    }

    public abstract void setFaceStatus(@Nullable FaceStatus FaceStatus);

    @Nullable
    public FaceStatus getFaceStatus() {
        return mFaceStatus;
    }

    @NonNull
    public static FragmentBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the new root is not attached to anything.
        return ViewDataBinding.<FragmentBusinessLicenseBinding>inflateInternal(inflater, 2131558608, null, false, component);
    }

    @NonNull
    public static FragmentBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the new view to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentBusinessLicenseBinding>inflateInternal(inflater, 2131558608, root, attachToRoot, component);
    }

    public static FragmentBusinessLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBusinessLicenseBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than inflating again.
        return (FragmentBusinessLicenseBinding)ViewDataBinding.bind(component, view, 2131558608);
    }
}
