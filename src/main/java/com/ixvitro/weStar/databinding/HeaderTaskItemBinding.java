/*
 * Declares the binding for a task header layout: typed references to its container, image and text
 * views, and two bindable variables, a TaskPresenter and a total task amount. The setters are
 * abstract, so a subclass decides how a new value reaches the views. The static inflate and bind
 * overloads create that subclass, either from the layout resource or from a view already inflated
 * from it, and they all go through the same layout id.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.presenter.TaskPresenter;

public abstract class HeaderTaskItemBinding extends ViewDataBinding {
  @Bindable
  public TaskPresenter mPresenter;

  @Bindable
  public Double mTotalTaskMoney;

  @NonNull
  public final ConstraintLayout cl11;

  @NonNull
  public final ConstraintLayout cl21;

  @NonNull
  public final ConstraintLayout cl31;

  @NonNull
  public final ConstraintLayout cl41;

  @NonNull
  public final ConstraintLayout cl51;

  @NonNull
  public final ImageView img31;

  @NonNull
  public final ImageView imgTaskIncome;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tvTaskTotalIncome;

  /**
   * Only stores the views it receives. The subclass supplies them from its bindings array, and
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public HeaderTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl11, ConstraintLayout cl21, ConstraintLayout cl31, ConstraintLayout cl41,
      ConstraintLayout cl51, ImageView img31, ImageView imgTaskIncome, TextView tv11, TextView tv12,
      TextView tv21, TextView tv31, TextView tv32, TextView tv33, TextView tv41, TextView tv51,
      TextView tv52, TextView tvTaskTotalIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl11 = cl11;
    this.cl21 = cl21;
    this.cl31 = cl31;
    this.cl41 = cl41;
    this.cl51 = cl51;
    this.img31 = img31;
    this.imgTaskIncome = imgTaskIncome;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv33 = tv33;
    this.tv41 = tv41;
    this.tv51 = tv51;
    this.tv52 = tv52;
    this.tvTaskTotalIncome = tvTaskTotalIncome;
  }

  /**
   * Abstract so that the implementation can mark its dirty bit and request a rebind in addition to
   * storing the field.
   */
  public abstract void setPresenter(@Nullable TaskPresenter presenter);

  @Nullable
  public TaskPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setTotalTaskMoney(@Nullable Double totalTaskMoney);

  @Nullable
  public Double getTotalTaskMoney() {
    return mTotalTaskMoney;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the root supplies only layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static HeaderTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses this same layout id, so they must be kept equal.
    // inflateInternal inflates the layout and returns the binding generated for it.
    return ViewDataBinding.<HeaderTaskItemBinding>inflateInternal(inflater, 2131558801, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<HeaderTaskItemBinding>inflateInternal(inflater, 2131558801, null, false, component);
  }

  public static HeaderTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one. The cast assumes the view was
    // inflated from this layout.
    return (HeaderTaskItemBinding)bind(component, view, 2131558801);
  }
}
