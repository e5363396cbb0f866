/*
 * Abstract binding for fragment_other_certification that keeps the four views it is given and the
 * store variable. Its static inflate and bind methods create the binding for that layout through
 * ViewDataBinding and DataBindingUtil. setStore is left to the subclass, which decides how the
 * store is shown.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixvitro.weStar.R;

/**
 * Holds the views of fragment_other_certification and the store whose licence pictures fill the
 * two image slots.
 */
public abstract class FragmentOtherCertificationBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.ImageView imgFood;
    @NonNull
    public final android.widget.ImageView imgHandler;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.ixvitro.weStar.bean.StoreInfo mStore;

    protected FragmentOtherCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCommit, android.widget.ImageView imgFood, android.widget.ImageView imgHandler
        , android.widget.TextView tvTitle
        ) {
        // The views are stored once here and never replaced, so each field refers to the same view
        // for the binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.imgFood = imgFood;
        this.imgHandler = imgHandler;
        this.tvTitle = tvTitle;
    }

    public abstract void setStore(@Nullable com.ixvitro.weStar.bean.StoreInfo store);

    @Nullable
    public com.ixvitro.weStar.bean.StoreInfo getStore() {
        // Returns whatever the subclass last stored, or null before any store is set.
        return mStore;
    }

    @NonNull
    public static FragmentOtherCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtherCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout into root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return androidx.databinding.ViewDataBinding.<FragmentOtherCertificationBinding>inflateInternal(inflater, R.layout.fragment_other_certification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOtherCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOtherCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<FragmentOtherCertificationBinding>inflateInternal(inflater, R.layout.fragment_other_certification, null, false, component);
    }

    public static FragmentOtherCertificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtherCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already holds this layout, and casts the result to this type.
        return (FragmentOtherCertificationBinding)bind(component, view, R.layout.fragment_other_certification);
    }
}
