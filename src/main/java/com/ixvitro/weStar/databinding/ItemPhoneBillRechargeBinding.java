/*
 * Binds the item_phone_bill_recharge layout to a BillRecharge and a Boolean checked flag, and
 * exposes the ConstraintLayout root and the price TextView as final fields. The getters return the
 * Bindable fields written by the subclass's setters. The inflate and bind overloads supply
 * DataBindingUtil's default component when none is passed. They then go through inflateInternal or
 * the base bind with R.layout.item_phone_bill_recharge.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.BillRecharge;

public abstract class ItemPhoneBillRechargeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParent;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * A boxed Boolean, so null is allowed; the subclass unboxes null as false.
   */
  @Bindable
  public Boolean mIsChecked;

  @Bindable
  public BillRecharge mBill;

  /**
   * Keeps the root and price views that the subclass resolves; _localFieldCount goes to the base
   * class.
   */
  public ItemPhoneBillRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clParent,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tvPrice = tvPrice;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setBill(@Nullable BillRecharge bill);

  @Nullable
  public BillRecharge getBill() {
    return mBill;
  }

  @NonNull
  public static ItemPhoneBillRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhoneBillRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_phone_bill_recharge, attaching to root only when attachToRoot is
    // true.
    return androidx.databinding.ViewDataBinding.<ItemPhoneBillRechargeBinding>inflateInternal(inflater, R.layout.item_phone_bill_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneBillRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhoneBillRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller adds the returned root view to its container.
    return androidx.databinding.ViewDataBinding.<ItemPhoneBillRechargeBinding>inflateInternal(inflater, R.layout.item_phone_bill_recharge, null, false, component);
  }

  public static ItemPhoneBillRechargeBinding bind(@NonNull View view) {
    // Adds the default component and wraps the given view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneBillRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it came from
    // item_phone_bill_recharge.
    return (ItemPhoneBillRechargeBinding)bind(component, view, R.layout.item_phone_bill_recharge);
  }
}
