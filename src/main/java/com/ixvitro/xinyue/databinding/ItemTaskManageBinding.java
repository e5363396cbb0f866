/*
 * Declares the binding type for the item_task_manage layout. It has the same eleven view
 * references as the plain task row (logo image, line view, and nine text views, among them title,
 * type, progress and operate) plus a bindable TaskForUserItem in mOrder. Concrete subclasses
 * implement setOrder; getOrder only returns the field. Static factories either inflate
 * R.layout.item_task_manage or bind an existing view; the overloads that take no component fall
 * back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTaskManageBinding extends ViewDataBinding {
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

  /**
   * Bindable order item; the subclass's setOrder writes it and getOrder returns it unchanged, null
   * included.
   */
  @Bindable
  public TaskForUserItem mOrder;

  /**
   * Passes the observable-field count to ViewDataBinding and keeps each view reference in a final
   * field, so the references cannot change after construction.
   */
  public ItemTaskManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Left to the concrete binding, which defines how assigning an order leads to a rebind.
   */
  public abstract void setOrder(@Nullable TaskForUserItem order);

  @Nullable
  public TaskForUserItem getOrder() {
    return mOrder;
  }

  /**
   * With a parent, the inflated row gets layout params from root; it is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the item_task_manage layout id, so the returned binding always matches that layout.
    return ViewDataBinding.<ItemTaskManageBinding>inflateInternal(inflater, R.layout.item_task_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskManageBinding>inflateInternal(inflater, R.layout.item_task_manage, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view that is the root of an inflated item_task_manage
   * layout.
   */
  public static ItemTaskManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the generic bind can build the matching binding, then casts the
    // result to this type.
    return (ItemTaskManageBinding)bind(component, view, R.layout.item_task_manage);
  }
}
