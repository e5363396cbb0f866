/*
 * Declares the twelve views and the bindable Goods for the item_store_for_sales layout, plus
 * static inflate and bind methods that all pass that layout to ViewDataBinding. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the ones taking a component
 * are marked deprecated. setGood is abstract; getGood only returns mGood and never triggers a
 * rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.Goods;

public abstract class ItemStoreForSalesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  /**
   * llBottom, llModify and the copy-link, change-stock, take-down and edit TextViews get no values
   * from the binding; any content or listeners on them come from outside it.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final TextView tvChangeStock;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTakeDown;

  /**
   * Null until set; the binding turns a null Goods into default texts rather than failing.
   */
  @Bindable
  public Goods mGood;

  /**
   * The parameter order here fixes the order in which the subclass must pass its cast views.
   */
  public ItemStoreForSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, LinearLayout llBottom, LinearLayout llModify, TextView tvChangeStock,
      TextView tvCopyLink, TextView tvEdit, TextView tvEvaluate, TextView tvName, TextView tvPrice,
      TextView tvSaleNum, TextView tvStock, TextView tvTakeDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.llBottom = llBottom;
    this.llModify = llModify;
    this.tvChangeStock = tvChangeStock;
    this.tvCopyLink = tvCopyLink;
    this.tvEdit = tvEdit;
    this.tvEvaluate = tvEvaluate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvStock = tvStock;
    this.tvTakeDown = tvTakeDown;
  }

  public abstract void setGood(@Nullable Goods good);

  @Nullable
  public Goods getGood() {
    return mGood;
  }

  @NonNull
  public static ItemStoreForSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreForSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStoreForSalesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_store_for_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreForSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreForSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be added to a hierarchy by the caller.
    return (ItemStoreForSalesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_store_for_sales, null, false, component);
  }

  public static ItemStoreForSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreForSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this view is not of this type.
    return (ItemStoreForSalesBinding)bind(component, view, R.layout.item_store_for_sales);
  }
}
