/*
 * Declares typed handles for a store item's logo image and three text views, plus the store
 * variable with its getter and an abstract setter. Every inflate and bind overload resolves to one
 * layout resource, so a binding always matches the view tree it wraps. The constructor only keeps
 * the views it is handed. Filling them from a StoreInfo is left to whatever subclass implements
 * setStore.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.StoreInfo;

public abstract class ItemMerchantTakeOutBinding extends ViewDataBinding {

    // variables
    @Bindable
    public StoreInfo mStore;

    // views
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView tvDelivery;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;

    // getters
    @Nullable
    public StoreInfo getStore() {
        return mStore;
    }

    /**
     * A subclass must implement this. getStore returns only what that implementation assigns to
     * mStore, or null before that.
     */
    public abstract void setStore(@Nullable StoreInfo store);

    /**
     * Views must arrive in this order. tvDelivery, tvName and tvScore are all TextViews, so a
     * wrong order still compiles.
     */
    public ItemMerchantTakeOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLogo
        , TextView tvDelivery
        , TextView tvName
        , TextView tvScore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.tvDelivery = tvDelivery;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    //Methods
    @NonNull
    public static ItemMerchantTakeOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that calls
        // inflateInternal with this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMerchantTakeOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMerchantTakeOutBinding)ViewDataBinding.<ItemMerchantTakeOutBinding>inflateInternal(inflater, 2131558854, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMerchantTakeOutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMerchantTakeOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching; the caller adds the root view.
        return (ItemMerchantTakeOutBinding)ViewDataBinding.<ItemMerchantTakeOutBinding>inflateInternal(inflater, 2131558854, null, false, bindingComponent);
    }
    public static ItemMerchantTakeOutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMerchantTakeOutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds views already inflated from this same layout id.
        return (ItemMerchantTakeOutBinding)bind(bindingComponent, view, 2131558854);
    }
}
