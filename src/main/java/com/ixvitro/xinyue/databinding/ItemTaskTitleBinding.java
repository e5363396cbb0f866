/*
 * Abstract binding for the item_task_title layout: it exposes the tvTitle view and two bindable
 * variables, a Boolean check state and a TaskTitle, whose setters subclasses implement so that
 * they schedule a rebind. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.TaskTitle;

public abstract class ItemTaskTitleBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from the views mapped out of the layout; being final, it
   * stays the same view for the life of the binding.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getIsCheck; set it through setIsCheck, since in the concrete binding only the
   * setter also raises the dirty bit that makes the views refresh.
   */
  @Bindable
  public Boolean mIsCheck;

  @Bindable
  public TaskTitle mTaskTitle;

  public ItemTaskTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setIsCheck(@Nullable Boolean isCheck);

  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }

  public abstract void setTaskTitle(@Nullable TaskTitle taskTitle);

  @Nullable
  public TaskTitle getTaskTitle() {
    return mTaskTitle;
  }

  /**
   * Passing a root lets the item's layout params resolve against that parent; attachToRoot decides
   * whether the new view is also added to it.
   */
  @NonNull
  public static ItemTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskTitleBinding>inflateInternal(inflater, R.layout.item_task_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskTitleBinding>inflateInternal(inflater, R.layout.item_task_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_task_title instead of inflating a new one.
   */
  public static ItemTaskTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskTitleBinding)bind(component, view, R.layout.item_task_title);
  }
}
