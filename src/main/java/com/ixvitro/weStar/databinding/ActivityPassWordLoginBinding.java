/*
 * Holds typed references to the twelve views of one layout and offers static factories that either
 * inflate that layout or wrap a view tree that already exists. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Each of those
 * passes the same fixed layout resource id to ViewDataBinding, and bind casts the result back to
 * this type. The concrete subclass locates every view once and passes them all through the
 * constructor, so the fields are fixed for the binding's lifetime. Two of the references are plain
 * View rather than a widget subclass.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPassWordLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * In the concrete subclass this is slot 0 of the bindings array, which is the layout's root
   * view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed only as View, so just View methods are reachable without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationLogin;

  /**
   * Receives views already located by a subclass, in this parameter order; _localFieldCount is
   * handed to ViewDataBinding so it can size its field tracking.
   */
  public ActivityPassWordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ConstraintLayout constraintLayout, EditText etPassword, EditText etPhone,
      ImageView imgBack, View line1, View line2, TextView tv1, TextView tvForgetPassword,
      TextView tvRegister, TextView tvTitle, TextView tvVerificationLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.constraintLayout = constraintLayout;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imgBack = imgBack;
    this.line1 = line1;
    this.line2 = line2;
    this.tv1 = tv1;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvVerificationLogin = tvVerificationLogin;
  }

  @NonNull
  public static ActivityPassWordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassWordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPassWordLoginBinding>inflateInternal(inflater, 2131558445, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassWordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassWordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached, so the caller must place getRoot() in a
    // parent.
    return ViewDataBinding.<ActivityPassWordLoginBinding>inflateInternal(inflater, 2131558445, null, false, component);
  }

  public static ActivityPassWordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassWordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view; the layout id tells the library which
    // binding class to produce.
    return (ActivityPassWordLoginBinding)bind(component, view, 2131558445);
  }
}
