/*
 * Gives typed access to eleven views of one layout and has no bindable variables. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding, each passing the
 * same layout id and returning the subclass instance the library produces. The constructor only
 * stores the view references it receives.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVerificationLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPw;

  /**
   * Keeps the views the subclass located; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ActivityVerificationLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, ConstraintLayout constraintLayout, EditText etCode,
      ImageView imgAvatar, ImageView imgBack, View line, RelativeLayout rlCode, TextView tv1,
      TextView tvCode, TextView tvPhone, TextView tvPw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.constraintLayout = constraintLayout;
    this.etCode = etCode;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.line = line;
    this.rlCode = rlCode;
    this.tv1 = tv1;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvPw = tvPw;
  }

  /**
   * Uses the default binding component, matching the deprecated overload called with that same
   * component.
   */
  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as every other inflate and bind overload here, so every path builds the same
    // layout.
    return ViewDataBinding.<ActivityVerificationLoginBinding>inflateInternal(inflater, 2131558451, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationLoginBinding>inflateInternal(inflater, 2131558451, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityVerificationLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the general ViewDataBinding from the library into this type.
    return (ActivityVerificationLoginBinding)bind(component, view, 2131558451);
  }
}
