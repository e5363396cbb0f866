/*
 * Declares the typed handle for the fragment_pay_success_or_fail_dialog layout. It exposes one
 * TextView, tvConfirm, and four bindable values: a success flag, an amount, a type label and a
 * content message. The getters read the fields directly. The setters are abstract and are
 * implemented by FragmentPaySuccessOrFailDialogBindingImpl, which flags a rebind for each. Static
 * factories inflate the layout or bind an existing root, defaulting to the shared component.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.R;

public abstract class FragmentPaySuccessOrFailDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  /**
   * Boxed, so it may be null. The implementation unboxes null to false and renders the failure
   * state.
   */
  @Bindable
  public Boolean mIsSuccess;

  /**
   * Also nullable. A null amount unboxes to 0.0, which the implementation treats as not positive,
   * so the amount is hidden.
   */
  @Bindable
  public Double mMoney;

  /**
   * Placed before the success or failure suffix to form the title. A null value yields the text
   * "null" before the suffix.
   */
  @Bindable
  public String mShowType;

  @Bindable
  public String mContent;

  public FragmentPaySuccessOrFailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  public abstract void setIsSuccess(@Nullable Boolean isSuccess);

  @Nullable
  public Boolean getIsSuccess() {
    return mIsSuccess;
  }

  public abstract void setMoney(@Nullable Double money);

  @Nullable
  public Double getMoney() {
    return mMoney;
  }

  public abstract void setShowType(@Nullable String showType);

  @Nullable
  public String getShowType() {
    return mShowType;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static FragmentPaySuccessOrFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaySuccessOrFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaySuccessOrFailDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_success_or_fail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaySuccessOrFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaySuccessOrFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached; the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentPaySuccessOrFailDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_success_or_fail_dialog, null, false, component);
  }

  public static FragmentPaySuccessOrFailDialogBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaySuccessOrFailDialogBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (FragmentPaySuccessOrFailDialogBinding) ViewDataBinding.bind(component, root, R.layout.fragment_pay_success_or_fail_dialog);
  }
}
