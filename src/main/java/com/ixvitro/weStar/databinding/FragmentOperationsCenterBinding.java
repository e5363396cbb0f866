/*
 * Declares the binding type for the fragment_operations_center layout, holding final references to
 * its views, including one RecyclerView, and four bindable values: a grade, a combo, a presenter
 * and a coin helper. Views are fixed by the constructor; the bindable values are set through
 * abstract setters from a concrete subclass and read back by plain getters. Static inflate and
 * bind methods resolve the default component when none is given and pass
 * R.layout.fragment_operations_center to ViewDataBinding.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.Combo5g;
import com.ixvitro.weStar.bean.UnicomGrade;
import com.ixvitro.weStar.presenter.OperationCenterPresenter;
import com.ixvitro.weStar.utils.CoinUtils;

/**
 * Abstract, so instances come from the static inflate and bind methods rather than direct
 * construction.
 */
public abstract class FragmentOperationsCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgComboType;

  @NonNull
  public final Button btnActivation;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgComboLogo;

  @NonNull
  public final TextView imgComboText;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComboDetail;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final TextView tvComboPrice;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPromote;

  /**
   * Besides data objects, the presenter and the CoinUtils instance are held as bindable values;
   * all four stay null until assigned.
   */
  @Bindable
  public UnicomGrade mGrade;

  @Bindable
  public Combo5g mCombo;

  @Bindable
  public OperationCenterPresenter mPresenter;

  @Bindable
  public CoinUtils mCoinUtil;

  /**
   * Parameter order must match the view fields one for one, since several share a type and a swap
   * would still compile.
   */
  public FragmentOperationsCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgComboType, Button btnActivation, ImageView imgClose,
      ImageView imgComboLogo, TextView imgComboText, ImageView imgLogo, LinearLayout llBottom,
      LinearLayout llComboDetail, RecyclerView rvCombo, TextView tvComboPrice, TextView tvCompany,
      TextView tvName, TextView tvPromote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgComboType = bgComboType;
    this.btnActivation = btnActivation;
    this.imgClose = imgClose;
    this.imgComboLogo = imgComboLogo;
    this.imgComboText = imgComboText;
    this.imgLogo = imgLogo;
    this.llBottom = llBottom;
    this.llComboDetail = llComboDetail;
    this.rvCombo = rvCombo;
    this.tvComboPrice = tvComboPrice;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvPromote = tvPromote;
  }

  /**
   * Has no body here; the concrete subclass decides how the grade is stored and when views
   * refresh.
   */
  public abstract void setGrade(@Nullable UnicomGrade grade);

  /**
   * Returns mGrade unchanged, null if nothing has assigned it yet.
   */
  @Nullable
  public UnicomGrade getGrade() {
    return mGrade;
  }

  public abstract void setCombo(@Nullable Combo5g combo);

  @Nullable
  public Combo5g getCombo() {
    return mCombo;
  }

  public abstract void setPresenter(@Nullable OperationCenterPresenter presenter);

  @Nullable
  public OperationCenterPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setCoinUtil(@Nullable CoinUtils coinUtil);

  @Nullable
  public CoinUtils getCoinUtil() {
    return mCoinUtil;
  }

  /**
   * Delegates with the default component from DataBindingUtil; attachToRoot true adds the inflated
   * tree to root.
   */
  @NonNull
  public static FragmentOperationsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOperationsCenterBinding>inflateInternal(inflater, R.layout.fragment_operations_center, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the tree is detached and no parent layout params reach its
   * root view.
   */
  @NonNull
  public static FragmentOperationsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOperationsCenterBinding>inflateInternal(inflater, R.layout.fragment_operations_center, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_operations_center layout; the generic bind
   * result is cast to this type.
   */
  public static FragmentOperationsCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperationsCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOperationsCenterBinding)bind(component, view, R.layout.fragment_operations_center);
  }
}
