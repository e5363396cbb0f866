/*
 * Declares the typed view fields and a bindable UserInfo for one layout, plus static factories
 * that inflate or bind that layout. Every factory funnels into ViewDataBinding with the same
 * layout resource id, using the default component when none is given. A concrete class supplies
 * setUserInfo and the actual value binding.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.UserInfo;

public abstract class FragmentMyQrCodeBinding extends ViewDataBinding {

        @NonNull
    public final ImageView imgAvatar;
        @NonNull
    public final ImageView imgQrCode;
        @NonNull
    public final TextView tvLocation;
        @NonNull
    public final TextView tvName;
        @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last user set through setUserInfo and is returned by getUserInfo. It stays null
     * until something sets it.
     */
    @Bindable
    public UserInfo mUserInfo;

    /**
     * The five views are passed in already located, and the count tells the base class how many
     * observable fields to track.
     */
    public FragmentMyQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAvatar, ImageView imgQrCode, TextView tvLocation, TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgQrCode = imgQrCode;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    public abstract void setUserInfo(@Nullable UserInfo UserInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    @NonNull
    public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the component configured through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, optionally
        // attaching it to root.
        return ViewDataBinding.<FragmentMyQrCodeBinding>inflateInternal(inflater, 2131558691, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyQrCodeBinding>inflateInternal(inflater, 2131558691, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static FragmentMyQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this same layout, because ViewDataBinding.bind looks the binding
        // up by that layout id before the cast.
        return (FragmentMyQrCodeBinding)ViewDataBinding.bind(component, view, 2131558691);
    }
}
