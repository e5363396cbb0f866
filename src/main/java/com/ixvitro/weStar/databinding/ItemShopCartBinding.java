/*
 * Holds the views of the shop-cart item layout as final fields, along with two bindable variables:
 * a cart entry and a date format. The static inflate and bind methods create an instance or attach
 * one to existing views through ViewDataBinding, always with the same layout resource. The
 * abstract setters are left to ItemShopCartBindingImpl, which stores each value and schedules a
 * rebind. Callers normally set both variables and then let the binding push the values into the
 * views.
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

import com.ixvitro.weStar.bean.CartData;

import java.text.SimpleDateFormat;

public abstract class ItemShopCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSubNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Cart entry stored by setCart and returned by getCart; the subclass reads its name, specs,
   * icon, count, price, check state and update time when it rebinds.
   */
  @Bindable
  public CartData mCart;

  /**
   * Formatter stored by setSimpleDateFormat; the subclass applies it to the cart's update time,
   * and while it is null the date text stays empty.
   */
  @Bindable
  public SimpleDateFormat mSimpleDateFormat;

  /**
   * Views arrive already located, in a fixed parameter order; the int tells the parent how many
   * observable fields to track, and the subclass passes 0.
   */
  public ItemShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tv1, TextView tvAddNum, TextView tvMoney, TextView tvShop,
      TextView tvSubNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tv1 = tv1;
    this.tvAddNum = tvAddNum;
    this.tvMoney = tvMoney;
    this.tvShop = tvShop;
    this.tvSubNum = tvSubNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations only store the value, mark it dirty and request a rebind, so the views change
   * on the next binding pass rather than inside this call.
   */
  public abstract void setCart(@Nullable CartData cart);

  @Nullable
  public CartData getCart() {
    return mCart;
  }

  public abstract void setSimpleDateFormat(@Nullable SimpleDateFormat simpleDateFormat);

  @Nullable
  public SimpleDateFormat getSimpleDateFormat() {
    return mSimpleDateFormat;
  }

  /**
   * Delegates to the four-argument form with the default binding component; with attachToRoot
   * false, root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCartBinding>inflateInternal(inflater, 2131558883, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no layout parameters until a container
   * adds it.
   */
  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopCartBinding>inflateInternal(inflater, 2131558883, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this same layout, instead of inflating a new one.
   */
  public static ItemShopCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopCartBinding)bind(component, view, 2131558883);
  }
}
