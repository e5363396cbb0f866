/*
 * Declares the view references and a bindable PersonalPresenter for one layout, and provides
 * static methods that inflate that layout or bind it to an existing view. The constructor only
 * stores the views it receives, in a fixed parameter order that a subclass must match when it
 * takes them from its bindings array. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.presenter.PersonalPresenter;

public abstract class FragmentMyServerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ImageView imgBroadBand;

  @NonNull
  public final ImageView imgEatBg;

  @NonNull
  public final ImageView imgHotApp;

  @NonNull
  public final ImageView imgIceCream;

  @NonNull
  public final ImageView imgLeaderBoard;

  @NonNull
  public final ImageView imgMovieBg;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoRated;

  @NonNull
  public final TextView tvNoShipped;

  @NonNull
  public final TextView tvUnPay;

  /**
   * Public, so writing it directly skips the dirty flag and change notification that a subclass's
   * setPresenter performs.
   */
  @Bindable
  public PersonalPresenter mPresenter;

  public FragmentMyServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl3, ConstraintLayout cl4, ImageView imgBroadBand,
      ImageView imgEatBg, ImageView imgHotApp, ImageView imgIceCream,
      ImageView imgLeaderBoard, ImageView imgMovieBg, ImageView imgShare,
      LinearLayout ll1, LinearLayout ll3, TextView tv1, TextView tv2, TextView tv3, TextView tv5,
      TextView tvAfterSales, TextView tvCart, TextView tvCheckAll, TextView tvMore,
      TextView tvNoRated, TextView tvNoShipped, TextView tvUnPay) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.imgBroadBand = imgBroadBand;
    this.imgEatBg = imgEatBg;
    this.imgHotApp = imgHotApp;
    this.imgIceCream = imgIceCream;
    this.imgLeaderBoard = imgLeaderBoard;
    this.imgMovieBg = imgMovieBg;
    this.imgShare = imgShare;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvAfterSales = tvAfterSales;
    this.tvCart = tvCart;
    this.tvCheckAll = tvCheckAll;
    this.tvMore = tvMore;
    this.tvNoRated = tvNoRated;
    this.tvNoShipped = tvNoShipped;
    this.tvUnPay = tvUnPay;
  }

  /**
   * Left abstract so the concrete binding can mark itself dirty and schedule a rebind when the
   * presenter changes.
   */
  public abstract void setPresenter(@Nullable PersonalPresenter presenter);

  @Nullable
  public PersonalPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentMyServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMyServerBinding>inflateInternal(inflater, 2131558692, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the root view gets no layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentMyServerBinding>inflateInternal(inflater, 2131558692, null, false, component);
  }

  public static FragmentMyServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout id and casts the result to this binding
    // type.
    return (FragmentMyServerBinding)bind(component, view, 2131558692);
  }
}
