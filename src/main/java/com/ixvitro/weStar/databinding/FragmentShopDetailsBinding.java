/*
 * Declares the view fields of a detail screen built from a coordinator layout, a collapsing app
 * bar, a banner, a tab layout, a list and several text and image views. It also declares two
 * bindable variables, an Option and a MemberShopPresenter, whose setters a subclass implements.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, always with the same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The views arrive through the constructor and never change
 * afterwards.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.ixvitro.weStar.bean.Option;
import com.ixvitro.weStar.presenter.MemberShopPresenter;

public abstract class FragmentShopDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddToShopCart;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvStatus;

  /**
   * Supplies market_price and sale_price, from which the subclass builds the difference text;
   * while null, both prices count as 0.
   */
  @Bindable
  public Option mOption;

  /**
   * Receives the back and cart clicks; while it is null the subclass ignores those clicks.
   */
  @Bindable
  public MemberShopPresenter mPresenter;

  /**
   * The argument order decides which view lands in which field; several parameters share a type
   * (three ImageView, two LinearLayout, four TextView), so a swapped argument would still compile
   * but bind the wrong view.
   */
  public FragmentShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, ConstraintLayout clTitle,
      CollapsingToolbarLayout collapsingToolBarLayout, CoordinatorLayout coordinatorLayout,
      ImageView imgBack, ImageView imgCart, ImageView imgShare, LinearLayout llBottom,
      LinearLayout llBuy, RecyclerView recyclerView, TabLayout tabLayout,
      TextView tvAddToShopCart, TextView tvCollect, TextView tvSearch, TextView tvServer,
      TextView tvStatus) {
    // _localFieldCount tells the superclass how many observable fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.clTitle = clTitle;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.imgShare = imgShare;
    this.llBottom = llBottom;
    this.llBuy = llBuy;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvAddToShopCart = tvAddToShopCart;
    this.tvCollect = tvCollect;
    this.tvSearch = tvSearch;
    this.tvServer = tvServer;
    this.tvStatus = tvStatus;
  }

  /**
   * An implementation is expected to store the value in mOption, since getOption returns that
   * field directly.
   */
  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  /**
   * An implementation is expected to store the value in mPresenter, which getPresenter returns and
   * the click handling reads.
   */
  public abstract void setPresenter(@Nullable MemberShopPresenter presenter);

  @Nullable
  public MemberShopPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater.inflate: when true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The same layout resource id appears in all inflate and bind overloads, so each yields the
    // same view tree.
    return ViewDataBinding.<FragmentShopDetailsBinding>inflateInternal(inflater, 2131558751, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentShopDetailsBinding>inflateInternal(inflater, 2131558751, null, false, bindingComponent);
  }

  public static FragmentShopDetailsBinding bind(@NonNull View view) {
    // The view is expected to be the root of this same layout, because the layout id passed
    // further down decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds when the layout id maps to this type or a subclass of it.
    return (FragmentShopDetailsBinding)bind(bindingComponent, view, 2131558751);
  }
}
