/*
 * Declares the views of an item layout and the bindable Page it shows, leaving setPage to the
 * generated subclass. The inflate overloads inflate one fixed layout resource through
 * inflateInternal. The bind overloads attach a binding to a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil's default.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.Page;

public abstract class ItemTaskStarCommendBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgLogo;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tv2;
  @NonNull
  public final TextView tv3;
  @NonNull
  public final TextView tvForward;
  @NonNull
  public final TextView tvTitle;
  /**
   * Set through setPage in the subclass and read by getPage; null until set.
   */
  @Bindable
  public Page mPage;

  /**
   * Keeps each view as passed, in the subclass's chosen slot order.
   */
  public ItemTaskStarCommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tv1, TextView tv2, TextView tv3,
      TextView tvForward, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvForward = tvForward;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the page, sets a dirty bit and requests a rebind.
   */
  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Page getPage() {
    return mPage;
  }

  @NonNull
  public static ItemTaskStarCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskStarCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached.
    return (ItemTaskStarCommendBinding) ViewDataBinding.inflateInternal(inflater, 2131558907, null, false, component);
  }

  @NonNull
  public static ItemTaskStarCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskStarCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return (ItemTaskStarCommendBinding) ViewDataBinding.inflateInternal(inflater, 2131558907, root, attachToRoot, component);
  }

  public static ItemTaskStarCommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskStarCommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout id.
    return (ItemTaskStarCommendBinding)bind(component, view, 2131558907);
  }
}
