/*
 * Declares the binding for a hot-recommendation item. It has public final references to eight
 * views of its layout, one bindable MemberProduct, and static factories that inflate that layout
 * or bind an existing view. The subclass supplies the views through the constructor, so each
 * reference is fixed at construction, and it also implements setRecommend. The short factory
 * overloads fill in DataBindingUtil's default component and forward to deprecated overloads that
 * pass the layout id to the library.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.bean.MemberProduct;

public abstract class ItemRecommendHotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  /**
   * Holds the last value given to setRecommend; getRecommend returns it as is, or null before any
   * call.
   */
  @Bindable
  public MemberProduct mRecommend;

  /**
   * Views are assigned by position, so the argument order must match the order in which the
   * subclass casts them from its bindings array.
   */
  public ItemRecommendHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView, ImageView img1, ImageView img2,
      RecyclerView recyclerView, RelativeLayout rlContainer, TextView tvName, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.img1 = img1;
    this.img2 = img2;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
    this.tvSort = tvSort;
  }

  public abstract void setRecommend(@Nullable MemberProduct recommend);

  @Nullable
  public MemberProduct getRecommend() {
    return mRecommend;
  }

  @NonNull
  public static ItemRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRecommendHotBinding>inflateInternal(inflater, 2131558872, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a parent until it is added
    // somewhere.
    return ViewDataBinding.<ItemRecommendHotBinding>inflateInternal(inflater, 2131558872, null, false, component);
  }

  public static ItemRecommendHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from this same layout, since the library
    // looks up the binding by that layout id.
    return (ItemRecommendHotBinding)bind(component, view, 2131558872);
  }
}
