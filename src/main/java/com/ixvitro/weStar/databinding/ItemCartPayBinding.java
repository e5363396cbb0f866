/*
 * Gives typed access to the views of one row on the payment list and carries the Cart bean shown
 * in it. All static inflate and bind overloads reach ViewDataBinding with a single layout id. The
 * non-deprecated forms supply DataBindingUtil's default component, and for inflate they also
 * supply a null parent with no attaching. setCart is abstract; ItemCartPayBindingImpl implements
 * it to mark the binding dirty and schedule a rebind.
 */
package com.ixvitro.weStar.databinding;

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

import com.ixvitro.weStar.bean.Cart;

public abstract class ItemCartPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tviDiscountPrice;

  /**
   * Returned by getCart. It is written through the subclass's setCart, which also sets the dirty
   * bit; assigning it directly triggers no rebind.
   */
  @Bindable
  public Cart mCart;

  /**
   * Argument order must match the casts of the mapped view slots in ItemCartPayBindingImpl's
   * constructor.
   */
  public ItemCartPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tv2, TextView tvOriginalPrice, TextView tvProductName,
      TextView tviDiscountPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tv2 = tv2;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductName = tvProductName;
    this.tviDiscountPrice = tviDiscountPrice;
  }

  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  @NonNull
  public static ItemCartPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // 2131558808 is the item_cart_pay layout
  @NonNull
  @Deprecated
  public static ItemCartPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartPayBinding>inflateInternal(inflater, 2131558808, root, attachToRoot, component);
  }

  /**
   * A null parent means the root's layout params are not resolved and nothing is attached.
   */
  @NonNull
  public static ItemCartPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartPayBinding>inflateInternal(inflater, 2131558808, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ItemCartPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartPayBinding)bind(component, view, 2131558808);
  }
}
