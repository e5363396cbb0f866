/*
 * Declares the binding type for the item_task_manage_top layout, with four view references (logo
 * image, tvCheck, tvTitle, tvType) and a bindable TaskForUserItem in mOrder. Concrete subclasses
 * implement setOrder; getOrder returns the field as is. Static overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which inflate
 * R.layout.item_task_manage_top or bind a view that already holds it.
 */
package com.ixvitro.xinyue.databinding;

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

import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.TaskForUserItem;

public abstract class ItemTaskManageTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Bindable order; it is assigned by the subclass's setOrder and returned unchanged by getOrder.
   */
  @Bindable
  public TaskForUserItem mOrder;

  /**
   * The four views are stored in the order given; the count goes to ViewDataBinding for
   * observable-field tracking.
   */
  public ItemTaskManageTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tvCheck, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tvCheck = tvCheck;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setOrder(@Nullable TaskForUserItem order);

  @Nullable
  public TaskForUserItem getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemTaskManageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskManageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskManageTopBinding>inflateInternal(inflater, R.layout.item_task_manage_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskManageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskManageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskManageTopBinding>inflateInternal(inflater, R.layout.item_task_manage_top, null, false, component);
  }

  /**
   * view should be the root of an inflated item_task_manage_top layout.
   */
  public static ItemTaskManageTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskManageTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the result is cast to it.
    return (ItemTaskManageTopBinding)bind(component, view, R.layout.item_task_manage_top);
  }
}
