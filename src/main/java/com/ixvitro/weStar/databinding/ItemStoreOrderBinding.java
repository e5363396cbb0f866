/*
 * Holds typed references to the views of one store-order list row and the two values it shows, a
 * StoreOrder and a SimpleDateFormat. Every static inflate and bind factory resolves to the same
 * layout id and hands back the concrete subclass. That subclass passes the views to the
 * constructor and implements the setters, which store a value and schedule a rebind. Each getter
 * returns the last value given to its setter, or null before any call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.bean.StoreOrder;

import java.text.SimpleDateFormat;

public abstract class ItemStoreOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Written by the subclass setter before it marks the binding dirty, and read back on the next
   * binding pass.
   */
  @Bindable
  public StoreOrder mStore;

  @Bindable
  public SimpleDateFormat mSdf;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable fields the binding watches, zero in the shown subclass.
   */
  public ItemStoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloud, View line, RecyclerView rvChildren, TextView tv1, TextView tvOrder,
      TextView tvStatus, TextView tvStoreName, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloud = imgCloud;
    this.line = line;
    this.rvChildren = rvChildren;
    this.tv1 = tv1;
    this.tvOrder = tvOrder;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so the views change on
   * the next binding pass, not within this call.
   */
  public abstract void setStore(@Nullable StoreOrder store);

  @Nullable
  public StoreOrder getStore() {
    return mStore;
  }

  public abstract void setSdf(@Nullable SimpleDateFormat sdf);

  @Nullable
  public SimpleDateFormat getSdf() {
    return mSdf;
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root view.
   */
  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreOrderBinding>inflateInternal(inflater, 2131558894, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself, as a RecyclerView adapter does.
   */
  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreOrderBinding>inflateInternal(inflater, 2131558894, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast holds only when the view came from
   * the same layout id.
   */
  public static ItemStoreOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreOrderBinding)bind(component, view, 2131558894);
  }
}
