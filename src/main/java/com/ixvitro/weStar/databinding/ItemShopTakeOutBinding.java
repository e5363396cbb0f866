/*
 * Holds the views of the shop take-out goods item as final fields, along with one bindable Goods
 * variable. The static inflate and bind methods create an instance or attach one to existing views
 * through ViewDataBinding, always with one fixed layout resource. The concrete subclass,
 * ItemShopTakeOutBindingImpl, implements setGood, and on rebind it fills the cover image, name,
 * price and sales text from the goods.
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

import com.ixvitro.weStar.bean.Goods;

public abstract class ItemShopTakeOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Goods entry stored by setGood; the subclass reads its price, name, sales and cover when
   * rebinding.
   */
  @Bindable
  public Goods mGood;

  /**
   * Views arrive from fixed slots in the subclass's mapped array; imgAdd, tv1 and tvDelivery come
   * from slots without expressions, so binding never changes them.
   */
  public ItemShopTakeOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, ImageView imgLogo, TextView tv1, TextView tvDelivery, TextView tvName,
      TextView tvPrice, TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.imgLogo = imgLogo;
    this.tv1 = tv1;
    this.tvDelivery = tvDelivery;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  /**
   * Implementations store the goods, set a dirty bit and request a rebind, so the views update on
   * the next binding pass.
   */
  public abstract void setGood(@Nullable Goods good);

  @Nullable
  public Goods getGood() {
    return mGood;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ItemShopTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopTakeOutBinding>inflateInternal(inflater, 2131558885, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters at this point.
   */
  @NonNull
  public static ItemShopTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopTakeOutBinding>inflateInternal(inflater, 2131558885, null, false, component);
  }

  /**
   * Attaches to views already inflated from this same layout instead of inflating anew.
   */
  public static ItemShopTakeOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopTakeOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopTakeOutBinding)bind(component, view, 2131558885);
  }
}
