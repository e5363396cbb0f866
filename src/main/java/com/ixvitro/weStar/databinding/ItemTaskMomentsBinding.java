/*
 * Declares the views of a task-moments list item and the bindable TaskForUserItem it shows,
 * leaving setTask to the generated subclass. The inflate overloads inflate one fixed layout
 * resource through inflateInternal. The bind overloads attach a binding to a view already inflated
 * from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.xinyue.bean.TaskForUserItem;

public abstract class ItemTaskMomentsBinding extends ViewDataBinding {

  @NonNull
  public final Button btnReceive;
  @NonNull
  public final RecyclerView rvTaskImage;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tv2;
  @NonNull
  public final TextView tv3;
  @NonNull
  public final TextView tvCopyWriting;
  @NonNull
  public final TextView tvMoments;
  @NonNull
  public final TextView tvTime;
  /**
   * Written by the subclass's setTask and returned by getTask; null until a task is set.
   */
  @Bindable
  public TaskForUserItem mTask;

  /**
   * Stores each view as passed; the subclass supplies them from its mapped binding array.
   */
  public ItemTaskMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReceive, RecyclerView rvTaskImage, TextView tv1, TextView tv2,
      TextView tv3, TextView tvCopyWriting, TextView tvMoments, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.rvTaskImage = rvTaskImage;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCopyWriting = tvCopyWriting;
    this.tvMoments = tvMoments;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the task, marks it dirty and requests a rebind.
   */
  public abstract void setTask(@Nullable TaskForUserItem task);

  @Nullable
  public TaskForUserItem getTask() {
    return mTask;
  }

  @NonNull
  public static ItemTaskMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view tree.
    return (ItemTaskMomentsBinding) ViewDataBinding.inflateInternal(inflater, 2131558906, null, false, component);
  }

  @NonNull
  public static ItemTaskMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return (ItemTaskMomentsBinding) ViewDataBinding.inflateInternal(inflater, 2131558906, root, attachToRoot, component);
  }

  public static ItemTaskMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view of the same layout id.
    return (ItemTaskMomentsBinding)bind(component, view, 2131558906);
  }
}
