/*
 * Holds direct references to the six views of the item_footer_company layout: a logo image, a star
 * rating bar and four text views. Callers reach them as fields instead of looking them up. The
 * static inflate overloads build the layout and its binding in one step, and the bind overloads
 * wrap a view that already holds that layout. Any overload that takes no component passes the
 * default component from DataBindingUtil.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.widget.StarRatingBar;

public abstract class ItemFooterCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvRating;

  /**
   * Receives views the subclass has already located and stores them, passing the local field count
   * to the superclass unchanged.
   */
  public ItemFooterCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, StarRatingBar ratingBar, TextView tvCompany, TextView tvMember,
      TextView tvQualification, TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.ratingBar = ratingBar;
    this.tvCompany = tvCompany;
    this.tvMember = tvMember;
    this.tvQualification = tvQualification;
    this.tvRating = tvRating;
  }

  @NonNull
  public static ItemFooterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as its default, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the overloads without a parent
    // pass null and false, which leaves the layout detached.
    return ViewDataBinding.<ItemFooterCompanyBinding>inflateInternal(inflater, R.layout.item_footer_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFooterCompanyBinding>inflateInternal(inflater, R.layout.item_footer_company, null, false, component);
  }

  public static ItemFooterCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the cast assumes view was
    // inflated from item_footer_company.
    return (ItemFooterCompanyBinding)bind(component, view, R.layout.item_footer_company);
  }
}
