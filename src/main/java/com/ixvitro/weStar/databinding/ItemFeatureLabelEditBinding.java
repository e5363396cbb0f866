/*
 * Declares the binding type for an editable feature label item. It exposes a delete image, a logo
 * image, a commit text, a name text and a select text, plus a bindable FeatureLabel. inflate
 * creates a new hierarchy and bind wraps an existing one, and each path ends in ViewDataBinding
 * with the same integer constant. The concrete subclass implements setFeature and uses the label's
 * id, name and icon to fill the views and to choose which of the delete image and the select text
 * is shown.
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

import com.ixvitro.weStar.bean.FeatureLabel;

public abstract class ItemFeatureLabelEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgLogo;

  /**
   * The subclass writes no bound value to this view; it is held only for callers.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  /**
   * Set this through setFeature, so that the change is flagged and a rebind is requested.
   */
  @Bindable
  public FeatureLabel mFeature;

  /**
   * Argument order matters, because the subclass passes the views in this order, picked from its
   * mapped array.
   */
  public ItemFeatureLabelEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDel, ImageView imgLogo, TextView tvCommit, TextView tvName,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.imgLogo = imgLogo;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  public abstract void setFeature(@Nullable FeatureLabel feature);

  @Nullable
  public FeatureLabel getFeature() {
    return mFeature;
  }

  @NonNull
  public static ItemFeatureLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFeatureLabelEditBinding>inflateInternal(inflater, 2131558823, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout params are applied to the root.
    return ViewDataBinding.<ItemFeatureLabelEditBinding>inflateInternal(inflater, 2131558823, null, false, component);
  }

  public static ItemFeatureLabelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureLabelEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Must use the same integer constant as the inflate overloads, so that bind and inflate agree
    // on the layout.
    return (ItemFeatureLabelEditBinding)bind(component, view, 2131558823);
  }
}
