/*
 * Gives typed access to the personal center layout. It holds non-null references to the avatar
 * image and text views in that layout, plus two observable variables, an account presenter and a
 * base info record, which a concrete subclass turns into view content. Callers get an instance
 * from the static inflate or bind factories and then assign the variables through the abstract
 * setters. The getters only return the fields those setters store.
 */
package com.ixvitro.xinyue.databinding;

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

import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.BaseInfo;
import com.ixvitro.xinyue.present.AccountPresenter;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
  /**
   * Holds the presenter whose methods the layout's click handlers call. Assign it through
   * setPresenter so the change is recorded, not by writing the field directly.
   */
  @Bindable
  public AccountPresenter mPresenter;

  /**
   * Holds the account record that the avatar and text views are drawn from. Null is accepted and
   * yields zero balances and empty values in the subclass.
   */
  @Bindable
  public BaseInfo mInfo;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCashBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGrant;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvReCharge;

  @NonNull
  public final TextView tvShareEarn;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvUserName;

  /**
   * Receives views the subclass has already located, in this fixed order, and passes the root and
   * the count of observed fields to the base class. Most parameters share the TextView type, so
   * swapping two in a call would compile but bind the wrong views.
   */
  public FragmentPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tvAccount, TextView tvBill, TextView tvCashBalance, TextView tvCoupon,
      TextView tvGrant, TextView tvHelp, TextView tvInviteCode, TextView tvReCharge,
      TextView tvShareEarn, TextView tvTotalBalance, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAccount = tvAccount;
    this.tvBill = tvBill;
    this.tvCashBalance = tvCashBalance;
    this.tvCoupon = tvCoupon;
    this.tvGrant = tvGrant;
    this.tvHelp = tvHelp;
    this.tvInviteCode = tvInviteCode;
    this.tvReCharge = tvReCharge;
    this.tvShareEarn = tvShareEarn;
    this.tvTotalBalance = tvTotalBalance;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and schedules a rebind. It
   * accepts null.
   */
  public abstract void setPresenter(@Nullable AccountPresenter presenter);

  @Nullable
  public AccountPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setInfo(@Nullable BaseInfo info);

  @Nullable
  public BaseInfo getInfo() {
    return mInfo;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
   * view came from the personal center layout.
   */
  public static FragmentPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalCenterBinding)bind(component, view, R.layout.fragment_personal_center);
  }
}
