/*
 * Declares the view fields and the showSearch variable of a details layout with a title and a
 * search bar, and leaves setShowSearch to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with one fixed layout id. Every bind overload ends in
 * ViewDataBinding.bind with that same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass constructor passes in the views it already
 * found, and they stay fixed in final fields for the binding's life.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentShopClassicsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed so it can hold null; the subclass treats null the same as false when choosing
   * visibility.
   */
  @Bindable
  public Boolean mShowSearch;

  /**
   * _localFieldCount tells the superclass how many observable fields to track; the views are
   * stored as given, so a wrong argument order would bind the wrong view without a compile error
   * where types match (tvSearch and tvTitle are both TextView).
   */
  public FragmentShopClassicsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, ImageView imgBack, View line,
      RecyclerView recyclerView, RelativeLayout rlSearch, SmartRefreshLayout smartRefreshLayout,
      TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.imgBack = imgBack;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation is expected to store the value in mShowSearch, since getShowSearch returns
   * that field directly.
   */
  public abstract void setShowSearch(@Nullable Boolean showSearch);

  @Nullable
  public Boolean getShowSearch() {
    return mShowSearch;
  }

  @NonNull
  public static FragmentShopClassicsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater.inflate: when true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopClassicsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The same layout resource id appears in all inflate and bind overloads, so each of them
    // yields the same view tree.
    return ViewDataBinding.<FragmentShopClassicsDetailsBinding>inflateInternal(inflater, 2131558749, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShopClassicsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopClassicsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentShopClassicsDetailsBinding>inflateInternal(inflater, 2131558749, null, false, bindingComponent);
  }

  public static FragmentShopClassicsDetailsBinding bind(@NonNull View view) {
    // The view is expected to be the root of this same layout, since the layout id passed further
    // down decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopClassicsDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds when the layout id maps to this type or a subclass of it.
    return (FragmentShopClassicsDetailsBinding)bind(bindingComponent, view, 2131558749);
  }
}
