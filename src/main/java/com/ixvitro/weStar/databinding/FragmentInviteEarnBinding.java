/*
 * Holds the invite screen's view references and a nullable Integer state. Static factories inflate
 * fragment_invite_earn or bind a view already inflated from it; the shorter overloads pass the
 * default binding component to the deprecated ones, which hand the layout id to ViewDataBinding.
 * setState is left to a subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.ixvitro.weStar.R;

public abstract class FragmentInviteEarnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through setState in the implementation, which also raises a dirty bit and schedules a
   * rebind; assigning the field directly does neither.
   */
  @Bindable
  public Integer mState;

  /**
   * Keeps the view references the subclass has mapped from the layout; the local field count goes
   * to the base class.
   */
  public FragmentInviteEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerView, TextView tvMoney, TextView tvOpen,
      TextView tvOrders, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.tvMoney = tvMoney;
    this.tvOpen = tvOpen;
    this.tvOrders = tvOrders;
    this.viewPager = viewPager;
  }

  public abstract void setState(@Nullable Integer state);

  @Nullable
  public Integer getState() {
    return mState;
  }

  @NonNull
  public static FragmentInviteEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentInviteEarnBinding>inflateInternal(inflater, R.layout.fragment_invite_earn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentInviteEarnBinding>inflateInternal(inflater, R.layout.fragment_invite_earn, null, false, component);
  }

  public static FragmentInviteEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_invite_earn.
    return (FragmentInviteEarnBinding)bind(component, view, R.layout.fragment_invite_earn);
  }
}
