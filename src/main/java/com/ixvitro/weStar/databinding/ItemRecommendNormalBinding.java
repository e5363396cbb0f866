/*
 * Declares the binding for a normal recommendation item: the layout's root ConstraintLayout and
 * one ImageView as public fields, one bindable Recommend, and static factories that inflate the
 * layout or bind an existing view. The subclass passes both views in through the constructor and
 * implements setRecommend. The short factory overloads add DataBindingUtil's default component and
 * forward to deprecated ones, which hand the layout id to the library.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.Recommend;

public abstract class ItemRecommendNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * The last value passed to setRecommend; getRecommend returns it unchanged, or null if it was
   * never set.
   */
  @Bindable
  public Recommend mRecommend;

  public ItemRecommendNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
  }

  public abstract void setRecommend(@Nullable Recommend recommend);

  @Nullable
  public Recommend getRecommend() {
    return mRecommend;
  }

  @NonNull
  public static ItemRecommendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ItemRecommendNormalBinding>inflateInternal(inflater, 2131558874, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendNormalBinding>inflateInternal(inflater, 2131558874, null, false, component);
  }

  public static ItemRecommendNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id, so a view from another layout
    // would not yield this type.
    return (ItemRecommendNormalBinding)bind(component, view, 2131558874);
  }
}
