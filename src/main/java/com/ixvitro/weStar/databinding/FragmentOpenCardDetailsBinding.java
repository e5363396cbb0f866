/*
 * Abstract binding for an order-details layout. It exposes one pay button and fifteen text views
 * from layout 2131558704, plus a bindable UnicomOrderInfo variable. The setter is abstract, so a
 * subclass decides how the value reaches the views; the getter only returns the stored field. The
 * static inflate and bind helpers all go through ViewDataBinding with that layout id, and the
 * shorter forms use DataBindingUtil's default component.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.UnicomOrderInfo;

public abstract class FragmentOpenCardDetailsBinding extends ViewDataBinding {

    /**
     * The only Button among the exposed views.
     */
    @NonNull
    public final Button btnPay;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvComboName;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvReceiveAdd;

    @NonNull
    public final TextView tvReceiveName;

    @NonNull
    public final TextView tvReceivePhone;

    @NonNull
    public final TextView tvTitle;

    /**
     * Public and bindable; assigning it directly skips whatever rebinding setOrderInfo performs.
     */
    @Bindable
    public UnicomOrderInfo mOrderInfo;

    /**
     * Stores all sixteen views in parameter order; a subclass must pass them in the same order, or
     * fields end up holding the wrong views.
     */
    public FragmentOpenCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPay, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tvAddTime, TextView tvComboName, TextView tvMoney, TextView tvPhone, TextView tvReceiveAdd, TextView tvReceiveName, TextView tvReceivePhone, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tvAddTime = tvAddTime;
        this.tvComboName = tvComboName;
        this.tvMoney = tvMoney;
        this.tvPhone = tvPhone;
        this.tvReceiveAdd = tvReceiveAdd;
        this.tvReceiveName = tvReceiveName;
        this.tvReceivePhone = tvReceivePhone;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations receive a possibly null order and are responsible for refreshing the views.
     */
    public abstract void setOrderInfo(@Nullable UnicomOrderInfo orderInfo);
    @Nullable
    public UnicomOrderInfo getOrderInfo() {
        // Returns the stored order, null until one is set; calling it never triggers binding.
        return mOrderInfo;
    }

    @NonNull
    public static FragmentOpenCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOpenCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // With attachToParent false, root only supplies layout parameters.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOpenCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on this layout id mapping to a FragmentOpenCardDetailsBinding.
        return (FragmentOpenCardDetailsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558704, root, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentOpenCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentOpenCardDetailsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558704, null, false, bindingComponent);
    }
    public static FragmentOpenCardDetailsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOpenCardDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as inflate, so the view must come from that layout.
        return (FragmentOpenCardDetailsBinding)bind(bindingComponent, view, 2131558704);
    }
}
