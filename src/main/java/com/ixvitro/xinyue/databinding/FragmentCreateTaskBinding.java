/*
 * Abstract binding for the fragment_create_task layout that holds final references to twelve views
 * located in the inflated layout. It also holds four bindable values, position, unit money, coupon
 * and title, which subclasses turn into view updates through the abstract setters. Callers get an
 * instance from inflate or bind, which go through ViewDataBinding with the default
 * DataBindingComponent unless one is passed. The getters only return the last stored field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvitro.xinyue.R;

public abstract class FragmentCreateTaskBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvTaskTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPromoteProtocol;

  @NonNull
  public final TextView tvSpendMoney;

  @NonNull
  public final TextView tvSpendProtocol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * These fields are public, but they should be changed through the setters: writing them directly
   * sets no dirty bit in FragmentCreateTaskBindingImpl, so the views would not refresh.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public Double mUnitMoney;

  @Bindable
  public Double mCoupon;

  @Bindable
  public String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already cast from the subclass's bindings array, in exactly this order.
   */
  public FragmentCreateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView rvTaskTitle, TextView tv1, TextView tv2, TextView tvCoupon,
      TextView tvCreate, TextView tvMoney, TextView tvPromoteProtocol, TextView tvSpendMoney,
      TextView tvSpendProtocol, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvTaskTitle = rvTaskTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCoupon = tvCoupon;
    this.tvCreate = tvCreate;
    this.tvMoney = tvMoney;
    this.tvPromoteProtocol = tvPromoteProtocol;
    this.tvSpendMoney = tvSpendMoney;
    this.tvSpendProtocol = tvSpendProtocol;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides whether a change schedules a rebind; FragmentCreateTaskBindingImpl only
   * stores the position.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setUnitMoney(@Nullable Double unitMoney);

  @Nullable
  public Double getUnitMoney() {
    return mUnitMoney;
  }

  public abstract void setCoupon(@Nullable Double coupon);

  @Nullable
  public Double getCoupon() {
    return mCoupon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_create_task and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentCreateTaskBinding>inflateInternal(inflater, R.layout.fragment_create_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentCreateTaskBinding>inflateInternal(inflater, R.layout.fragment_create_task, null, false, component);
  }

  public static FragmentCreateTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view is the root of a
    // fragment_create_task layout.
    return (FragmentCreateTaskBinding)bind(component, view, R.layout.fragment_create_task);
  }
}
