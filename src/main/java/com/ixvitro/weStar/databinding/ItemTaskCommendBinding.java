/*
 * Holds typed references to the six views of a list item layout that shows a TaskRecommend as a
 * recommended task, plus the task variable bound into them. Instances come from the inflate
 * overloads, which create the layout, or from bind, which wraps an existing root view of that
 * layout. Overloads without a component use DataBindingUtil's default component. The concrete
 * subclass implements setTask and the view updates.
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

import com.ixvitro.weStar.bean.TaskRecommend;

public abstract class ItemTaskCommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass's setTask writes this, so getTask returns null until a task is set.
   */
  @Bindable
  public TaskRecommend mTask;

  /**
   * The views are already found in the inflated tree; the constructor only stores them in the
   * order the subclass passes them.
   */
  public ItemTaskCommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tv1, TextView tv2, TextView tv3, TextView tvForward,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvForward = tvForward;
    this.tvTitle = tvTitle;
  }

  public abstract void setTask(@Nullable TaskRecommend task);

  @Nullable
  public TaskRecommend getTask() {
    return mTask;
  }

  @NonNull
  public static ItemTaskCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskCommendBinding>inflateInternal(inflater, 2131558899, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller must add it to a container
    // itself.
    return ViewDataBinding.<ItemTaskCommendBinding>inflateInternal(inflater, 2131558899, null, false, component);
  }

  public static ItemTaskCommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskCommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, since the binding is looked up by this layout id
    // and cast to this type.
    return (ItemTaskCommendBinding)bind(component, view, 2131558899);
  }
}
