/*
 * Declares the view references for one layout, including a RecyclerView and a ViewPager2, plus a
 * bindable MemberShopPresenter, and provides the static inflate and bind methods. The constructor
 * only stores the views passed to it, in a fixed parameter order that a subclass must follow, and
 * setPresenter is left to a concrete subclass. Every factory overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvitro.weStar.presenter.MemberShopPresenter;

public abstract class FragmentMyShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgTopBg;

  /**
   * Typed as a plain View, so any view class at that position in the layout fits.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAfterSales;

  @NonNull
  public final LinearLayout llDataClassics;

  @NonNull
  public final LinearLayout llMyProduct;

  @NonNull
  public final LinearLayout llTurnover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNewOrder;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvDataCheck;

  @NonNull
  public final TextView tvIncomeDetails;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public and read by getPresenter; writing it directly skips any notification a subclass's
   * setPresenter performs.
   */
  @Bindable
  public MemberShopPresenter mPresenter;

  public FragmentMyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgTopBg, View line, LinearLayout llAfterSales,
      LinearLayout llDataClassics, LinearLayout llMyProduct, LinearLayout llTurnover,
      RecyclerView recyclerView, RelativeLayout rlNewOrder, TextView tvAfterSales,
      TextView tvDataCheck, TextView tvIncomeDetails, TextView tvMyOrder, TextView tvUserName,
      ViewPager2 viewPager) {
    // _localFieldCount is passed on unchanged to the ViewDataBinding constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgTopBg = imgTopBg;
    this.line = line;
    this.llAfterSales = llAfterSales;
    this.llDataClassics = llDataClassics;
    this.llMyProduct = llMyProduct;
    this.llTurnover = llTurnover;
    this.recyclerView = recyclerView;
    this.rlNewOrder = rlNewOrder;
    this.tvAfterSales = tvAfterSales;
    this.tvDataCheck = tvDataCheck;
    this.tvIncomeDetails = tvIncomeDetails;
    this.tvMyOrder = tvMyOrder;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract; the concrete binding decides how a new presenter marks the views for rebinding.
   */
  public abstract void setPresenter(@Nullable MemberShopPresenter presenter);

  @Nullable
  public MemberShopPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMyShopBinding>inflateInternal(inflater, 2131558693, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the root view gets no layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentMyShopBinding>inflateInternal(inflater, 2131558693, null, false, component);
  }

  public static FragmentMyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout id and casts the result to this binding
    // type.
    return (FragmentMyShopBinding)bind(component, view, 2131558693);
  }
}
