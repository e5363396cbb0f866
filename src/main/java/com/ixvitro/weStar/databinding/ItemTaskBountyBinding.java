/*
 * Holds typed references to the six views of a list item layout that shows a TaskRecommend as a
 * bounty, plus the bounty variable those views are bound from. Callers get an instance from the
 * static inflate overloads, which create the layout's views, or from bind, which wraps a view
 * already inflated from the same layout id. The overloads without a component pass
 * DataBindingUtil's default one. The concrete subclass supplies setBounty and does the actual view
 * updates.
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

public abstract class ItemTaskBountyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass's setBounty writes this, so getBounty returns null until a bounty is set.
   */
  @Bindable
  public TaskRecommend mBounty;

  /**
   * The views arrive already located in the inflated tree, so this constructor only stores them.
   * The field count tells the base class how many observable fields it must track.
   */
  public ItemTaskBountyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView tvIntervalTime, TextView tvLocation, TextView tvLogo,
      TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tvIntervalTime = tvIntervalTime;
    this.tvLocation = tvLocation;
    this.tvLogo = tvLogo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setBounty(@Nullable TaskRecommend bounty);

  @Nullable
  public TaskRecommend getBounty() {
    return mBounty;
  }

  @NonNull
  public static ItemTaskBountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBountyBinding>inflateInternal(inflater, 2131558897, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBountyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBountyBinding>inflateInternal(inflater, 2131558897, null, false, component);
  }

  /**
   * The view should be the root of this same layout, since the binding is looked up by that layout
   * id and cast to this type.
   */
  public static ItemTaskBountyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBountyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskBountyBinding)bind(component, view, 2131558897);
  }
}
