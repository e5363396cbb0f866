/*
 * Declares the binding for a layout that exposes only a divider view and a title text view and has
 * no bindable variables. Every inflate overload ends in inflateInternal with the same layout
 * resource, and bind wraps a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommodityPublishBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located and cast by the implementing subclass; both fields are final
   * and set only here.
   */
  public FragmentCommodityPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCommodityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommodityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommodityPublishBinding) ViewDataBinding.inflateInternal(inflater, 2131558622, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommodityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommodityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from a
    // parent.
    return (FragmentCommodityPublishBinding) ViewDataBinding.inflateInternal(inflater, 2131558622, null, false, component);
  }

  public static FragmentCommodityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommodityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommodityPublishBinding)ViewDataBinding.bind(component, view, 2131558622);
  }
}
