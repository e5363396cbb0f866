/*
 * Gives typed access to six views of the address dialog layout and holds one bindable Address,
 * with the same view set as the add-address form but its own layout id. The static inflate and
 * bind methods create or attach an instance through ViewDataBinding using that id and return the
 * subclass instance the library builds. The constructor only stores the views it receives, and the
 * address reaches the views only through the abstract setAddress.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.Address;

public abstract class FragmentAddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter along with its dirty bit; a direct assignment changes
   * getAddress but triggers no rebind.
   */
  @Bindable
  public Address mAddress;

  /**
   * Keeps the views located by the subclass; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  public FragmentAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etAddress, EditText etName, EditText etPhone, TextView tvCity,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvCity = tvCity;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass to store the address, which may be null, and request a rebind.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static FragmentAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default binding component, the same as the deprecated overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload here uses this same id, so all of them produce the same
    // layout.
    return ViewDataBinding.<FragmentAddressDialogBinding>inflateInternal(inflater, 2131558597, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressDialogBinding>inflateInternal(inflater, 2131558597, null, false, component);
  }

  public static FragmentAddressDialogBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the library to this type.
    return (FragmentAddressDialogBinding)bind(component, view, 2131558597);
  }
}
