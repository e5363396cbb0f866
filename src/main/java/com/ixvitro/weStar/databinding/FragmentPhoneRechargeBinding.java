/*
 * Gives typed access to the views of the phone recharge layout and creates them, either by
 * inflating that layout or by binding a view tree already inflated from it. The inflate and bind
 * overloads that take no component fetch the default binding component. They forward it to the
 * overloads that take one, which pass the layout id to the data binding library. The library
 * builds the concrete subclass, which finds the views and passes them into this constructor. The
 * layout declares no variables, so the class exposes only views.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.R;

/**
 * Abstract because the library's concrete subclass does the view lookup; instances come from
 * inflate or bind.
 */
public abstract class FragmentPhoneRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clBillType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillRemain;

  @NonNull
  public final TextView tvComboRemain;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once in a final field, so the references stay valid for the life of the
   * binding; _localFieldCount tells the base class how many observable fields it tracks.
   */
  public FragmentPhoneRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ConstraintLayout clBillType, RecyclerView recyclerView, TextView tv1,
      TextView tv2, TextView tv3, TextView tvAmount, TextView tvBillRemain,
      TextView tvComboRemain, TextView tvPhone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.clBillType = clBillType;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAmount = tvAmount;
    this.tvBillRemain = tvBillRemain;
    this.tvComboRemain = tvComboRemain;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters for the inflated view; attachToRoot true
    // also adds the view to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneRechargeBinding>inflateInternal(inflater, R.layout.fragment_phone_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters stay unresolved until a caller
    // attaches it.
    return ViewDataBinding.<FragmentPhoneRechargeBinding>inflateInternal(inflater, R.layout.fragment_phone_recharge, null, false, component);
  }

  public static FragmentPhoneRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the cast holds
    // because that class extends this one.
    return (FragmentPhoneRechargeBinding)bind(component, view, R.layout.fragment_phone_recharge);
  }
}
