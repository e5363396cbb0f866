/*
 * Binds the item_nearby layout to one NearBy value and exposes the avatar image and the distance
 * and name text views as final fields. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is passed. They then hand off to inflateInternal
 * or the base bind with R.layout.item_nearby. The concrete subclass supplies setNearBy, and
 * getNearBy reads back what that setter stored.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.NearBy;

public abstract class ItemNearbyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAvatar;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Holds the value last given to setNearBy; getNearBy returns it as-is, so it is null until a
   * value is set.
   */
  @Bindable
  public NearBy mNearBy;

  /**
   * Keeps the three child views that the subclass resolves from the inflated layout;
   * _localFieldCount is passed to the base class, which uses it to size its tracking of observable
   * fields.
   */
  public ItemNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgAvatar, android.widget.TextView tvDistance,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  public abstract void setNearBy(@Nullable NearBy nearBy);

  @Nullable
  public NearBy getNearBy() {
    return mNearBy;
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_nearby, attaching to root only when attachToRoot is
    // true, and returns the binding created for that layout.
    return androidx.databinding.ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root view to a container
    // itself.
    return androidx.databinding.ViewDataBinding.<ItemNearbyBinding>inflateInternal(inflater, R.layout.item_nearby, null, false, component);
  }

  public static ItemNearbyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from item_nearby.
    return (ItemNearbyBinding)bind(component, view, R.layout.item_nearby);
  }
}
