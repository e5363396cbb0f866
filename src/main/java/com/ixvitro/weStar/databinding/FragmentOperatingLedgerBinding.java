/*
 * Declares the binding type for the fragment_operating_ledger layout: public references to its
 * views, six bindable values, and static factories that inflate the layout or attach to an
 * existing tree. The views arrive once through the constructor and are kept in final fields, so a
 * binding keeps pointing at the tree it was made for. Setters for the bindable values are abstract
 * and come from a concrete subclass, while each getter only returns its m-prefixed field. Every
 * factory ends in inflateInternal or bind with R.layout.fragment_operating_ledger.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.ixvitro.weStar.parameters.BindPayPost;

/**
 * Being abstract, it cannot be created directly; callers obtain instances from the static inflate
 * and bind methods.
 */
public abstract class FragmentOperatingLedgerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDraw;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDrawMoney;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final TextView tvWithDrawRecord;

  @NonNull
  public final TextView tvWxName;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final TextView tvZfb;

  @Bindable
  public BindPayPost mPayInfoWx;

  @Bindable
  public BindPayPost mPayInfoZfb;

  @Bindable
  public String mWxAvatar;

  @Bindable
  public String mZfbAvatar;

  @Bindable
  public Integer mDrawType;

  @Bindable
  public Integer mRechargeType;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the view arguments must come in
   * exactly this order, because many share a type and a swap would compile yet point a field at
   * the wrong view.
   */
  public FragmentOperatingLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDraw, EditText etInput, ImageView imgBack, ImageView imgBg, View line,
      LinearLayout llDate, RelativeLayout rlWx, RelativeLayout rlZfb, TextView tv1, TextView tv2,
      TextView tv3, TextView tvDrawMoney, TextView tvLastWeek, TextView tvMonth, TextView tvTitle,
      TextView tvToday, TextView tvTotal, TextView tvTurnover, TextView tvWithDrawRecord,
      TextView tvWxName, TextView tvYesterday, TextView tvZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDraw = btnDraw;
    this.etInput = etInput;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.line = line;
    this.llDate = llDate;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDrawMoney = tvDrawMoney;
    this.tvLastWeek = tvLastWeek;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
    this.tvTurnover = tvTurnover;
    this.tvWithDrawRecord = tvWithDrawRecord;
    this.tvWxName = tvWxName;
    this.tvYesterday = tvYesterday;
    this.tvZfb = tvZfb;
  }

  /**
   * Has no body here; how a new value is stored and when views refresh is left to the concrete
   * subclass.
   */
  public abstract void setPayInfoWx(@Nullable BindPayPost payInfoWx);

  /**
   * Returns mPayInfoWx as it stands, so it is null until something has assigned it.
   */
  @Nullable
  public BindPayPost getPayInfoWx() {
    return mPayInfoWx;
  }

  public abstract void setPayInfoZfb(@Nullable BindPayPost payInfoZfb);

  @Nullable
  public BindPayPost getPayInfoZfb() {
    return mPayInfoZfb;
  }

  public abstract void setWxAvatar(@Nullable String wxAvatar);

  @Nullable
  public String getWxAvatar() {
    return mWxAvatar;
  }

  public abstract void setZfbAvatar(@Nullable String zfbAvatar);

  @Nullable
  public String getZfbAvatar() {
    return mZfbAvatar;
  }

  public abstract void setDrawType(@Nullable Integer drawType);

  @Nullable
  public Integer getDrawType() {
    return mDrawType;
  }

  public abstract void setRechargeType(@Nullable Integer rechargeType);

  @Nullable
  public Integer getRechargeType() {
    return mRechargeType;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is true the
   * inflated tree is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentOperatingLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a caller-chosen component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentOperatingLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOperatingLedgerBinding>inflateInternal(inflater, R.layout.fragment_operating_ledger, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the tree is not attached and no parent layout params apply
   * to its root view.
   */
  @NonNull
  public static FragmentOperatingLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperatingLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOperatingLedgerBinding>inflateInternal(inflater, R.layout.fragment_operating_ledger, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_operating_ledger layout; the result of the
   * generic bind is cast to this type.
   */
  public static FragmentOperatingLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperatingLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOperatingLedgerBinding)bind(component, view, R.layout.fragment_operating_ledger);
  }
}
