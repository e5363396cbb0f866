/*
 * Declares the views and the bindable store of a take-out shop layout, with static factories that
 * inflate or bind that layout. A subclass passes each view to the constructor, which keeps it in a
 * final field, and implements setStore; getStore returns the stored StoreInfo. Every factory
 * overload reaches ViewDataBinding.inflateInternal or bind with layout resource 2131558770. They
 * use DataBindingUtil's default component when none is passed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixvitro.weStar.bean.StoreInfo;

public abstract class FragmentTakeOutShopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView imgPhone;
    @NonNull
    public final View line;
    @NonNull
    public final View lineComments;
    @NonNull
    public final View lineMerchant;
    @NonNull
    public final View lineOrderDish;
    @NonNull
    public final TextView tvComments;
    @NonNull
    public final TextView tvMerchant;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderDishes;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The last value given to setStore, which is null until one is set.
     */
    @Bindable
    public StoreInfo mStore;

    /**
     * Subclasses must pass the views in this order. Several share the View, ImageView or TextView
     * type, so a swap compiles but binds the wrong view.
     */
    public FragmentTakeOutShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgClose, ImageView imgLogo, ImageView imgPhone, View line,
        View lineComments, View lineMerchant, View lineOrderDish, TextView tvComments,
        TextView tvMerchant, TextView tvName, TextView tvOrderDishes, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgLogo = imgLogo;
        this.imgPhone = imgPhone;
        this.line = line;
        this.lineComments = lineComments;
        this.lineMerchant = lineMerchant;
        this.lineOrderDish = lineOrderDish;
        this.tvComments = tvComments;
        this.tvMerchant = tvMerchant;
        this.tvName = tvName;
        this.tvOrderDishes = tvOrderDishes;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the StoreInfo in mStore and schedule the views to be refreshed.
     */
    public abstract void setStore(@Nullable StoreInfo store);

    @Nullable
    public StoreInfo getStore() {
        return mStore;
    }

    @NonNull
    public static FragmentTakeOutShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTakeOutShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentTakeOutShopBinding>inflateInternal(inflater, 2131558770, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTakeOutShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTakeOutShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached and gets no parent layout parameters.
        return ViewDataBinding.<FragmentTakeOutShopBinding>inflateInternal(inflater, 2131558770, null, false, component);
    }

    public static FragmentTakeOutShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTakeOutShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from this same layout resource.
        return (FragmentTakeOutShopBinding)bind(component, view, 2131558770);
    }
}
