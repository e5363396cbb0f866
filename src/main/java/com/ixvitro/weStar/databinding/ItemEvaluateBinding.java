/*
 * Declares the binding type for an evaluation list item. It holds final references to the avatar
 * image, star rating bar, nested RecyclerView and three text views, plus the bindable Evaluate
 * model. Callers get an instance from the static inflate overloads, which build a new view
 * hierarchy, or from bind, which wraps a view that is already inflated. Every path ends in
 * ViewDataBinding with the same integer constant, and the concrete subclass supplies setEvaluate
 * to write the model into the views.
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

import com.ixvitro.weStar.bean.Evaluate;
import com.ixvitro.weStar.widget.StarRatingBar;

public abstract class ItemEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductName;

  /**
   * The concrete subclass reads this model during binding. Assign it through setEvaluate rather
   * than directly, because the setter is what marks the binding dirty and schedules a rebind.
   */
  @Bindable
  public Evaluate mEvaluate;

  /**
   * The subclass finds the views and passes them in; this constructor only stores them and looks
   * nothing up itself.
   */
  public ItemEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, StarRatingBar ratingBar, RecyclerView recyclerView, TextView tvComment,
      TextView tvName, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvProductName = tvProductName;
  }

  public abstract void setEvaluate(@Nullable Evaluate evaluate);

  @Nullable
  public Evaluate getEvaluate() {
    return mEvaluate;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component DataBindingUtil holds, which is null unless one has
    // been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, 2131558821, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, 2131558821, null, false, component);
  }

  public static ItemEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The integer constant here must match the one in the inflate
    // overloads so that both paths refer to the same layout.
    return (ItemEvaluateBinding)bind(component, view, 2131558821);
  }
}
