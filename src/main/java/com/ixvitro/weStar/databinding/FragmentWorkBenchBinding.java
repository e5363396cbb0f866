/*
 * Declares the binding for the work-bench layout. It holds three images, a tab layout, two text
 * views and a ViewPager2, plus two bindable variables, user and store. A subclass supplies the
 * abstract setters that push those variables into the views. The static inflate and bind methods
 * substitute the default binding component when none is given and resolve the binding for
 * R.layout.fragment_work_bench.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.StoreInfo;
import com.ixvitro.weStar.bean.UserInfo;

public abstract class FragmentWorkBenchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * getUser returns this field as-is; writing it directly instead of through setUser requests no
   * rebind.
   */
  @Bindable
  public UserInfo mUser;

  @Bindable
  public StoreInfo mStore;

  /**
   * The views arrive already located by the caller; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  public FragmentWorkBenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgClose, ImageView imgMore, TabLayout tabLayout,
      TextView tvDiamond, TextView tvName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgClose = imgClose;
    this.imgMore = imgMore;
    this.tabLayout = tabLayout;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setStore(@Nullable StoreInfo store);

  @Nullable
  public StoreInfo getStore() {
    return mStore;
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_work_bench, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_work_bench, null, false, component);
  }

  public static FragmentWorkBenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_work_bench, whose binding class is this
    // one.
    return (FragmentWorkBenchBinding)bind(component, view, R.layout.fragment_work_bench);
  }
}
