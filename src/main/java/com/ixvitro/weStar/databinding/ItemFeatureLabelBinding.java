/*
 * Declares the binding type for a feature label item. It has two bindable inputs, a FeatureLabel
 * and a nullable Boolean check state, and exposes no view fields. The static inflate and bind
 * overloads all reach ViewDataBinding with one shared integer constant. The concrete subclass
 * implements both setters and turns the inputs into colors, an icon and a name.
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

import com.ixvitro.weStar.bean.FeatureLabel;

public abstract class ItemFeatureLabelBinding extends ViewDataBinding {
  @Bindable
  public FeatureLabel mLabel;

  /**
   * Boxed so it can be null; the subclass styles null the same as false.
   */
  @Bindable
  public Boolean mIsCheck;

  /**
   * Passes no views up, because the subclass keeps the layout's views private.
   */
  public ItemFeatureLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable FeatureLabel label);

  @Nullable
  public FeatureLabel getLabel() {
    return mLabel;
  }

  public abstract void setIsCheck(@Nullable Boolean isCheck);

  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }

  @NonNull
  public static ItemFeatureLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFeatureLabelBinding>inflateInternal(inflater, 2131558822, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout params are applied to the root.
    return ViewDataBinding.<ItemFeatureLabelBinding>inflateInternal(inflater, 2131558822, null, false, component);
  }

  public static ItemFeatureLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeatureLabelBinding)bind(component, view, 2131558822);
  }
}
