/*
 * Holds the views of the shop-comment item layout as final fields, along with two bindable
 * variables: a ShopComment and a SimpleDateFormat. The static inflate and bind methods create an
 * instance or attach one to existing views through ViewDataBinding, always with one fixed layout
 * resource. The concrete subclass, ItemShopCommentBindingImpl, implements the setters, and
 * rebinding copies the comment's author, avatar, text and time into the views.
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

import com.ixvitro.weStar.bean.ShopComment;
import com.ixvitro.weStar.widget.StarRatingBar;

import java.text.SimpleDateFormat;

public abstract class ItemShopCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final StarRatingBar rbQuality;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSore;

  /**
   * Comment shown by this item; set through setComment, and the subclass reads its user name,
   * avatar, text and comment time from it.
   */
  @Bindable
  public ShopComment mComment;

  /**
   * Formatter for the comment time; while it is null the subclass leaves the time text empty.
   */
  @Bindable
  public SimpleDateFormat mSdf;

  /**
   * The subclass supplies each view from a fixed slot in its mapped array; the rating bar,
   * recycler view and tvSore come from slots that carry no expressions, so binding never writes to
   * them.
   */
  public ItemShopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, StarRatingBar rbQuality, RecyclerView recyclerView, TextView tvContent,
      TextView tvName, TextView tvSore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.rbQuality = rbQuality;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSore = tvSore;
  }

  /**
   * Implementations store the comment, mark it dirty and request a rebind rather than touching
   * views directly.
   */
  public abstract void setComment(@Nullable ShopComment comment);

  @Nullable
  public ShopComment getComment() {
    return mComment;
  }

  public abstract void setSdf(@Nullable SimpleDateFormat sdf);

  @Nullable
  public SimpleDateFormat getSdf() {
    return mSdf;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCommentBinding>inflateInternal(inflater, 2131558884, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so no layout parameters from a parent are applied to the
   * root.
   */
  @NonNull
  public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopCommentBinding>inflateInternal(inflater, 2131558884, null, false, component);
  }

  /**
   * Wraps views already inflated from this same layout instead of creating new ones.
   */
  public static ItemShopCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopCommentBinding)bind(component, view, 2131558884);
  }
}
