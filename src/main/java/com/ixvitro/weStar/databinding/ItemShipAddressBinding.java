/*
 * Declares the typed handle for an address row with seven public views and a bindable Address,
 * whose setter a subclass implements. The views include delete, copy, modify and default controls,
 * a line view, and the name and address texts. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, all with one
 * shared layout constant. getAddress returns the last stored address.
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

import com.ixvitro.weStar.bean.Address;

public abstract class ItemShipAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvShipAddress;

  @NonNull
  public final TextView tvShipName;

  @Bindable
  public Address mAddress;

  /**
   * The order of view parameters is fixed; the subclass passes each view cast from a specific
   * index of its bindings array, so reordering here must be mirrored there.
   */
  public ItemShipAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDel, View line, TextView tvCopy, TextView tvDefault, TextView tvModify,
      TextView tvShipAddress, TextView tvShipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.line = line;
    this.tvCopy = tvCopy;
    this.tvDefault = tvDefault;
    this.tvModify = tvModify;
    this.tvShipAddress = tvShipAddress;
    this.tvShipName = tvShipName;
  }

  /**
   * Implementations store the address and schedule a rebind; the texts change only when pending
   * bindings run.
   */
  public abstract void setAddress(@Nullable Address Address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShipAddressBinding>inflateInternal(inflater, 2131558882, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShipAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShipAddressBinding>inflateInternal(inflater, 2131558882, null, false, component);
  }

  /**
   * The view must be the root of the same layout that the inflate overloads use.
   */
  public static ItemShipAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShipAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShipAddressBinding)bind(component, view, 2131558882);
  }
}
