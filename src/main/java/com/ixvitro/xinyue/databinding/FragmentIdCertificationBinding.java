/*
 * Declares the typed handle for the fragment_id_certification layout. It holds five of the
 * layout's views and one bindable string. Its static factories either inflate the layout or attach
 * to a root that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout resource, and uses the default component when the caller
 * gives none. The string's setter is abstract, so writes go through
 * FragmentIdCertificationBindingImpl, which schedules a rebind; the getter only reads the field.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.R;

public abstract class FragmentIdCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgIdBack;

  @NonNull
  public final ImageView imgIdFront;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getLegalName below. Only a write through setLegalName flags a rebind; assigning the
   * field directly leaves the views unchanged until something else triggers a pass.
   */
  @Bindable
  public String mLegalName;

  public FragmentIdCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView imgIdBack, ImageView imgIdFront, View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgIdBack = imgIdBack;
    this.imgIdFront = imgIdFront;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  public abstract void setLegalName(@Nullable String legalName);

  @Nullable
  public String getLegalName() {
    return mLegalName;
  }

  @NonNull
  public static FragmentIdCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdCertificationBinding>inflateInternal(inflater, R.layout.fragment_id_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentIdCertificationBinding>inflateInternal(inflater, R.layout.fragment_id_certification, null, false, component);
  }

  public static FragmentIdCertificationBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdCertificationBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root was inflated from fragment_id_certification.
    return (FragmentIdCertificationBinding) ViewDataBinding.bind(component, root, R.layout.fragment_id_certification);
  }
}
