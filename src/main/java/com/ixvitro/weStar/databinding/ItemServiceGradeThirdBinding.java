/*
 * Declares the typed handle for a layout with one public ImageView and a bindable ServiceThird
 * item, whose setter a subclass implements. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, all with
 * one shared layout constant. getItem returns whatever setItem last stored.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.ServiceThird;

public abstract class ItemServiceGradeThirdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public ServiceThird mItem;

  /**
   * Only keeps the image view; the subclass casts it from the mapped bindings array.
   */
  public ItemServiceGradeThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations store the item and schedule a rebind; the views update when pending bindings
   * execute, not within this call.
   */
  public abstract void setItem(@Nullable ServiceThird Item);

  @Nullable
  public ServiceThird getItem() {
    return mItem;
  }

  @NonNull
  public static ItemServiceGradeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceGradeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceGradeThirdBinding>inflateInternal(inflater, 2131558881, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceGradeThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceGradeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceGradeThirdBinding>inflateInternal(inflater, 2131558881, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from the same layout the inflate
   * overloads use.
   */
  public static ItemServiceGradeThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceGradeThirdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemServiceGradeThirdBinding)bind(component, view, 2131558881);
  }
}
