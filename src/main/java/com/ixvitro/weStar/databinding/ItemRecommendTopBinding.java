/*
 * Declares the binding for the top recommendation item: a rounded image view and a RecyclerView as
 * public fields, one bindable Recommend, and static factories that inflate the layout or bind an
 * existing view. The subclass supplies both views at construction and implements setRecommend.
 * Each short factory overload adds DataBindingUtil's default component and forwards to a
 * deprecated overload that hands the layout id to the library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixvitro.weStar.bean.Recommend;

public abstract class ItemRecommendTopBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds what setRecommend last received; getRecommend returns it, or null before the first call.
   */
  @Bindable
  public Recommend mRecommend;

  public ItemRecommendTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgTop, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.recyclerView = recyclerView;
  }

  public abstract void setRecommend(@Nullable Recommend recommend);

  @Nullable
  public Recommend getRecommend() {
    return mRecommend;
  }

  @NonNull
  public static ItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view stays out of root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRecommendTopBinding>inflateInternal(inflater, 2131558875, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendTopBinding>inflateInternal(inflater, 2131558875, null, false, component);
  }

  public static ItemRecommendTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this same layout.
    return (ItemRecommendTopBinding)bind(component, view, 2131558875);
  }
}
