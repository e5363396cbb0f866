/*
 * Abstract binding for the item_task_top layout, exposing its logo image, three text views and one
 * bindable TaskForUserItem named order. Subclasses implement setOrder so that it schedules a
 * rebind. The static inflate and bind helpers create the binding for this layout or attach it to
 * an existing view, and the shorter overloads supply DataBindingUtil's default component.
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

public abstract class ItemTaskTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Read by getOrder; set it through setOrder, because in the concrete binding only the setter
   * also raises the dirty bit that refreshes the views.
   */
  @Bindable
  public TaskForUserItem mOrder;

  public ItemTaskTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tvCheck, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tvCheck = tvCheck;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Null is accepted; the concrete binding then treats the item as type 0 with null strings.
   */
  public abstract void setOrder(@Nullable TaskForUserItem order);

  @Nullable
  public TaskForUserItem getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemTaskTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_task_top and returns its binding; attachToRoot decides whether the new view is
    // also added to root.
    return ViewDataBinding.<ItemTaskTopBinding>inflateInternal(inflater, R.layout.item_task_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskTopBinding>inflateInternal(inflater, R.layout.item_task_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_task_top.
   */
  public static ItemTaskTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskTopBinding)bind(component, view, R.layout.item_task_top);
  }
}
