/*
 * Holds the two text views of a small layout and a bindable selectAll Boolean, with static
 * factories that inflate or bind that layout through ViewDataBinding using one layout id.
 * setSelectAll is abstract, so a subclass decides how the value reaches the views and keeps
 * mSelectAll for getSelectAll.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCartBottomDelDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvSelectAll;
    /**
     * Null until setSelectAll runs; getSelectAll returns it as is.
     */
    @Bindable
    public Boolean mSelectAll;

    /**
     * Both references are final and fixed once the binding is built.
     */
    public FragmentCartBottomDelDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvDel, TextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDel = tvDel;
        this.tvSelectAll = tvSelectAll;
    }

    public abstract void setSelectAll(@Nullable Boolean SelectAll);

    @Nullable
    public Boolean getSelectAll() {
        return mSelectAll;
    }

    @NonNull
    public static FragmentCartBottomDelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which can be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCartBottomDelDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the root detached for the caller to add.
        return ViewDataBinding.<FragmentCartBottomDelDialogBinding>inflateInternal(inflater, 2131558611, null, false, component);
    }

    @NonNull
    public static FragmentCartBottomDelDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCartBottomDelDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCartBottomDelDialogBinding>inflateInternal(inflater, 2131558611, root, attachToRoot, component);
    }

    public static FragmentCartBottomDelDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCartBottomDelDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from this layout and casts the result to this type.
        return (FragmentCartBottomDelDialogBinding)ViewDataBinding.bind(component, view, 2131558611);
    }
}
