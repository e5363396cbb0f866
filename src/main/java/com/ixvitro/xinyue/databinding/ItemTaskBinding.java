/*
 * Declares the binding type for the item_task layout. It holds final references to eleven views
 * (an ImageView, a plain View named line, and nine TextViews) plus the bindable mOrder item.
 * Subclasses supply setOrder; getOrder returns whatever mOrder last held. The non-deprecated
 * static overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * inflate R.layout.item_task or attach to a view that already holds it.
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

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvMediaNum;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @Bindable
  public TaskForUserItem mOrder;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views are
   * stored exactly as given.
   */
  public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, View line, TextView tv1, TextView tv2, TextView tv3, TextView tvBrowseNum,
      TextView tvMediaNum, TextView tvOperate, TextView tvTaskProgress, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.line = line;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBrowseNum = tvBrowseNum;
    this.tvMediaNum = tvMediaNum;
    this.tvOperate = tvOperate;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Each concrete binding decides how a new order marks the binding dirty and schedules a rebind.
   */
  public abstract void setOrder(@Nullable TaskForUserItem order);

  @Nullable
  public TaskForUserItem getOrder() {
    return mOrder;
  }

  /**
   * root supplies layout params for the inflated view; attachToRoot decides whether the view is
   * also added to root.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_task and returns the binding created for it.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  /**
   * view should be the root of an inflated item_task layout.
   */
  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, using the layout id to pick the binding.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
