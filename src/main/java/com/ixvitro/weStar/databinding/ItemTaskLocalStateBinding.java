/*
 * Holds typed references to the four views of a list item layout that shows a LocalTaskItem, plus
 * the task variable bound into them. Instances come from the inflate overloads or from bind on an
 * existing root of the same layout id. DataBindingUtil's default component is used when none is
 * given. The concrete subclass implements setTask and writes the views.
 */
package com.ixvitro.weStar.databinding;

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

import com.ixvitro.weStar.bean.LocalTaskItem;

public abstract class ItemTaskLocalStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvBounty;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * Only the subclass's setTask writes this, so getTask returns null until a task is set.
   */
  @Bindable
  public LocalTaskItem mTask;

  /**
   * The views are already located in the inflated tree, so the constructor only stores them. The
   * field count tells the base class how many observable fields to track.
   */
  public ItemTaskLocalStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tvBounty, TextView tvTaskName, TextView tvTaskTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tvBounty = tvBounty;
    this.tvTaskName = tvTaskName;
    this.tvTaskTime = tvTaskTime;
  }

  public abstract void setTask(@Nullable LocalTaskItem task);

  @Nullable
  public LocalTaskItem getTask() {
    return mTask;
  }

  @NonNull
  public static ItemTaskLocalStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskLocalStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskLocalStateBinding>inflateInternal(inflater, 2131558903, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskLocalStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskLocalStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller must add it to a container
    // itself.
    return ViewDataBinding.<ItemTaskLocalStateBinding>inflateInternal(inflater, 2131558903, null, false, component);
  }

  public static ItemTaskLocalStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskLocalStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's root, since the binding is looked up by this layout id and
    // cast to this type.
    return (ItemTaskLocalStateBinding)bind(component, view, 2131558903);
  }
}
