/*
 * Declares the binding for a task-state list row, with four views and two bindable values: a
 * TaskStatus and a status string. Subclasses must implement the two setters. The static inflate
 * overloads create the row from its layout resource, and bind attaches to a row view that already
 * exists. The short overloads pass the default binding component to the longer ones, which are
 * marked deprecated.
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

import com.ixvitro.weStar.bean.TaskStatus;

public abstract class ItemTaskStateBinding extends ViewDataBinding {

  @NonNull
    public final ImageView imgLogo;

  @NonNull
    public final TextView tvBounty;

  @NonNull
    public final TextView tvTaskName;

  @NonNull
    public final TextView tvTaskTime;

  /**
   * The getters return these two fields directly. Writes go only through the abstract setters, so
   * the subclass decides how a change is recorded and rebound.
   */
  @Bindable
  public TaskStatus mTaskStatus;

  @Bindable
  public String mStatus;

  /**
   * The row's views arrive already resolved from the layout. _localFieldCount is handed straight
   * to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  public ItemTaskStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tvBounty, TextView tvTaskName, TextView tvTaskTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tvBounty = tvBounty;
    this.tvTaskName = tvTaskName;
    this.tvTaskTime = tvTaskTime;
  }

  public abstract void setTaskStatus(@Nullable TaskStatus taskStatus);

  @Nullable
  public TaskStatus getTaskStatus() {
    return mTaskStatus;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  @NonNull
  public static ItemTaskStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind in this class uses the same layout resource id, so a change to it
    // must be made at all four call sites.
    return ViewDataBinding.<ItemTaskStateBinding>inflateInternal(inflater, 2131558910, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ItemTaskStateBinding>inflateInternal(inflater, 2131558910, null, false, component);
  }

  public static ItemTaskStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a general ViewDataBinding for the
    // given layout id.
    return (ItemTaskStateBinding)bind(component, view, 2131558910);
  }
}
