/*
 * Declares typed handles for a member product item's views and its product variable, plus inflate
 * and bind entry points that all target one layout resource. The constructor stores the views that
 * the concrete subclass picks out of the inflated layout. setProduct is left abstract; the
 * subclass implements it to store mProduct and schedule a rebind.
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
import com.ixvitro.weStar.bean.MemberProduct;

public abstract class ItemMemberProductBinding extends ViewDataBinding {

    // variables
    @Bindable
    public MemberProduct mProduct;

    // views
    @NonNull
    public final RoundedImageView imgShopLogo;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;

    // getters
    @Nullable
    public MemberProduct getProduct() {
        return mProduct;
    }

    /**
     * The subclass implements this. getProduct returns the last stored product, or null before any
     * call.
     */
    public abstract void setProduct(@Nullable MemberProduct product);

    /**
     * The subclass supplies the views in this order. tv1 and tv2 are the same type, so passing
     * them in swapped order would still compile.
     */
    public ItemMemberProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView imgShopLogo
        , TextView tv1
        , TextView tv2
        , TextView tvName
        , TextView tvOriginalPrice
        , TextView tvPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShopLogo = imgShopLogo;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
    }

    //Methods
    @NonNull
    public static ItemMemberProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload,
        // which inflates this layout through inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMemberProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMemberProductBinding)ViewDataBinding.<ItemMemberProductBinding>inflateInternal(inflater, 2131558850, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemberProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMemberProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller is responsible for adding the
        // root view to a hierarchy.
        return (ItemMemberProductBinding)ViewDataBinding.<ItemMemberProductBinding>inflateInternal(inflater, 2131558850, null, false, bindingComponent);
    }
    public static ItemMemberProductBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMemberProductBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view tree. It must come from the same layout id that the
        // inflate overloads use.
        return (ItemMemberProductBinding)bind(bindingComponent, view, 2131558850);
    }
}
