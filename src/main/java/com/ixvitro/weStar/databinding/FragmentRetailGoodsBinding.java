/*
 * Gives typed access to the views of the retail goods editing layout, plus two bound variables, a
 * Goods and a Spec. The inflate and bind overloads without a component fetch the default binding
 * component. They forward it to overloads that give the layout id to the data binding library. The
 * library builds the concrete subclass, which finds each view, passes it to this constructor and
 * implements both setters. The two variables are separate fields with separate nullable setters,
 * so a caller may set them in either order or leave one unset.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.Goods;
import com.ixvitro.weStar.bean.Spec;

/**
 * Abstract so that the library's concrete subclass supplies the view lookup and the setters for
 * the good and the spec.
 */
public abstract class FragmentRetailGoodsBinding extends ViewDataBinding {
  /**
   * Declared as TextView, as are etOriginalPrice and etPrice; of the et-prefixed fields only
   * etGoodName and etModel are EditTexts.
   */
  @NonNull
  public final TextView etBlock;

  @NonNull
  public final EditText etGoodName;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final TextView etOriginalPrice;

  @NonNull
  public final TextView etPrice;

  @NonNull
  public final ImageView imgThumb;

  /**
   * Typed only as a plain View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddSku;

  /**
   * A RelativeLayout despite its prefix, unlike llAddSku and llSkuGroup, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llRule;

  @NonNull
  public final LinearLayout llSkuGroup;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlAddGroup;

  @NonNull
  public final RelativeLayout rlClassics;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlFee;

  @NonNull
  public final RelativeLayout rlOriginalPrice;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final RelativeLayout rlStock;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Switch swExchange;

  @NonNull
  public final Switch swServices;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvClassics;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setGood and returned as is by getGood; it is null until a good has been set.
   */
  @Bindable
  public Goods mGood;

  /**
   * Set through setSpec and returned as is by getSpec; it is null until a spec has been set.
   */
  @Bindable
  public Spec mSpec;

  /**
   * Each located view is stored once in a final field. The argument order must match the order in
   * which the subclass passes views: many arguments share a type, so swapping two TextViews or
   * RelativeLayouts would still compile but wire the wrong view to a field.
   */
  public FragmentRetailGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etBlock, EditText etGoodName, EditText etModel, TextView etOriginalPrice,
      TextView etPrice, ImageView imgThumb, View line, LinearLayout llAddSku, RelativeLayout llRule,
      LinearLayout llSkuGroup, NestedScrollView nestedScrollView, RelativeLayout rlAddGroup,
      RelativeLayout rlClassics, RelativeLayout rlDelivery, RelativeLayout rlFee,
      RelativeLayout rlOriginalPrice, RelativeLayout rlPrice, RelativeLayout rlRule,
      RelativeLayout rlStock, RecyclerView rvDetails, RecyclerView rvImage, Switch swExchange,
      Switch swServices, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv6,
      TextView tv8, TextView tvCheckMore, TextView tvClassics, TextView tvDelivery, TextView tvFee,
      TextView tvPublish, TextView tvRule, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBlock = etBlock;
    this.etGoodName = etGoodName;
    this.etModel = etModel;
    this.etOriginalPrice = etOriginalPrice;
    this.etPrice = etPrice;
    this.imgThumb = imgThumb;
    this.line = line;
    this.llAddSku = llAddSku;
    this.llRule = llRule;
    this.llSkuGroup = llSkuGroup;
    this.nestedScrollView = nestedScrollView;
    this.rlAddGroup = rlAddGroup;
    this.rlClassics = rlClassics;
    this.rlDelivery = rlDelivery;
    this.rlFee = rlFee;
    this.rlOriginalPrice = rlOriginalPrice;
    this.rlPrice = rlPrice;
    this.rlRule = rlRule;
    this.rlStock = rlStock;
    this.rvDetails = rvDetails;
    this.rvImage = rvImage;
    this.swExchange = swExchange;
    this.swServices = swServices;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv8 = tv8;
    this.tvCheckMore = tvCheckMore;
    this.tvClassics = tvClassics;
    this.tvDelivery = tvDelivery;
    this.tvFee = tvFee;
    this.tvPublish = tvPublish;
    this.tvRule = tvRule;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how a new good, or null, reaches the views.
   */
  public abstract void setGood(@Nullable Goods good);

  @Nullable
  public Goods getGood() {
    return mGood;
  }

  /**
   * The subclass decides how a new spec, or null, reaches the views.
   */
  public abstract void setSpec(@Nullable Spec spec);

  @Nullable
  public Spec getSpec() {
    return mSpec;
  }

  @NonNull
  public static FragmentRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters; attachToRoot true also adds the inflated
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetailGoodsBinding>inflateInternal(inflater, R.layout.fragment_retail_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters stay unresolved until a caller
    // attaches it.
    return ViewDataBinding.<FragmentRetailGoodsBinding>inflateInternal(inflater, R.layout.fragment_retail_goods, null, false, component);
  }

  public static FragmentRetailGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetailGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the cast holds
    // because that class extends this one.
    return (FragmentRetailGoodsBinding)bind(component, view, R.layout.fragment_retail_goods);
  }
}
