/*
 * Abstract binding for the fragment_data layout that holds final references to sixteen views
 * located in the inflated layout. It also holds a single bindable ReportByUser value, and
 * subclasses implement its setter. Instances come from the static inflate or bind factories, which
 * pass the default DataBindingComponent through ViewDataBinding unless a component is given.
 * getData only returns the last value stored in mData.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.ReportByUser;

public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llYesterday1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvConversionRates;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvMediaNum;

  @NonNull
  public final TextView tvTradeOrders;

  @NonNull
  public final TextView tvTradePersons;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the report last passed to setData; it may be null, and getData returns it as is.
   */
  @Bindable
  public ReportByUser mData;

  /**
   * The subclass supplies each view cast from its bindings array, in this order, and each must
   * match the type of the field it is assigned to.
   */
  public FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, LinearLayout llYesterday1, TabLayout tabLayout, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tvConsume,
      TextView tvConversionRates, TextView tvExposure, TextView tvMediaNum, TextView tvTradeOrders,
      TextView tvTradePersons, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llYesterday1 = llYesterday1;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvConsume = tvConsume;
    this.tvConversionRates = tvConversionRates;
    this.tvExposure = tvExposure;
    this.tvMediaNum = tvMediaNum;
    this.tvTradeOrders = tvTradeOrders;
    this.tvTradePersons = tvTradePersons;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which decides how a new report reaches the views.
   */
  public abstract void setData(@Nullable ReportByUser data);

  @Nullable
  public ReportByUser getData() {
    return mData;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_data, adds it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches it nowhere.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view is the root of a
    // fragment_data layout.
    return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
  }
}
