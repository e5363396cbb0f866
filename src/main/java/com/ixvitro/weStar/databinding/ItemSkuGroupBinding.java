/*
 * Declares the typed view holder for the item_sku_group layout: a final field for each view with
 * an id, and the bindable GoodsSpec variable mGoodSpace that the concrete subclass turns into view
 * content. Instances come from inflate, which creates the views from R.layout.item_sku_group, or
 * from bind, which wraps views already inflated from that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one explicitly. Unlike the single-sku holder, the price and stock fields here are plain
 * TextView, and the root is the LinearLayout llSkuGroup.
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

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.GoodsSpec;

public abstract class ItemSkuGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView etBlock;

  @NonNull
  public final TextView etOriginalPrice;

  @NonNull
  public final TextView etPrice;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final RelativeLayout llRule;

  @NonNull
  public final LinearLayout llSkuGroup;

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

  @NonNull
  public final TextView tvCheckMore;

  /**
   * Set only through setGoodSpace; BR.goodSpace is the id that setVariable matches for it.
   */
  @Bindable
  public GoodsSpec mGoodSpace;

  /**
   * Stores the views the subclass found. The parameter order must match the order in which the
   * subclass passes the views, because many neighbouring parameters share the TextView type and a
   * swap would still compile.
   */
  public ItemSkuGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etBlock, TextView etOriginalPrice, TextView etPrice, ImageView imgThumb,
      RelativeLayout llRule, LinearLayout llSkuGroup, RelativeLayout rlOriginalPrice,
      RelativeLayout rlPrice, RelativeLayout rlStock, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tvCheckMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBlock = etBlock;
    this.etOriginalPrice = etOriginalPrice;
    this.etPrice = etPrice;
    this.imgThumb = imgThumb;
    this.llRule = llRule;
    this.llSkuGroup = llSkuGroup;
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
    this.tvCheckMore = tvCheckMore;
  }

  public abstract void setGoodSpace(@Nullable GoodsSpec goodSpace);

  @Nullable
  public GoodsSpec getGoodSpace() {
    return mGoodSpace;
  }

  /**
   * attachToRoot true adds the inflated root to root; false only uses root for layout parameters,
   * as a list adapter usually needs.
   */
  @NonNull
  public static ItemSkuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkuGroupBinding>inflateInternal(inflater, R.layout.item_sku_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSkuGroupBinding>inflateInternal(inflater, R.layout.item_sku_group, null, false, component);
  }

  public static ItemSkuGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkuGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.item_sku_group.
    return (ItemSkuGroupBinding)bind(component, view, R.layout.item_sku_group);
  }
}
