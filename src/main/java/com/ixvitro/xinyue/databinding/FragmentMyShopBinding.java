/*
 * Declares the typed handle for the fragment_my_shop layout, which exposes no views or variables
 * beyond its root. Its static factories inflate the layout or attach to an existing root. Each one
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default component
 * when none is given.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.R;

public abstract class FragmentMyShopBinding extends ViewDataBinding {
  public FragmentMyShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyShopBinding>inflateInternal(inflater, R.layout.fragment_my_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached; the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<FragmentMyShopBinding>inflateInternal(inflater, R.layout.fragment_my_shop, null, false, component);
  }

  public static FragmentMyShopBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyShopBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root was inflated from fragment_my_shop.
    return (FragmentMyShopBinding) ViewDataBinding.bind(component, root, R.layout.fragment_my_shop);
  }
}
