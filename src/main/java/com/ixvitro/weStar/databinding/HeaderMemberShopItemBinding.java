/*
 * Declares the typed binding for the header_member_shop_item layout, holding a presenter and an
 * Integer money value whose effect the concrete subclass decides. The static inflate methods build
 * a fresh layout together with its binding. bind attaches a binding to a view that already holds
 * that layout.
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

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.presenter.MemberShopPresenter;

public abstract class HeaderMemberShopItemBinding extends ViewDataBinding {
  /**
   * Bindable fields returned as they are by the getters below; writing them is left to the
   * abstract setters' implementation.
   */
  @Bindable
  public MemberShopPresenter mPresenter;

  @Bindable
  public Integer mMoney;

  public HeaderMemberShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable MemberShopPresenter presenter);

  @Nullable
  public MemberShopPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setMoney(@Nullable Integer money);

  @Nullable
  public Integer getMoney() {
    return mMoney;
  }

  @NonNull
  public static HeaderMemberShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates; the overload without a parent does the
    // same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderMemberShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<HeaderMemberShopItemBinding>inflateInternal(inflater, R.layout.header_member_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMemberShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderMemberShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<HeaderMemberShopItemBinding>inflateInternal(inflater, R.layout.header_member_shop_item, null, false, component);
  }

  public static HeaderMemberShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMemberShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view before the result
    // is cast.
    return (HeaderMemberShopItemBinding)bind(component, view, R.layout.header_member_shop_item);
  }
}
