/*
 * Holds typed references to the views of one dialog layout plus the bindable isLoad value, and
 * offers static factories for it. Every inflate and bind overload ends in a ViewDataBinding call
 * with the same layout id, and the overloads without a component pass DataBindingUtil's default
 * one. setIsLoad is left to a subclass, which writes mIsLoad for getIsLoad to return.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentApkLoadDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setIsLoad runs; FragmentApkLoadDialogBindingImpl unboxes it with safeUnbox, so
     * null behaves as false.
     */
    @Bindable
    public Boolean mIsLoad;

    /**
     * The view fields are final, so each reference passed here stays fixed for the life of the
     * binding.
     */
    public FragmentApkLoadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnConfirm, ImageView imgTop, ProgressBar progressbar,
        TextView tvContent, TextView tvPercent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.imgTop = imgTop;
        this.progressbar = progressbar;
        this.tvContent = tvContent;
        this.tvPercent = tvPercent;
        this.tvTitle = tvTitle;
    }

    public abstract void setIsLoad(@Nullable Boolean IsLoad);

    @Nullable
    public Boolean getIsLoad() {
        return mIsLoad;
    }

    @NonNull
    public static FragmentApkLoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApkLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the new root detached, so the caller has to add it to a
        // parent or window itself.
        return ViewDataBinding.<FragmentApkLoadDialogBinding>inflateInternal(inflater, 2131558601, null, false, component);
    }

    @NonNull
    public static FragmentApkLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApkLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root the new view is added to root; the binding is
        // returned in either case.
        return ViewDataBinding.<FragmentApkLoadDialogBinding>inflateInternal(inflater, 2131558601, root, attachToRoot, component);
    }

    public static FragmentApkLoadDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApkLoadDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // result is cast to this type.
        return (FragmentApkLoadDialogBinding)ViewDataBinding.bind(component, view, 2131558601);
    }
}
