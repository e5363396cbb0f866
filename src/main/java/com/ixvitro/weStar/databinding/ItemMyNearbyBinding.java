/*
 * Entry points for a nearby-list item layout that declares no child views and no variables. The
 * constructor only forwards to ViewDataBinding. The static inflate and bind methods resolve the
 * layout id through ViewDataBinding and fall back to DataBindingUtil's default component when none
 * is passed.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyNearbyBinding extends ViewDataBinding {
    public ItemMyNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemMyNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMyNearbyBinding)ViewDataBinding.inflateInternal(inflater, 2131558856, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMyNearbyBinding)ViewDataBinding.inflateInternal(inflater, 2131558856, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from this same layout id, since the result is cast to this binding
     * type.
     */
    public static ItemMyNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyNearbyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMyNearbyBinding)ViewDataBinding.bind(bindingComponent, view, 2131558856);
    }
}
