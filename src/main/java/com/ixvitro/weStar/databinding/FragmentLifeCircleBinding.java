/*
 * Holds references to the life-circle screen's two icons, two text views, two plain views and a
 * ViewPager2, plus a nullable Integer type. Static factories inflate fragment_life_circle or bind
 * an inflated view. The shorter overloads pass the default binding component to the deprecated
 * ones, which give the layout id to ViewDataBinding. The subclass implements setType and applies
 * the type to the views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixvitro.weStar.R;

public abstract class FragmentLifeCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final View lineLifeCircle;

  @NonNull
  public final View lineVideo;

  @NonNull
  public final TextView tvCircleLife;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The implementation styles the views from this value and unboxes it with safeUnbox, so null
   * behaves like 0 there.
   */
  @Bindable
  public Integer mType;

  /**
   * Keeps the view references the subclass maps from the layout; the local field count goes to the
   * base class.
   */
  public FragmentLifeCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, ImageView imgSearch, View lineLifeCircle, View lineVideo,
      TextView tvCircleLife, TextView tvVideo, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.imgSearch = imgSearch;
    this.lineLifeCircle = lineLifeCircle;
    this.lineVideo = lineVideo;
    this.tvCircleLife = tvCircleLife;
    this.tvVideo = tvVideo;
    this.viewPager = viewPager;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static FragmentLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentLifeCircleBinding>inflateInternal(inflater, R.layout.fragment_life_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentLifeCircleBinding>inflateInternal(inflater, R.layout.fragment_life_circle, null, false, component);
  }

  public static FragmentLifeCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLifeCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_life_circle.
    return (FragmentLifeCircleBinding)bind(component, view, R.layout.fragment_life_circle);
  }
}
