/*
 * Holds the member shop screen's view references and a nullable MemberShopPresenter variable.
 * Static factories inflate fragment_member_shop or bind a view already inflated from it. The
 * shorter overloads supply the default binding component and defer to the deprecated ones, which
 * pass the layout id to ViewDataBinding. setPresenter is left abstract for a subclass.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.presenter.MemberShopPresenter;

public abstract class FragmentMemberShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgOrders;

  @NonNull
  public final LinearLayout rgComment;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * getPresenter returns this field as is, so it is null until a presenter is set and again after
   * null is set.
   */
  @Bindable
  public MemberShopPresenter mPresenter;

  /**
   * Keeps the view references the subclass has mapped from the layout; the local field count goes
   * to the base class.
   */
  public FragmentMemberShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgMore, ImageView imgOrders, LinearLayout rgComment,
      RecyclerView rvType, TextView tvSearch, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.imgOrders = imgOrders;
    this.rgComment = rgComment;
    this.rvType = rvType;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so how a new presenter reaches the layout is decided by the concrete subclass.
   */
  public abstract void setPresenter(@Nullable MemberShopPresenter presenter);

  @Nullable
  public MemberShopPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentMemberShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentMemberShopBinding>inflateInternal(inflater, R.layout.fragment_member_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentMemberShopBinding>inflateInternal(inflater, R.layout.fragment_member_shop, null, false, component);
  }

  public static FragmentMemberShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_member_shop.
    return (FragmentMemberShopBinding)bind(component, view, R.layout.fragment_member_shop);
  }
}
