/*
 * Abstract binding for a store details layout, with one bindable StoreInfo variable and no view
 * fields. The subclass supplies setStore and fills the views. The static inflate and bind methods
 * reach ViewDataBinding with one fixed layout id, using the default binding component unless one
 * is passed.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.StoreInfo;

public abstract class FragmentStoreInfoBinding extends ViewDataBinding {
  /**
   * Set it through setStore so the change is marked and a rebind requested; getStore returns it as
   * is.
   */
  @Bindable
  public StoreInfo mStore;

  public FragmentStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStore(@Nullable StoreInfo store);

  @Nullable
  public StoreInfo getStore() {
    return mStore;
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; the non-deprecated overloads supply
    // DataBindingUtil's default.
    return ViewDataBinding.<FragmentStoreInfoBinding>inflateInternal(inflater, 2131558760, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreInfoBinding>inflateInternal(inflater, 2131558760, null, false, component);
  }

  /**
   * Expects the root of a view inflated from the same layout id.
   */
  public static FragmentStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreInfoBinding)bind(component, view, 2131558760);
  }
}
