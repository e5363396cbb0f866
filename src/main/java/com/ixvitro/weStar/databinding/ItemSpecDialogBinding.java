/*
 * Declares the views and two bindable variables for the item_spec_dialog layout: a
 * RoundedImageView, three TextViews, a Spec called cart and a Boolean called check. The static
 * inflate and bind methods all pass that layout to ViewDataBinding, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The setters are abstract, while
 * the getters only return the stored fields, so reading them never triggers a rebind.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.Spec;

public abstract class ItemSpecDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Written by the subclass setter before it queues a rebind; getCart returns it as is, possibly
   * null.
   */
  @Bindable
  public Spec mCart;

  @Bindable
  public Boolean mCheck;

  /**
   * The subclass passes each view already cast from its bindings array; _localFieldCount is the
   * number of observable fields it tracks.
   */
  public ItemSpecDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgLogo, TextView tv1, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setCart(@Nullable Spec cart);

  @Nullable
  public Spec getCart() {
    return mCart;
  }

  public abstract void setCheck(@Nullable Boolean check);

  @Nullable
  public Boolean getCheck() {
    return mCheck;
  }

  @NonNull
  public static ItemSpecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException unless the binding created for this layout extends this
    // class.
    return (ItemSpecDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spec_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ItemSpecDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spec_dialog, null, false, component);
  }

  public static ItemSpecDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id, with the same cast rule as inflate.
    return (ItemSpecDialogBinding)bind(component, view, R.layout.item_spec_dialog);
  }
}
