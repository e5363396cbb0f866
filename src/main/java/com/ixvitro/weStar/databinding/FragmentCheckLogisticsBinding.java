/*
 * Declares the view handles and three bindable values for the fragment_check_logistics layout: an
 * Info bean, an icon string and a last-info string. The layout holds a MapView, a RecyclerView,
 * back and logo images, a logistics number text and a copy text. The constructor only stores these
 * views. Each value has an abstract setter for a concrete binding and a getter that returns the
 * stored field. The static inflate and bind methods route through inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixvitro.weStar.R;

public abstract class FragmentCheckLogisticsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.TextView logisticsNum;
    /**
     * Typed as the map SDK's MapView. It is only held here, and nothing in this class forwards
     * lifecycle calls to it.
     */
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvCopy;
    /**
     * Holds the last Info passed to setInfo and may be null. getInfo returns it unchanged.
     */
    @Bindable
    public com.ixvitro.weStar.bean.Info mInfo;
    /**
     * Last icon string given to setIcon; null until set.
     */
    @Bindable
    public java.lang.String mIcon;
    /**
     * Last string given to setLastInfo; null until set.
     */
    @Bindable
    public java.lang.String mLastInfo;

    /**
     * The views are resolved before this call. The constructor assigns each one to its final field
     * and passes the root and local field count to ViewDataBinding.
     */
    public FragmentCheckLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack, android.widget.ImageView imgLogo, android.widget.TextView logisticsNum
        , com.baidu.mapapi.map.MapView mapView, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvCopy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.logisticsNum = logisticsNum;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.tvCopy = tvCopy;
    }

    /**
     * Left to the concrete binding, which is expected to store the value and refresh the views
     * that depend on it.
     */
    public abstract void setInfo(@Nullable com.ixvitro.weStar.bean.Info info);
    @Nullable
    public com.ixvitro.weStar.bean.Info getInfo() {
        return mInfo;
    }
    public abstract void setIcon(@Nullable java.lang.String icon);
    @Nullable
    public java.lang.String getIcon() {
        return mIcon;
    }
    public abstract void setLastInfo(@Nullable java.lang.String lastInfo);
    @Nullable
    public java.lang.String getLastInfo() {
        return mLastInfo;
    }

    @NonNull
    public static FragmentCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_check_logistics into root, attaching only when attachToRoot is true,
        // and returns the matching binding.
        return androidx.databinding.ViewDataBinding.<FragmentCheckLogisticsBinding>inflateInternal(inflater, R.layout.fragment_check_logistics, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<FragmentCheckLogisticsBinding>inflateInternal(inflater, R.layout.fragment_check_logistics, null, false, component);
    }

    public static FragmentCheckLogisticsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentCheckLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class for the view. The cast assumes view is the root
        // of fragment_check_logistics.
        return (FragmentCheckLogisticsBinding)bind(component, view, R.layout.fragment_check_logistics);
    }
}
