/*
 * Declares the settings screen's views and its presenter variable, and leaves setPresenter to a
 * subclass. Its static inflate and bind helpers all resolve to the fragment_settings layout.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.presenter.PersonalPresenter;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

  @NonNull
  public final Button btnExit;

  @NonNull
  public final RelativeLayout rlClearCash;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Holds the last presenter given to setPresenter; it may be null, and getPresenter returns it
   * unchanged.
   */
  @Bindable
  public PersonalPresenter mPresenter;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExit, RelativeLayout rlClearCash, TextView tvCash, TextView tvYhxy,
      TextView tvYszc) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed; none is checked for null here.
    this.btnExit = btnExit;
    this.rlClearCash = rlClearCash;
    this.tvCash = tvCash;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  /**
   * FragmentSettingsBindingImpl stores the presenter and requests a rebind.
   */
  public abstract void setPresenter(@Nullable PersonalPresenter presenter);

  @Nullable
  public PersonalPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is attached to no view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_settings; the cast assumes the view came from
    // that layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
