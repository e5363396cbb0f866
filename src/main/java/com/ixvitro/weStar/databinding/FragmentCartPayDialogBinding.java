/*
 * Declares the typed view handles and the bindable payType value for the fragment_cart_pay_dialog
 * layout, and the static entry points that create its binding. Each inflate overload leads to
 * inflateInternal with that layout id, and each bind overload leads to ViewDataBinding.bind. When
 * no component is given, they pass DataBindingUtil's default component.
 * FragmentCartPayDialogBindingImpl supplies setPayType and the logic that turns payType into
 * drawables.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixvitro.weStar.R;

public abstract class FragmentCartPayDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnPayConfirm;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final android.widget.LinearLayout llPayType;
    @NonNull
    public final android.widget.RelativeLayout rlWx;
    @NonNull
    public final android.widget.RelativeLayout rlZfb;
    @NonNull
    public final android.widget.TextView tvMoney;
    /**
     * Holds the last value passed to setPayType and may be null. getPayType returns it unchanged.
     */
    @Bindable
    public java.lang.Integer mPayType;

    /**
     * The views arrive already resolved. This constructor only stores them in final fields and
     * passes the root and the local field count to ViewDataBinding.
     */
    public FragmentCartPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPayConfirm, android.widget.ImageView imgClose, android.widget.LinearLayout llPayType
        , android.widget.RelativeLayout rlWx, android.widget.RelativeLayout rlZfb, android.widget.TextView tvMoney
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayConfirm = btnPayConfirm;
        this.imgClose = imgClose;
        this.llPayType = llPayType;
        this.rlWx = rlWx;
        this.rlZfb = rlZfb;
        this.tvMoney = tvMoney;
    }

    /**
     * In FragmentCartPayDialogBindingImpl this stores the value, sets dirty bit 0x1, notifies id
     * 53 and schedules a rebind.
     */
    public abstract void setPayType(@Nullable java.lang.Integer payType);
    @Nullable
    public java.lang.Integer getPayType() {
        return mPayType;
    }

    @NonNull
    public static FragmentCartPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component from DataBindingUtil, which can be null
        // if none was installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentCartPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_cart_pay_dialog and returns its binding. root and attachToRoot work
        // the same way as in LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<FragmentCartPayDialogBinding>inflateInternal(inflater, R.layout.fragment_cart_pay_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCartPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentCartPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<FragmentCartPayDialogBinding>inflateInternal(inflater, R.layout.fragment_cart_pay_dialog, null, false, component);
    }

    public static FragmentCartPayDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentCartPayDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is produced for the view. The cast assumes
        // that view is the root of fragment_cart_pay_dialog.
        return (FragmentCartPayDialogBinding)bind(component, view, R.layout.fragment_cart_pay_dialog);
    }
}
