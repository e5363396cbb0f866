/*
 * Declares typed handles for a goods list item's views and its goods variable, plus inflate and
 * bind entry points that all resolve to the same layout resource. The constructor only stores
 * views that the concrete subclass picks out of the inflated layout. That subclass also implements
 * setGood, which stores mGood and schedules a rebind.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvitro.weStar.bean.Goods;

public abstract class ItemMallBinding extends ViewDataBinding {

    // variables
    @Bindable
    public Goods mGood;

    // views
    @NonNull
    public final RoundedImageView imgLogo;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvType;

    // getters
    @Nullable
    public Goods getGood() {
        return mGood;
    }

    /**
     * The subclass implements this. getGood returns only the last value stored through it, or null
     * before any call.
     */
    public abstract void setGood(@Nullable Goods good);

    /**
     * The subclass passes the views in this exact order; swapping two TextView arguments would
     * compile but attach the wrong views to these fields.
     */
    public ItemMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView imgLogo
        , TextView tv1
        , TextView tv2
        , TextView tvGoodName
        , TextView tvOriginalPrice
        , TextView tvPrice
        , TextView tvType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvGoodName = tvGoodName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvType = tvType;
    }

    //Methods
    @NonNull
    public static ItemMallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload inflates this layout
        // through inflateInternal and returns the binding that goes with the new views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMallBinding)ViewDataBinding.<ItemMallBinding>inflateInternal(inflater, 2131558848, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return (ItemMallBinding)ViewDataBinding.<ItemMallBinding>inflateInternal(inflater, 2131558848, null, false, bindingComponent);
    }
    public static ItemMallBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMallBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps views already inflated from this same layout; the layout id must match the one the
        // inflate overloads use.
        return (ItemMallBinding)bind(bindingComponent, view, 2131558848);
    }
}
