/*
 * Holds typed references to the eleven views of the fragment_shop_cart layout and provides static
 * inflate and bind helpers. It declares no binding variables, so it offers view access only and
 * nothing is bound from data.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixvitro.weStar.R;

public abstract class FragmentShopCartBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * The views must arrive in the declared order, since each parameter is stored in the field of
   * the same name.
   */
  public FragmentShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tv1, TextView tv2, TextView tv3, TextView tvBack, TextView tvDiscountMoney,
      TextView tvEdit, TextView tvSettle, TextView tvTotalMoney) {
    // Passes the local observable field count on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBack = tvBack;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvEdit = tvEdit;
    this.tvSettle = tvSettle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, and both inflate
    // fragment_shop_cart.
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, R.layout.fragment_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, R.layout.fragment_shop_cart, null, false, component);
  }

  public static FragmentShopCartBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_shop_cart; the cast assumes the view came from
    // that layout.
    return (FragmentShopCartBinding)bind(component, view, R.layout.fragment_shop_cart);
  }
}
