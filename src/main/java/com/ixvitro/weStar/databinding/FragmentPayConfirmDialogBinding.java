/*
 * Declares the base binding for the pay confirm dialog layout: seven non-null view fields set once
 * by the constructor from views the subclass has already found, a bindable pay-type value whose
 * setter the subclass supplies, and static factories. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_pay_confirm_dialog, and both bind overloads cast the bind
 * result for that same layout, so callers get this type without naming the implementation.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;

/**
 * Base binding for fragment_pay_confirm_dialog: the views by id and the chosen pay type (0 WeChat,
 * 1 Alipay), which marks the chosen row.
 */
public abstract class FragmentPayConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhoneBill;

  /**
   * Stays null until setPayType runs; views change only at the next bind, so getPayType reports
   * the last value set, not what is drawn yet.
   */
  @Bindable
  public Integer mPayType;

  /**
   * Called by the subclass with views taken from its mapped bindings array; _localFieldCount is
   * how many observable fields it watches.
   */
  public FragmentPayConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayConfirm, ImageView imgClose, RelativeLayout rlWx, RelativeLayout rlZfb,
      TextView tvContent, TextView tvMoney, TextView tvPhoneBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayConfirm = btnPayConfirm;
    this.imgClose = imgClose;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvPhoneBill = tvPhoneBill;
  }

  /**
   * The subclass must also mark the binding dirty and request a rebind, so assigning mPayType
   * directly does not refresh the row marks.
   */
  public abstract void setPayType(@Nullable Integer payType);

  @Nullable
  public Integer getPayType() {
    return mPayType;
  }

  @NonNull
  public static FragmentPayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is added nowhere and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<FragmentPayConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_confirm_dialog, null, false, component);
  }

  public static FragmentPayConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_pay_confirm_dialog for the result to be this type.
    return (FragmentPayConfirmDialogBinding)bind(component, view, R.layout.fragment_pay_confirm_dialog);
  }
}
