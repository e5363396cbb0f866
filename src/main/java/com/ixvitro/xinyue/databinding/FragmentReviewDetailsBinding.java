/*
 * Declares the base binding for the fragment_review_details layout: public references to its views
 * plus two bindable variables, a SpotCheckInfo and a URL string. Subclasses implement the setters
 * and the binding pass. Callers obtain an instance through the static inflate or bind factories,
 * which cast what ViewDataBinding returns for that layout.
 */
package com.ixvitro.xinyue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.SpotCheckInfo;

public abstract class FragmentReviewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDissent;

  @NonNull
  public final TextView imgAlbum;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgInstruction;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final ImageView imgWechatQr;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOpenWx;

  @NonNull
  public final TextView tvPassed;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnPassed;

  /**
   * Read by getSpot; written only by the subclass's setSpot, which is expected to trigger a
   * rebind.
   */
  @Bindable
  public SpotCheckInfo mSpot;

  @Bindable
  public String mUrl;

  /**
   * Stores the view references in parameter order; _localFieldCount is forwarded so the base class
   * can size its tracking of observable fields.
   */
  public FragmentReviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDissent, TextView imgAlbum, ImageView imgAvatar, ImageView imgInstruction,
      ImageView imgTask, ImageView imgWechatQr, TextView tv1, TextView tvCopy, TextView tvOpenWx,
      TextView tvPassed, TextView tvSecond, TextView tvTitle, TextView tvUnPassed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDissent = etDissent;
    this.imgAlbum = imgAlbum;
    this.imgAvatar = imgAvatar;
    this.imgInstruction = imgInstruction;
    this.imgTask = imgTask;
    this.imgWechatQr = imgWechatQr;
    this.tv1 = tv1;
    this.tvCopy = tvCopy;
    this.tvOpenWx = tvOpenWx;
    this.tvPassed = tvPassed;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.tvUnPassed = tvUnPassed;
  }

  /**
   * Abstract so that the generated implementation can mark its dirty bits and schedule binding
   * along with storing the value.
   */
  public abstract void setSpot(@Nullable SpotCheckInfo Spot);

  @Nullable
  public SpotCheckInfo getSpot() {
    return mSpot;
  }

  public abstract void setUrl(@Nullable String Url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static FragmentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached; the cast relies on the
    // layout producing this binding type.
    return (FragmentReviewDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_details, null, false, component);
  }

  /**
   * Attaches to root only when attachToRoot is true; root may still supply layout params
   * otherwise.
   */
  @NonNull
  public static FragmentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReviewDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_details, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentReviewDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReviewDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_review_details);
  }
}
