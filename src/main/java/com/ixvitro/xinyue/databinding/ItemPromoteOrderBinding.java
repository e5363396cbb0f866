/*
 * Declares the views and the spot variable of one item_promote_order row, and gives static ways to
 * inflate it or bind an existing view. Each inflate overload without a component passes the
 * default component to the overload that takes one, and that overload hands
 * R.layout.item_promote_order to ViewDataBinding.
 */
package com.ixvitro.xinyue.databinding;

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
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.SpotCheck;

/**
 * Base of the item_promote_order binding: one spot-checked submission row (select icon, WeChat number, time, review label).
 */
public abstract class ItemPromoteOrderBinding extends ViewDataBinding {
    /**
     * imgSelect and tvReview are public fields, so row code can reach them without findViewById.
     */
    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TextView tvReview;

    /**
     * The last SpotCheck handed to setSpot, read back by getSpot; it stays null until set.
     */
    @Bindable
    protected SpotCheck mSpot;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks; the two
     * views are stored as given.
     */
    protected ItemPromoteOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSelect, TextView tvReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSelect = imgSelect;
        this.tvReview = tvReview;
    }

    /**
     * Concrete subclasses decide how the spot reaches the row's views.
     */
    public abstract void setSpot(@Nullable SpotCheck spot);

    @Nullable
    public SpotCheck getSpot() {
        return mSpot;
    }

    @NonNull
    public static ItemPromoteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromoteOrderBinding>inflateInternal(inflater, R.layout.item_promote_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromoteOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<ItemPromoteOrderBinding>inflateInternal(inflater, R.layout.item_promote_order, null, false, component);
    }

    public static ItemPromoteOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromoteOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_promote_order.
        return (ItemPromoteOrderBinding) bind(component, view, R.layout.item_promote_order);
    }
}
