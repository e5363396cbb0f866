/*
 * Declares the typed view holder for the item_sku layout: one final field for each view that has
 * an id, plus the bindable Spec item that feeds them. Callers get an instance from inflate, which
 * builds the views from R.layout.item_sku, or from bind, which wraps views already built from it.
 * They then hand it a Spec through setSku, and the concrete subclass decides which views that Spec
 * fills. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one explicitly.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.Spec;

public abstract class ItemSkuBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBlock;

  @NonNull
  public final EditText etOriginalPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final RelativeLayout llRule;

  @NonNull
  public final RelativeLayout rlOriginalPrice;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlStock;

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
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @Bindable
  public Spec mSku;

  /**
   * Receives each view after the subclass has found it and stores it once. _localFieldCount is the
   * number of observable fields the subclass watches, and it goes straight to ViewDataBinding.
   */
  public ItemSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBlock, EditText etOriginalPrice, EditText etPrice, ImageView imgMore,
      ImageView imgThumb, RelativeLayout llRule, RelativeLayout rlOriginalPrice,
      RelativeLayout rlPrice, RelativeLayout rlStock, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv7, TextView tv8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBlock = etBlock;
    this.etOriginalPrice = etOriginalPrice;
    this.etPrice = etPrice;
    this.imgMore = imgMore;
    this.imgThumb = imgThumb;
    this.llRule = llRule;
    this.rlOriginalPrice = rlOriginalPrice;
    this.rlPrice = rlPrice;
    this.rlStock = rlStock;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  /**
   * The subclass stores the value in mSku and schedules a rebind; getSku reads it back.
   */
  public abstract void setSku(@Nullable Spec sku);

  @Nullable
  public Spec getSku() {
    return mSku;
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ItemSkuBinding>inflateInternal(inflater, R.layout.item_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSkuBinding>inflateInternal(inflater, R.layout.item_sku, null, false, component);
  }

  public static ItemSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from R.layout.item_sku.
    return (ItemSkuBinding)bind(component, view, R.layout.item_sku);
  }
}
