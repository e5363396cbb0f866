/*
 * Declares the typed view references and the user variable for one layout, plus static entry
 * points that inflate or bind that layout into a concrete binding. The inflate and bind overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component. Every entry point hands the same layout resource id to ViewDataBinding, which returns
 * the subclass instance. Views passed to the constructor are stored once and never reassigned,
 * while the user arrives later through the abstract setUser.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.UserInfo;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlSignature;

  @NonNull
  public final RelativeLayout rlWeCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the user last passed to setUser; the subclass writes it and getUser only reads it back,
   * so it is null until a user has been set.
   */
  @Bindable
  public UserInfo mUser;

  /**
   * Only stores references; the subclass decides which mapped view goes to which parameter, so the
   * parameter order here and the casts there must change together.
   */
  public FragmentPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, ImageView img2, RelativeLayout rlArea, RelativeLayout rlAvatar,
      RelativeLayout rlNickName, RelativeLayout rlQrCode, RelativeLayout rlSex,
      RelativeLayout rlSignature, RelativeLayout rlWeCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.rlArea = rlArea;
    this.rlAvatar = rlAvatar;
    this.rlNickName = rlNickName;
    this.rlQrCode = rlQrCode;
    this.rlSex = rlSex;
    this.rlSignature = rlSignature;
    this.rlWeCode = rlWeCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must stay identical across all inflate and bind overloads, or different entry
    // points would build bindings for different layouts.
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, 2131558713, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached, with no layout
    // params taken from a parent.
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, 2131558713, null, false, component);
  }

  public static FragmentPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the cast relies on ViewDataBinding returning the
    // binding class registered for this layout id.
    return (FragmentPersonalInfoBinding)bind(component, view, 2131558713);
  }
}
