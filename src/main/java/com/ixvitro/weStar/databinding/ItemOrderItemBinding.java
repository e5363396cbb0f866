/*
 * Binds the item_order_item layout to three variables: a Cart, an order-number string and a
 * SimpleDateFormat. It exposes seven child views as final fields. Each getter returns the Bindable
 * field last stored by the matching abstract setter, which the concrete subclass implements. The
 * static inflate and bind overloads supply DataBindingUtil's default component when none is given.
 * They then go through inflateInternal or the base bind with R.layout.item_order_item.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.Cart;

import java.text.SimpleDateFormat;

public abstract class ItemOrderItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.LinearLayout llParent;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvValues;

  /**
   * May be null; the subclass then shows empty text and zero amounts for the cart fields.
   */
  @Bindable
  public Cart mCart;

  /**
   * Shown after the "单号：" prefix by the subclass; a null value is concatenated as the text "null".
   */
  @Bindable
  public String mOrderNum;

  /**
   * Formats the cart's update time; while it is null, the time text is set to null.
   */
  @Bindable
  public SimpleDateFormat mSdf;

  /**
   * Keeps the seven views that the subclass resolves; in the subclass mapping llParent is the
   * layout root at slot 0.
   */
  public ItemOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView, android.widget.LinearLayout llParent,
      android.widget.TextView tvDiscount, android.widget.TextView tvNum,
      android.widget.TextView tvPrice, android.widget.TextView tvTitle,
      android.widget.TextView tvValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llParent = llParent;
    this.tvDiscount = tvDiscount;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvValues = tvValues;
  }

  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  public abstract void setOrderNum(@Nullable String orderNum);

  @Nullable
  public String getOrderNum() {
    return mOrderNum;
  }

  public abstract void setSdf(@Nullable SimpleDateFormat sdf);

  @Nullable
  public SimpleDateFormat getSdf() {
    return mSdf;
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_order_item, attaching to root only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ItemOrderItemBinding>inflateInternal(inflater, R.layout.item_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller adds the returned root view to its container.
    return androidx.databinding.ViewDataBinding.<ItemOrderItemBinding>inflateInternal(inflater, R.layout.item_order_item, null, false, component);
  }

  public static ItemOrderItemBinding bind(@NonNull View view) {
    // Adds the default component and wraps the given view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it came from item_order_item.
    return (ItemOrderItemBinding)bind(component, view, R.layout.item_order_item);
  }
}
