/*
 * Abstract binding for a store management form layout. It holds final references to the layout's
 * views that have ids, among them EditText inputs, image views, a CardView and a MapView, and one
 * bindable StoreInfo. A concrete subclass supplies setStore and resolves the views before passing
 * them to the constructor. Callers get an instance from the static inflate or bind methods, which
 * all pass one layout id to ViewDataBinding.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.ixvitro.weStar.bean.StoreInfo;

public abstract class FragmentStoreManagementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CardView cardView;

  /**
   * The EditText fields are plain references, and nothing in this class writes text into them.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etExpress;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etMerchantName;

  @NonNull
  public final EditText etPack;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRun;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final TextView imgUpload;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The binding only keeps this reference; nothing in this class calls the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAddPhone;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLocationSelect;

  @NonNull
  public final TextView tvMerchantType;

  @NonNull
  public final TextView tvNoBusiness;

  @NonNull
  public final TextView tvRetail;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTakeOut;

  @NonNull
  public final TextView tvTitle;

  /**
   * setStore is abstract here, so how a change reaches the views depends on the subclass; getStore
   * returns this field as is.
   */
  @Bindable
  public StoreInfo mStore;

  /**
   * Arguments are positional, so the subclass must pass views in exactly this order. Each one is
   * stored unchanged, and _localFieldCount goes to ViewDataBinding as the number of observable
   * fields to track.
   */
  public FragmentStoreManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, CardView cardView, EditText etAddress,
      EditText etExpress, EditText etIntroduce, EditText etMerchantName, EditText etPack,
      EditText etPhone, EditText etRun, ImageView imgLogo, ImageView imgStore, TextView imgUpload,
      LinearLayout llTime, MapView mapView, TextView tv1, TextView tv10, TextView tv11, TextView tv2,
      TextView tv3, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9,
      TextView tvAddPhone, TextView tvAddTime, TextView tvBusiness, TextView tvEndTime,
      TextView tvLocationSelect, TextView tvMerchantType, TextView tvNoBusiness, TextView tvRetail,
      TextView tvStartTime, TextView tvTakeOut, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cardView = cardView;
    this.etAddress = etAddress;
    this.etExpress = etExpress;
    this.etIntroduce = etIntroduce;
    this.etMerchantName = etMerchantName;
    this.etPack = etPack;
    this.etPhone = etPhone;
    this.etRun = etRun;
    this.imgLogo = imgLogo;
    this.imgStore = imgStore;
    this.imgUpload = imgUpload;
    this.llTime = llTime;
    this.mapView = mapView;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAddPhone = tvAddPhone;
    this.tvAddTime = tvAddTime;
    this.tvBusiness = tvBusiness;
    this.tvEndTime = tvEndTime;
    this.tvLocationSelect = tvLocationSelect;
    this.tvMerchantType = tvMerchantType;
    this.tvNoBusiness = tvNoBusiness;
    this.tvRetail = tvRetail;
    this.tvStartTime = tvStartTime;
    this.tvTakeOut = tvTakeOut;
    this.tvTitle = tvTitle;
  }

  public abstract void setStore(@Nullable StoreInfo store);

  @Nullable
  public StoreInfo getStore() {
    return mStore;
  }

  /**
   * Default-component form. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentStoreManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and casts the result; the layout id is the same in every overload
    // and in bind.
    return ViewDataBinding.<FragmentStoreManagementBinding>inflateInternal(inflater, 2131558761, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentStoreManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreManagementBinding>inflateInternal(inflater, 2131558761, null, false, component);
  }

  /**
   * For a view that is already inflated; it should be the root of the same layout.
   */
  public static FragmentStoreManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for that layout is of this type.
    return (FragmentStoreManagementBinding)bind(component, view, 2131558761);
  }
}
