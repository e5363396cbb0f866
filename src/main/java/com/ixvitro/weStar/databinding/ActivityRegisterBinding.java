/*
 * Gives typed access to eleven views of one layout and holds two bindable strings, userName and
 * avatar. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, all passing the same layout id, and return whatever subclass instance the
 * library builds. The constructor only stores the view references it is given. Values reach the
 * views through the abstract setters, which a subclass implements to store the value and schedule
 * a rebind; the getters only read the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPassWord;

  @NonNull
  public final EditText etPassWordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter, which also marks it dirty; assigning the public field directly
   * changes what getUserName returns but schedules no rebind.
   */
  @Bindable
  public String mUserName;

  @Bindable
  public String mAvatar;

  /**
   * Receives views already located by the subclass and keeps them as final references;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, EditText etCode, EditText etInviteCode, EditText etPassWord,
      EditText etPassWordAgain, EditText etPhone, EditText etUserName, ImageView imgAvatar,
      LinearLayout llParent, TextView tvCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etPassWord = etPassWord;
    this.etPassWordAgain = etPassWordAgain;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.imgAvatar = imgAvatar;
    this.llParent = llParent;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind so the user name
   * text field is refreshed on the next binding pass.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  /**
   * Uses the process-wide default binding component, so callers that never set one get the same
   * result as the deprecated overload with null.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate and bind overloads pass this same id, so each one produces a binding for the
    // same layout.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, 2131558447, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to add the root view
   * somewhere.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, 2131558447, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout instead of inflating a
   * new one.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the cast is needed to hand back this type.
    return (ActivityRegisterBinding)bind(component, view, 2131558447);
  }
}
