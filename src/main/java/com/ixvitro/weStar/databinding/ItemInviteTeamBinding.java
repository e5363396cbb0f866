/*
 * Declares the binding for an invited team member row. It holds five views and two @Bindable
 * variables: a Next record and a SimpleDateFormat used to format it. Both setters are abstract, so
 * a subclass decides how changes reach the views, and the getters only return the stored fields.
 * All inflate and bind overloads resolve to one layout id, with the shorter ones filling in
 * DataBindingUtil.getDefaultComponent().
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

import com.ixvitro.weStar.bean.Next;

import java.text.SimpleDateFormat;

public abstract class ItemInviteTeamBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @Bindable
  public Next mNext;

  /**
   * The formatter is supplied by the caller rather than built here, so the date text follows
   * whatever pattern and locale the caller's formatter carries.
   */
  @Bindable
  public SimpleDateFormat mSdf;

  /**
   * The views arrive already looked up by the subclass constructor; this constructor only stores
   * them in the public final fields.
   */
  public ItemInviteTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvGrade, TextView tvName, TextView tvPhone, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  public abstract void setNext(@Nullable Next next);

  @Nullable
  public Next getNext() {
    return mNext;
  }

  public abstract void setSdf(@Nullable SimpleDateFormat sdf);

  @Nullable
  public SimpleDateFormat getSdf() {
    return mSdf;
  }

  @NonNull
  public static ItemInviteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in every inflate and bind path and must stay identical across
    // them.
    return ViewDataBinding.<ItemInviteTeamBinding>inflateInternal(inflater, 2131558843, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteTeamBinding>inflateInternal(inflater, 2131558843, null, false, component);
  }

  public static ItemInviteTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteTeamBinding)bind(component, view, 2131558843);
  }
}
