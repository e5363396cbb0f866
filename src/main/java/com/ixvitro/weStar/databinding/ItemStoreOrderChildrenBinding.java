/*
 * Holds typed references to the views of one product line inside a store order and the OrderItem
 * it shows. Every static inflate and bind factory resolves to the same layout id and hands back
 * the concrete subclass. That subclass passes the nine views to the constructor and implements
 * setOrder, which stores the item and schedules a rebind. getOrder returns the last item set, or
 * null before any call.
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

import com.ixvitro.weStar.bean.OrderItem;

public abstract class ItemStoreOrderChildrenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvMoreOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvToEvaluate;

  @NonNull
  public final TextView tvToPay;

  /**
   * Written by the subclass setter before it flags the binding dirty, and read back on the next
   * binding pass.
   */
  @Bindable
  public OrderItem mOrder;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable fields watched, zero in the shown subclass.
   */
  public ItemStoreOrderChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tvAfterSales, TextView tvMoreOrder, TextView tvName,
      TextView tvNum, TextView tvPrice, TextView tvReceived, TextView tvToEvaluate,
      TextView tvToPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tvAfterSales = tvAfterSales;
    this.tvMoreOrder = tvMoreOrder;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReceived = tvReceived;
    this.tvToEvaluate = tvToEvaluate;
    this.tvToPay = tvToPay;
  }

  /**
   * Implementations store the item and request a rebind, so the views update on the next binding
   * pass, not within this call.
   */
  public abstract void setOrder(@Nullable OrderItem order);

  @Nullable
  public OrderItem getOrder() {
    return mOrder;
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root view.
   */
  @NonNull
  public static ItemStoreOrderChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreOrderChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreOrderChildrenBinding>inflateInternal(inflater, 2131558895, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemStoreOrderChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreOrderChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreOrderChildrenBinding>inflateInternal(inflater, 2131558895, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast holds only when the view came from
   * the same layout id.
   */
  public static ItemStoreOrderChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreOrderChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreOrderChildrenBinding)bind(component, view, 2131558895);
  }
}
