/*
 * Gives typed access to the views of one cart row and carries the AddCartPost item they show.
 * Every static inflate and bind overload ends in ViewDataBinding with the same layout id. The
 * short forms fill in DataBindingUtil's default component, and for inflate also a null parent with
 * no attaching. Callers hand over the item through setCart, which ItemCartBindingImpl implements
 * so that it marks the binding dirty and schedules a rebind.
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

import com.ixvitro.weStar.parameters.AddCartPost;

public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCartAdd;

  @NonNull
  public final TextView tvCartSub;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Holds the item that getCart returns. It is meant to be written by ItemCartBindingImpl.setCart;
   * assigning it directly sets no dirty bit and requests no rebind.
   */
  @Bindable
  public AddCartPost mCart;

  /**
   * The views arrive in a fixed order that the subclass constructor must match argument by
   * argument. The local field count tells ViewDataBinding how many observable-field slots to
   * prepare.
   */
  public ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tv1, TextView tvCartAdd, TextView tvCartSub, TextView tvName,
      TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tv1 = tv1;
    this.tvCartAdd = tvCartAdd;
    this.tvCartSub = tvCartSub;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  public abstract void setCart(@Nullable AddCartPost cart);

  @Nullable
  public AddCartPost getCart() {
    return mCart;
  }

  /**
   * Inflating against a parent lets the row's root take that parent's layout params. attachToRoot
   * decides whether the row is also added to the parent at once.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // 2131558807 is the item_cart layout
  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, 2131558807, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attaching, so the root's layout params are not resolved against
   * any parent.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, 2131558807, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartBinding)bind(component, view, 2131558807);
  }
}
