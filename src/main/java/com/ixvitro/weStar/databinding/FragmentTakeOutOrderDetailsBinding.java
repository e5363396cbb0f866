/*
 * Gives typed access to a layout's back image, list and four text views, and holds a StoreOrder
 * and a SimpleDateFormat as bindable values whose setters a subclass implements. The static
 * factories either inflate the layout or bind an existing view, all through ViewDataBinding with
 * one layout resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.bean.StoreOrder;

import java.text.SimpleDateFormat;

public abstract class FragmentTakeOutOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  public StoreOrder mOrder;

  @Bindable
  public SimpleDateFormat mSdf;

  /**
   * Stores the views that the subclass casts out of its mapped bindings array; _localFieldCount
   * goes to the base class.
   */
  public FragmentTakeOutOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RecyclerView recyclerView, TextView tvCancelOrder,
      TextView tvCopy, TextView tvIm, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCopy = tvCopy;
    this.tvIm = tvIm;
    this.tvPhone = tvPhone;
  }

  /**
   * Implemented by a subclass; getOrder only returns the stored field.
   */
  public abstract void setOrder(@Nullable StoreOrder order);

  @Nullable
  public StoreOrder getOrder() {
    return mOrder;
  }

  public abstract void setSdf(@Nullable SimpleDateFormat sdf);

  @Nullable
  public SimpleDateFormat getSdf() {
    return mSdf;
  }

  /**
   * With no component given, every overload uses the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentTakeOutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeOutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558768, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeOutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeOutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is false, so the returned root is not attached to any view
    // group.
    return ViewDataBinding.<FragmentTakeOutOrderDetailsBinding>inflateInternal(inflater, 2131558768, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating a new one, using the same layout id as the
   * inflate overloads.
   */
  public static FragmentTakeOutOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeOutOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTakeOutOrderDetailsBinding)bind(component, view, 2131558768);
  }
}
