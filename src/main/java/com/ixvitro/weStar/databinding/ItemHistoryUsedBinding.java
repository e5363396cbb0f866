/*
 * Holds the HistoryOperate value for the item_history_used layout. The layout exposes no views as
 * fields, so the binding carries only that value and the factories that create it. setHistory is
 * abstract, so how a new value reaches the views is up to the subclass, while getHistory returns
 * the stored field. The inflate overloads inflate the layout with an optional parent, and bind
 * attaches to a view that is already inflated. When no component is passed, both use
 * DataBindingUtil's default component.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.parameters.HistoryOperate;

public abstract class ItemHistoryUsedBinding extends ViewDataBinding {
  @Bindable
  public HistoryOperate mHistory;

  /**
   * Only the local field count is passed on, since this binding holds no child views.
   */
  public ItemHistoryUsedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHistory(@Nullable HistoryOperate history);

  @Nullable
  public HistoryOperate getHistory() {
    return mHistory;
  }

  @NonNull
  public static ItemHistoryUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryUsedBinding>inflateInternal(inflater, R.layout.item_history_used, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, for the caller to add
    // wherever it needs.
    return ViewDataBinding.<ItemHistoryUsedBinding>inflateInternal(inflater, R.layout.item_history_used, null, false, component);
  }

  public static ItemHistoryUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryUsedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryUsedBinding)bind(component, view, R.layout.item_history_used);
  }
}
