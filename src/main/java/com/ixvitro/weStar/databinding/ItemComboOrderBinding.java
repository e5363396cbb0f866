/*
 * Holds the five text views of a combo order row, together with two bindable variables: a
 * UnicomOrderInfo order and a SimpleDateFormat. Both setters are abstract, so a concrete subclass
 * must store each value and schedule a rebind; the getters only return the stored fields. As in
 * the cart row bindings, every static inflate and bind overload reaches ViewDataBinding with one
 * layout id. The short forms supply DataBindingUtil's default component, and inflate without a
 * parent passes null with no attaching.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.UnicomOrderInfo;

import java.text.SimpleDateFormat;

public abstract class ItemComboOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Returned by getOrder. Writing it directly instead of through setOrder marks nothing dirty.
   */
  @Bindable
  public UnicomOrderInfo mOrder;

  /**
   * The caller supplies the formatter through setSdf; this binding holds the reference and never
   * creates one itself.
   */
  @Bindable
  public SimpleDateFormat mSdf;

  /**
   * The views must be passed in this fixed order, matching the slots a subclass maps from the
   * layout.
   */
  public ItemComboOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvName, TextView tvPayState, TextView tvPhone, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPayState = tvPayState;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  public abstract void setOrder(@Nullable UnicomOrderInfo order);

  @Nullable
  public UnicomOrderInfo getOrder() {
    return mOrder;
  }

  /**
   * The formatter is a separate variable from the order, so a caller may need to set both before
   * the row shows a complete result.
   */
  public abstract void setSdf(@Nullable SimpleDateFormat sdf);

  @Nullable
  public SimpleDateFormat getSdf() {
    return mSdf;
  }

  @NonNull
  public static ItemComboOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // 2131558813 is the item_combo_order layout
  @NonNull
  @Deprecated
  public static ItemComboOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComboOrderBinding>inflateInternal(inflater, 2131558813, root, attachToRoot, component);
  }

  /**
   * The row is inflated with no parent, so its root layout params are not resolved until it is
   * added somewhere.
   */
  @NonNull
  public static ItemComboOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComboOrderBinding>inflateInternal(inflater, 2131558813, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemComboOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComboOrderBinding)bind(component, view, 2131558813);
  }
}
