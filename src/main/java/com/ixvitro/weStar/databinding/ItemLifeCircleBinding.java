/*
 * Declares the binding for a life-circle post item. It has fifteen view references: avatar, cover,
 * play and more icons, an image container, two RecyclerViews, text views for content, comment,
 * delete, firm, location, name and publish time, and a plain View field. Two @Bindable variables,
 * a DynamicsPublishPost and a UserInfo, are stored by abstract setters that a subclass implements,
 * and the getters return them unchanged. Every inflate and bind overload ends at one layout id,
 * with the shorter overloads supplying DataBindingUtil.getDefaultComponent().
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.bean.UserInfo;
import com.ixvitro.weStar.parameters.DynamicsPublishPost;

public abstract class ItemLifeCircleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ConstraintLayout llImage;

  /**
   * This class sets no adapter or layout manager on either list, so any caller that shows images
   * or topics must do that itself.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFirmName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * It is typed only as View, so callers can change its visibility or size but need a cast for
   * anything specific to a widget.
   */
  @NonNull
  public final View viewHolder;

  @Bindable
  public DynamicsPublishPost mDynamics;

  @Bindable
  public UserInfo mUser;

  /**
   * The parameter order fixes which mapped view lands in which field; swapping two arguments of
   * the same type would still compile but bind the wrong view.
   */
  public ItemLifeCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgCover, ImageView imgMore, ImageView imgPlay,
      ConstraintLayout llImage, RecyclerView rvImage, RecyclerView rvTopic, TextView tvComment,
      TextView tvContent, TextView tvDel, TextView tvFirmName, TextView tvLocation, TextView tvName,
      TextView tvPublishTime, View viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgCover = imgCover;
    this.imgMore = imgMore;
    this.imgPlay = imgPlay;
    this.llImage = llImage;
    this.rvImage = rvImage;
    this.rvTopic = rvTopic;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvFirmName = tvFirmName;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
    this.viewHolder = viewHolder;
  }

  public abstract void setDynamics(@Nullable DynamicsPublishPost dynamics);

  @Nullable
  public DynamicsPublishPost getDynamics() {
    return mDynamics;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ItemLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other inflate and bind overloads. Passing a null root with
    // attachToRoot false, as the one-argument path does, leaves the view unattached.
    return ViewDataBinding.<ItemLifeCircleBinding>inflateInternal(inflater, 2131558844, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLifeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLifeCircleBinding>inflateInternal(inflater, 2131558844, null, false, component);
  }

  public static ItemLifeCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLifeCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLifeCircleBinding)bind(component, view, 2131558844);
  }
}
