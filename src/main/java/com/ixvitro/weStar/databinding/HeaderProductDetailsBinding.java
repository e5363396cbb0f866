/*
 * Declares the typed binding for the header_product_details layout. It holds final references to
 * nineteen views from that layout: a ConstraintLayout, two RelativeLayouts, a RecyclerView and
 * fifteen TextViews. It also holds three bindable variables: details, option and index. The
 * abstract setters are left to a subclass, while the getters here return the stored fields. The
 * static inflate methods create the layout and its binding, and bind wraps an existing view.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.Option;
import com.ixvitro.weStar.bean.SupplyDetails;

public abstract class HeaderProductDetailsBinding extends ViewDataBinding {
  /**
   * View references assigned once in the constructor and never reassigned, so callers reach these
   * views directly without looking them up by id.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final RecyclerView rvImageSub;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvAssure;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFreightInsurance;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable state returned as it is by the getters; all three are nullable and stay null unless a
   * setter implementation stores a value.
   */
  @Bindable
  public SupplyDetails mDetails;

  @Bindable
  public Option mOption;

  @Bindable
  public Integer mIndex;

  /**
   * The subclass must pass the views in exactly this order. Fifteen of the parameters share the
   * TextView type, so swapping two of them still compiles but wires the wrong view to a field.
   */
  public HeaderProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, RelativeLayout rlCoupon, RelativeLayout rlMember,
      RecyclerView rvImageSub, TextView tv1, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
      TextView tvAssure, TextView tvCoupon, TextView tvFreightInsurance, TextView tvMember,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvSaleNum, TextView tvSelectName,
      TextView tvSeven, TextView tvTitle) {
    // The super call must come first, as Java requires; the view fields are assigned only after
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.rlCoupon = rlCoupon;
    this.rlMember = rlMember;
    this.rvImageSub = rvImageSub;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAssure = tvAssure;
    this.tvCoupon = tvCoupon;
    this.tvFreightInsurance = tvFreightInsurance;
    this.tvMember = tvMember;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvSelectName = tvSelectName;
    this.tvSeven = tvSeven;
    this.tvTitle = tvTitle;
  }

  /**
   * Each variable pairs an abstract setter with a concrete getter, so what setting a value does to
   * the views depends entirely on the subclass.
   */
  public abstract void setDetails(@Nullable SupplyDetails details);

  @Nullable
  public SupplyDetails getDetails() {
    return mDetails;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static HeaderProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated forms that accept one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; either way, the binding for
    // the new layout is returned.
    return ViewDataBinding.<HeaderProductDetailsBinding>inflateInternal(inflater, R.layout.header_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<HeaderProductDetailsBinding>inflateInternal(inflater, R.layout.header_product_details, null, false, component);
  }

  public static HeaderProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view inflated from header_product_details and casts it to
    // this type.
    return (HeaderProductDetailsBinding)bind(component, view, R.layout.header_product_details);
  }
}
