/*
 * Gives a layout with a button, two image views, two linear layouts and a title text view a typed
 * handle, plus a bindable FaceStatus value. The constructor fixes the view fields once.
 * mFaceStatus is written through the abstract setFaceStatus and read by getFaceStatus. The static
 * inflate and bind factories all reach ViewDataBinding with one shared layout integer, and the
 * overloads without a component substitute DataBindingUtil's default component.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.bean.FaceStatus;

public abstract class FragmentIdCardCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgIdBack;

  @NonNull
  public final ImageView imgIdFront;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout rlCard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public and writable, so a direct assignment skips setFaceStatus and whatever rebinding the
   * subclass triggers there.
   */
  @Bindable
  public FaceStatus mFaceStatus;

  /**
   * Views arrive by position; llCard and rlCard, and imgIdBack and imgIdFront, share types, so a
   * swapped argument compiles but binds the wrong view.
   */
  public FragmentIdCardCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView imgIdBack, ImageView imgIdFront,
      LinearLayout llCard, LinearLayout rlCard, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgIdBack = imgIdBack;
    this.imgIdFront = imgIdFront;
    this.llCard = llCard;
    this.rlCard = rlCard;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass supplies this; it should store the value and schedule a rebind, as setPresenter
   * does in the discover binding.
   */
  public abstract void setFaceStatus(@Nullable FaceStatus FaceStatus);

  @Nullable
  public FaceStatus getFaceStatus() {
    // Null until a status has been set.
    return mFaceStatus;
  }

  @NonNull
  public static FragmentIdCardCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdCardCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory in this class uses this layout integer, and they must all agree.
    return ViewDataBinding.<FragmentIdCardCertificationBinding>inflateInternal(inflater, 2131558654, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdCardCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdCardCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIdCardCertificationBinding>inflateInternal(inflater, 2131558654, null, false, component);
  }

  public static FragmentIdCardCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdCardCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a FragmentIdCardCertificationBinding for this
    // layout integer.
    return (FragmentIdCardCertificationBinding)bind(component, view, 2131558654);
  }
}
