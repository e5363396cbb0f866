/*
 * Gives one layout a typed handle: the final fields hold the image, text and plain views that a
 * subclass pulls from the inflated hierarchy, and mPresenter holds the presenter that the layout's
 * click handlers call. Every static inflate and bind factory ends in ViewDataBinding with the same
 * layout integer. The overloads without a component fill in DataBindingUtil's default component.
 * setPresenter is left to the subclass, which also marks the binding dirty; getPresenter only
 * reads the field.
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

import com.ixvitro.weStar.presenter.DiscoverPresenter;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView ivArrowRight1;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ImageView ivArrowRight3;

  @NonNull
  public final ImageView ivArrowRight4;

  @NonNull
  public final ImageView ivArrowRight5;

  @NonNull
  public final ImageView ivArrowRight6;

  @NonNull
  public final ImageView ivArrowRight7;

  @NonNull
  public final ImageView ivArrowRight8;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv43;

  @NonNull
  public final TextView tv61;

  @NonNull
  public final TextView tv63;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGroupBuy;

  @NonNull
  public final View viewXinye;

  /**
   * This field is public, so assigning it directly skips setPresenter: no dirty bit is set and
   * notifyPropertyChanged is not called, although click handlers that read the field still see the
   * new value.
   */
  @Bindable
  public DiscoverPresenter mPresenter;

  /**
   * The views arrive by position, and a subclass must pass them in exactly this order. Swapping
   * two arguments of the same type, such as two ImageViews, still compiles but binds the wrong
   * view to the field.
   */
  public FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6,
      ImageView img7, ImageView img8, ImageView imgAdd, ImageView ivArrowRight1,
      ImageView ivArrowRight2, ImageView ivArrowRight3, ImageView ivArrowRight4,
      ImageView ivArrowRight5, ImageView ivArrowRight6, ImageView ivArrowRight7,
      ImageView ivArrowRight8, View line2, View line3, View line4, TextView tv21, TextView tv22,
      TextView tv23, TextView tv24, TextView tv41, TextView tv43, TextView tv61, TextView tv63,
      TextView tvTitle, View viewGroupBuy, View viewXinye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.imgAdd = imgAdd;
    this.ivArrowRight1 = ivArrowRight1;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivArrowRight3 = ivArrowRight3;
    this.ivArrowRight4 = ivArrowRight4;
    this.ivArrowRight5 = ivArrowRight5;
    this.ivArrowRight6 = ivArrowRight6;
    this.ivArrowRight7 = ivArrowRight7;
    this.ivArrowRight8 = ivArrowRight8;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv41 = tv41;
    this.tv43 = tv43;
    this.tv61 = tv61;
    this.tv63 = tv63;
    this.tvTitle = tvTitle;
    this.viewGroupBuy = viewGroupBuy;
    this.viewXinye = viewXinye;
  }

  /**
   * The subclass implements this; besides storing the value it must flag the binding dirty and
   * request a rebind.
   */
  public abstract void setPresenter(@Nullable DiscoverPresenter presenter);

  @Nullable
  public DiscoverPresenter getPresenter() {
    // Returns null until a presenter is set.
    return mPresenter;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory in this class shares this layout integer; changing it in one place and not the
    // others would make inflate and bind disagree.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, 2131558634, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, 2131558634, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library returns for this layout integer being a
    // FragmentDiscoverBinding.
    return (FragmentDiscoverBinding)bind(component, view, 2131558634);
  }
}
