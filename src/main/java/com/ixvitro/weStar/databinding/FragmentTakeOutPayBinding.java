/*
 * Declares the views and the bindable order of a take-out pay layout, along with static factories
 * that create or attach a binding for that layout. A subclass passes every view into the
 * constructor, which keeps each one in a final field, and implements setOrder to store the order
 * and refresh the texts. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with layout resource 2131558769. These use the default component unless one is given.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.bean.StoreOrder;

public abstract class FragmentTakeOutPayBinding extends ViewDataBinding {

    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvIm;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLeft;
    @NonNull
    public final TextView viewRight;

    /**
     * Holds the last order given to setOrder. getOrder returns it, and it is null until a subclass
     * sets it.
     */
    @Bindable
    public StoreOrder mOrder;

    /**
     * Subclasses must pass the views in exactly this parameter order. Many parameters share the
     * TextView or View type, so swapping two of them would compile but bind the wrong view to a
     * field.
     */
    public FragmentTakeOutPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View line, LinearLayout llBottom, LinearLayout llTop, RecyclerView recyclerView,
        NestedScrollView scrollView, TextView tv1, TextView tv2, TextView tv3,
        TextView tvDiscount, TextView tvIm, TextView tvPhone, TextView tvPrice, TextView tvTitle,
        View viewLeft, TextView viewRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvDiscount = tvDiscount;
        this.tvIm = tvIm;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    /**
     * Implementations store the order in mOrder and schedule the texts to be rewritten.
     */
    public abstract void setOrder(@Nullable StoreOrder order);

    @Nullable
    public StoreOrder getOrder() {
        return mOrder;
    }

    @NonNull
    public static FragmentTakeOutPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was registered through DataBindingUtil.setDefaultComponent,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTakeOutPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentTakeOutPayBinding>inflateInternal(inflater, 2131558769, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTakeOutPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTakeOutPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is not attached to any view
        // group and gets no parent layout parameters.
        return ViewDataBinding.<FragmentTakeOutPayBinding>inflateInternal(inflater, 2131558769, null, false, component);
    }

    public static FragmentTakeOutPayBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTakeOutPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a layout inflated from this same resource.
        return (FragmentTakeOutPayBinding)bind(component, view, 2131558769);
    }
}
