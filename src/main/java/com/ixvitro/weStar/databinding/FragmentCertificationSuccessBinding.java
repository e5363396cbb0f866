/*
 * Declares the typed view handles and the bindable FaceStatus value for the
 * fragment_certification_success layout, along with the static factories that create its binding.
 * There are three image views for a license and the two sides of an ID card, an info container, a
 * title and a close button. Each inflate overload leads to inflateInternal with the layout id, and
 * each bind overload leads to ViewDataBinding.bind, using DataBindingUtil's default component when
 * none is passed. FragmentCertificationSuccessBindingImpl implements setFaceStatus and the mapping
 * from the bean to the views.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixvitro.weStar.R;

public abstract class FragmentCertificationSuccessBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.ImageView imgBusinessLicense;
    @NonNull
    public final android.widget.ImageView imgIdBack;
    @NonNull
    public final android.widget.ImageView imgIdFront;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The FaceStatus type comes from a different package than this binding. The field holds the
     * last value passed to setFaceStatus and may be null.
     */
    @Bindable
    public com.ixvitro.xinyue.bean.FaceStatus mFaceStatus;

    /**
     * The views are resolved by the caller; this constructor only stores them and passes the root
     * and local field count upward.
     */
    public FragmentCertificationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnClose, android.widget.ImageView imgBusinessLicense, android.widget.ImageView imgIdBack
        , android.widget.ImageView imgIdFront, android.widget.LinearLayout llInfo, android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.imgBusinessLicense = imgBusinessLicense;
        this.imgIdBack = imgIdBack;
        this.imgIdFront = imgIdFront;
        this.llInfo = llInfo;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the value, sets bit 0x1, notifies id 24 and requests a rebind, so
     * all six views refresh together.
     */
    public abstract void setFaceStatus(@Nullable com.ixvitro.xinyue.bean.FaceStatus faceStatus);
    @Nullable
    public com.ixvitro.xinyue.bean.FaceStatus getFaceStatus() {
        // Returns the stored reference as is, or null before any set.
        return mFaceStatus;
    }

    @NonNull
    public static FragmentCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_certification_success and returns its binding. root and attachToRoot
        // work as in LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<FragmentCertificationSuccessBinding>inflateInternal(inflater, R.layout.fragment_certification_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentCertificationSuccessBinding>inflateInternal(inflater, R.layout.fragment_certification_success, null, false, component);
    }

    public static FragmentCertificationSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentCertificationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for the view. The cast holds only if view is the
        // root of fragment_certification_success.
        return (FragmentCertificationSuccessBinding)bind(component, view, R.layout.fragment_certification_success);
    }
}
