/*
 * Declares the binding for an experience-task list item: an image view, four text views, and one
 * bindable TaskRecommend variable. Its abstract setter leaves the view updates to a subclass. The
 * static inflate and bind overloads create that subclass from one layout id, either by inflating
 * it or by wrapping a view already inflated from it.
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

import com.ixvitro.weStar.bean.TaskRecommend;

public abstract class ItemAppExperienceBinding extends ViewDataBinding {
  @Bindable
  public TaskRecommend mExperience;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the five views passed in from the subclass's bindings array and forwards
   * _localFieldCount to ViewDataBinding.
   */
  public ItemAppExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvDescribe, TextView tvSize, TextView tvSort, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvDescribe = tvDescribe;
    this.tvSize = tvSize;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the implementation can mark its dirty bit and request a rebind in addition to
   * storing the value.
   */
  public abstract void setExperience(@Nullable TaskRecommend experience);

  @Nullable
  public TaskRecommend getExperience() {
    return mExperience;
  }

  @NonNull
  public static ItemAppExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload uses this same layout id. inflateInternal inflates it and returns the binding
    // generated for that layout.
    return ViewDataBinding.<ItemAppExperienceBinding>inflateInternal(inflater, 2131558805, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppExperienceBinding>inflateInternal(inflater, 2131558805, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating one. The cast inside
   * assumes the view came from this layout.
   */
  public static ItemAppExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppExperienceBinding)bind(component, view, 2131558805);
  }
}
