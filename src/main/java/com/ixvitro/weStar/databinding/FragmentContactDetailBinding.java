/*
 * Declares the binding for a contact detail layout. Public final fields give direct access to its
 * avatar, buttons, labels, group and title bar, and two bindable values, a UserInfo and a uid
 * string, feed the expressions. The setters are abstract so the implementing subclass can mark
 * dirty bits and schedule a rebind, while the getters return the stored fields. The static inflate
 * and bind overloads all resolve the same layout resource, with the component-free ones using
 * DataBindingUtil's default component.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.ixvitro.weStar.bean.UserInfo;

public abstract class FragmentContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarUser;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnAddContact;

  @NonNull
  public final RelativeLayout btnChat;

  @NonNull
  public final TextView btnRemoveBlack;

  @NonNull
  public final RelativeLayout btnVideo;

  @NonNull
  public final RelativeLayout btnVoice;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupFriend;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final RelativeLayout rlMoments;

  @NonNull
  public final EaseTitleBar titleBarContactDetail;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvWxId;

  /**
   * Change it through setUser: assigning the public field directly schedules no rebind, so the
   * screen keeps the old values until something else triggers a pass.
   */
  @Bindable
  public UserInfo mUser;

  /**
   * Compared as text with the decimal form of the user's cid to decide whether the video and voice
   * buttons show, so it must hold the exact digits.
   */
  @Bindable
  public String mUid;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already cast from the mapped bindings array.
   */
  public FragmentContactDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarUser, View bottomLine, TextView btnAddContact,
      RelativeLayout btnChat, TextView btnRemoveBlack, RelativeLayout btnVideo,
      RelativeLayout btnVoice, Group groupFriend, ImageView imgRight, ImageView ivSkip,
      RelativeLayout rlMoments, EaseTitleBar titleBarContactDetail, TextView tv1, TextView tvName,
      TextView tvNote, TextView tvProvince, TextView tvWxId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarUser = avatarUser;
    this.bottomLine = bottomLine;
    this.btnAddContact = btnAddContact;
    this.btnChat = btnChat;
    this.btnRemoveBlack = btnRemoveBlack;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.groupFriend = groupFriend;
    this.imgRight = imgRight;
    this.ivSkip = ivSkip;
    this.rlMoments = rlMoments;
    this.titleBarContactDetail = titleBarContactDetail;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvProvince = tvProvince;
    this.tvWxId = tvWxId;
  }

  /**
   * Implementations store the value, mark it dirty, notify listeners and request a rebind; null is
   * accepted.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setUid(@Nullable String uid);

  @Nullable
  public String getUid() {
    return mUid;
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout resource producing a binding of this type.
    return (FragmentContactDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558624, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentContactDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558624, null, false, component);
  }

  public static FragmentContactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactDetailBinding)ViewDataBinding.bind(component, view, 2131558624);
  }
}
