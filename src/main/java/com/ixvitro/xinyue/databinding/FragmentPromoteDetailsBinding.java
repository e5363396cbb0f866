/*
 * Gives typed access to the promote details layout. It holds non-null references to the button,
 * the logo, a plain divider view, the title row, a list and many text views in that layout, plus
 * one observable report variable of type ReportByTask. Callers get an instance from the static
 * inflate or bind factories and then supply the report through setReport, which a concrete
 * subclass implements. getReport only returns the stored field.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.ReportByTask;

public abstract class FragmentPromoteDetailsBinding extends ViewDataBinding {
  /**
   * Null until setReport is called. getReport returns this field as it is.
   */
  @Bindable
  public ReportByTask mReport;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Typed as a plain View rather than a TextView, so callers get only generic view operations on
   * it.
   */
  @NonNull
  public final View line31;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Nothing in this class sets the list's adapter or layout manager, so the caller must attach
   * them before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv34;

  @NonNull
  public final TextView tv35;

  @NonNull
  public final TextView tv36;

  @NonNull
  public final TextView tv37;

  @NonNull
  public final TextView tv38;

  @NonNull
  public final TextView tv39;

  @NonNull
  public final TextView tv40;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPassed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view in the declared order and passes the root and the count of observed fields to
   * the base class. Most parameters share the TextView type, so swapping two in a call would
   * compile but bind the wrong views.
   */
  public FragmentPromoteDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgain, ImageView imgLogo, View line31,
      LinearLayout llTitle, RecyclerView recyclerView, TextView tv1, TextView tv2,
      TextView tv21, TextView tv22, TextView tv23, TextView tv24, TextView tv25, TextView tv3,
      TextView tv31, TextView tv32, TextView tv33, TextView tv34, TextView tv35, TextView tv36,
      TextView tv37, TextView tv38, TextView tv39, TextView tv40, TextView tvName, TextView tvOrder,
      TextView tvPassed, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgain = btnAgain;
    this.imgLogo = imgLogo;
    this.line31 = line31;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv33 = tv33;
    this.tv34 = tv34;
    this.tv35 = tv35;
    this.tv36 = tv36;
    this.tv37 = tv37;
    this.tv38 = tv38;
    this.tv39 = tv39;
    this.tv40 = tv40;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPassed = tvPassed;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass. It accepts null.
   */
  public abstract void setReport(@Nullable ReportByTask report);

  @Nullable
  public ReportByTask getReport() {
    return mReport;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new layout is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPromoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoteDetailsBinding>inflateInternal(inflater, R.layout.fragment_promote_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentPromoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the no-parent inflate, but lets the caller pass a specific binding component instead
   * of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentPromoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoteDetailsBinding>inflateInternal(inflater, R.layout.fragment_promote_details, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The cast assumes the view was inflated
   * from the promote details layout.
   */
  public static FragmentPromoteDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromoteDetailsBinding)bind(component, view, R.layout.fragment_promote_details);
  }
}
