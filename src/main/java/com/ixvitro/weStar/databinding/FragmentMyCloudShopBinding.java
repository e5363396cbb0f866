/*
 * Declares view references and two bindable variables, a StoreInfo store and a ShopPresenter
 * presenter, for one layout, plus static inflate and bind factories. The constructor stores the
 * views handed in by a concrete subclass, which must implement setStore and setPresenter, and the
 * getters return the fields those setters fill. Each inflate overload either supplies
 * DataBindingUtil's default component or takes one, then passes layout resource 2131558687 to
 * ViewDataBinding.inflateInternal. bind does the same for an already inflated view.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.StoreInfo;
import com.ixvitro.weStar.presenter.ShopPresenter;

public abstract class FragmentMyCloudShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFreight;

  @NonNull
  public final CheckBox cbAuto;

  @NonNull
  public final CheckBox cbLowest;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgHelpAuto;

  @NonNull
  public final ImageView imgLeader;

  @NonNull
  public final LinearLayout llShopIntroduction;

  @NonNull
  public final RelativeLayout rlQualification;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAssistant;

  @NonNull
  public final TextView tvDeliveryBalance;

  @NonNull
  public final TextView tvFreightBalance;

  @NonNull
  public final TextView tvOtherStatus;

  @NonNull
  public final TextView tvSelfEmployed;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  /**
   * Filled by the subclass's setStore and read back through getStore, so it is null until a store
   * is set.
   */
  @Bindable
  public StoreInfo mStore;

  @Bindable
  public ShopPresenter mPresenter;

  public FragmentMyCloudShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFreight, CheckBox cbAuto, CheckBox cbLowest, ImageView imgAvatar, ImageView imgBack,
      ImageView imgBg, ImageView imgHelpAuto, ImageView imgLeader, LinearLayout llShopIntroduction,
      RelativeLayout rlQualification, RelativeLayout rlTitle, TextView tvAssistant,
      TextView tvDeliveryBalance, TextView tvFreightBalance, TextView tvOtherStatus,
      TextView tvSelfEmployed, TextView tvShopId, TextView tvShopName) {
    // _localFieldCount tells the base how many observable fields the subclass tracks, and the view
    // arguments must arrive in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFreight = btnFreight;
    this.cbAuto = cbAuto;
    this.cbLowest = cbLowest;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgHelpAuto = imgHelpAuto;
    this.imgLeader = imgLeader;
    this.llShopIntroduction = llShopIntroduction;
    this.rlQualification = rlQualification;
    this.rlTitle = rlTitle;
    this.tvAssistant = tvAssistant;
    this.tvDeliveryBalance = tvDeliveryBalance;
    this.tvFreightBalance = tvFreightBalance;
    this.tvOtherStatus = tvOtherStatus;
    this.tvSelfEmployed = tvSelfEmployed;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
  }

  /**
   * Abstract, so the concrete binding decides how the store reaches the views, and null is allowed
   * by the annotation.
   */
  public abstract void setStore(@Nullable StoreInfo store);

  @Nullable
  public StoreInfo getStore() {
    return mStore;
  }

  /**
   * Abstract like setStore, and getPresenter returns whatever the implementation leaves in
   * mPresenter.
   */
  public abstract void setPresenter(@Nullable ShopPresenter presenter);

  @Nullable
  public ShopPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentMyCloudShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCloudShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when inflating the layout yields this binding type, otherwise it throws
    // ClassCastException.
    return (FragmentMyCloudShopBinding) ViewDataBinding.inflateInternal(inflater, 2131558687, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCloudShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCloudShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyCloudShopBinding) ViewDataBinding.inflateInternal(inflater, 2131558687, null, false, component);
  }

  public static FragmentMyCloudShopBinding bind(@NonNull View view) {
    // Expects a view already inflated from this binding's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCloudShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base bind with the layout id, and the cast relies on the view having come from that
    // layout.
    return (FragmentMyCloudShopBinding)bind(component, view, 2131558687);
  }
}
