/*
 * Declares the typed binding for the header_moment_settle layout. It exposes the layout's
 * RelativeLayout root as rlSettle, plus an Integer status whose effect on the views the subclass
 * defines. The static inflate methods build a new layout with its binding. bind wraps a view that
 * already holds this layout.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;

public abstract class HeaderMomentSettleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSettle;

  @Bindable
  public Integer mStatus;

  /**
   * The subclass passes rlSettle from the mapped views; the field is final, so it stays fixed for
   * the life of the binding.
   */
  public HeaderMomentSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSettle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSettle = rlSettle;
  }

  /**
   * status may be null; the implementing subclass unboxes null as 0 when binding.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static HeaderMomentSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderMomentSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderMomentSettleBinding>inflateInternal(inflater, R.layout.header_moment_settle, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMomentSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderMomentSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not applied and the caller must
    // attach the root.
    return ViewDataBinding.<HeaderMomentSettleBinding>inflateInternal(inflater, R.layout.header_moment_settle, null, false, component);
  }

  public static HeaderMomentSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMomentSettleBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderMomentSettleBinding)bind(component, view, R.layout.header_moment_settle);
  }
}
