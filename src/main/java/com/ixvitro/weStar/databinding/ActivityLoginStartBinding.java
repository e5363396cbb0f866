/*
 * Holds typed references to the views of one layout and offers static factories that either
 * inflate that layout or attach to a view tree that already exists. The inflate and bind overloads
 * without a component fetch DataBindingUtil's default component and hand off to the deprecated
 * overloads. Those overloads pass the same fixed layout resource id to ViewDataBinding. A concrete
 * subclass finds the views and passes them into the constructor, so each field is set exactly
 * once.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginStartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgEarth;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Receives views already located by a subclass; _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observable fields.
   */
  public ActivityLoginStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView imgEarth, TextView tv2, TextView tvPhone, TextView tvWeChat,
      TextView tvYhxy, TextView tvYszc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imgEarth = imgEarth;
    this.tv2 = tv2;
    this.tvPhone = tvPhone;
    this.tvWeChat = tvWeChat;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @NonNull
  public static ActivityLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the call ends in the
    // four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityLoginStartBinding>inflateInternal(inflater, 2131558440, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new tree detached, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<ActivityLoginStartBinding>inflateInternal(inflater, 2131558440, null, false, component);
  }

  public static ActivityLoginStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of creating one; the layout id tells the
    // library which binding class to build for that view.
    return (ActivityLoginStartBinding)bind(component, view, 2131558440);
  }
}
