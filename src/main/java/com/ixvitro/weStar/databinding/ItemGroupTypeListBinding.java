/*
 * Exposes the five views of the item_group_type_list layout and holds two bound values: a
 * GroupTypeList entry and the row's current position. Each value has an abstract setter, which the
 * subclass implements to record a dirty bit and schedule a rebind. Each also has a getter that
 * only returns the stored field. Static inflate and bind factories create the binding from the
 * layout or attach it to an existing view. When no component is given, they fall back to the
 * default component from DataBindingUtil.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.GroupTypeList;

public abstract class ItemGroupTypeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroupTypeList;

  @NonNull
  public final ImageView imgIndex;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @Bindable
  public GroupTypeList mGroup;

  /**
   * A boxed Integer, so it can be null; the subclass reads null as position 0.
   */
  @Bindable
  public Integer mCurrentPosition;

  public ItemGroupTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGroupTypeList, ImageView imgIndex, ImageView imgLogo, TextView tvIndex,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupTypeList = clGroupTypeList;
    this.imgIndex = imgIndex;
    this.imgLogo = imgLogo;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  /**
   * Setting the entry refreshes only the logo and the name; the position-based index views are
   * left as they are.
   */
  public abstract void setGroup(@Nullable GroupTypeList group);

  @Nullable
  public GroupTypeList getGroup() {
    return mGroup;
  }

  /**
   * Drives the index column: positions 0 to 2 show an image, and higher positions show the number
   * position plus one.
   */
  public abstract void setCurrentPosition(@Nullable Integer currentPosition);

  @Nullable
  public Integer getCurrentPosition() {
    return mCurrentPosition;
  }

  @NonNull
  public static ItemGroupTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupTypeListBinding>inflateInternal(inflater, R.layout.item_group_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupTypeListBinding>inflateInternal(inflater, R.layout.item_group_type_list, null, false, component);
  }

  public static ItemGroupTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_group_type_list.
    return (ItemGroupTypeListBinding)bind(component, view, R.layout.item_group_type_list);
  }
}
