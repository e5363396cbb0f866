/*
 * Gives a layout with one image view and four text views a typed handle; it declares no bindable
 * variables. The constructor stores each view once in a final field. The inflate and bind
 * factories all end in ViewDataBinding with one shared layout integer, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIMBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass must pass the views in this exact order; tvContent, tvCount, tvName and tvTime
   * share a type, so a swap compiles but binds the wrong text view.
   */
  public FragmentIMBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNotice, TextView tvContent, TextView tvCount, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotice = imgNotice;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentIMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factories here share this layout integer; it must match across inflate and bind.
    return ViewDataBinding.<FragmentIMBinding>inflateInternal(inflater, 2131558653, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIMBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIMBinding>inflateInternal(inflater, 2131558653, null, false, component);
  }

  public static FragmentIMBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIMBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a FragmentIMBinding for this layout integer.
    return (FragmentIMBinding)bind(component, view, 2131558653);
  }
}
