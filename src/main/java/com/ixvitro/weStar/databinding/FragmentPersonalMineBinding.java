/*
 * Declares typed view references plus two bindable variables, a UserInfo and a PersonalPresenter,
 * for one layout, and static factories that inflate or bind that layout into a concrete binding.
 * The factories without a component forward to the deprecated ones using DataBindingUtil's default
 * component, and each of them passes the same layout resource id to ViewDataBinding. The
 * constructor stores the views once and never reassigns them; the two variables arrive later
 * through abstract setters that the concrete subclass implements, and the getters only read the
 * stored fields back.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixvitro.weStar.bean.UserInfo;
import com.ixvitro.weStar.presenter.PersonalPresenter;

public abstract class FragmentPersonalMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvActivityState;

  @NonNull
  public final TextView tvFkka;

  @NonNull
  public final TextView tvHfcz;

  @NonNull
  public final TextView tvMyServer;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWdkq;

  @NonNull
  public final TextView tvWdqy;

  @NonNull
  public final TextView tvZzrw;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Last user given to setUser; null until set, and read both when the screen's texts are rebound
   * and when the activation click fires.
   */
  @Bindable
  public UserInfo mUser;

  /**
   * Last presenter given to setPresenter; the subclass's click handlers read it at click time, so
   * replacing it takes effect without rebinding any view.
   */
  @Bindable
  public PersonalPresenter mPresenter;

  /**
   * Only stores the views; which mapped view lands in each parameter is chosen by the subclass
   * casts, so both orders must change together, including the two plain View separators.
   */
  public FragmentPersonalMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgMsg, ImageView imgQrCode, ImageView imgSetting,
      ImageView imgWallet, View line1, View line2, TextView tvActivityState, TextView tvFkka,
      TextView tvHfcz, TextView tvMyServer, TextView tvNearby, TextView tvPhoneNum,
      TextView tvUserName, TextView tvWdkq, TextView tvWdqy, TextView tvZzrw,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgMsg = imgMsg;
    this.imgQrCode = imgQrCode;
    this.imgSetting = imgSetting;
    this.imgWallet = imgWallet;
    this.line1 = line1;
    this.line2 = line2;
    this.tvActivityState = tvActivityState;
    this.tvFkka = tvFkka;
    this.tvHfcz = tvHfcz;
    this.tvMyServer = tvMyServer;
    this.tvNearby = tvNearby;
    this.tvPhoneNum = tvPhoneNum;
    this.tvUserName = tvUserName;
    this.tvWdkq = tvWdkq;
    this.tvWdqy = tvWdqy;
    this.tvZzrw = tvZzrw;
    this.viewPager = viewPager;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and notify observers when the presenter
   * changes.
   */
  public abstract void setPresenter(@Nullable PersonalPresenter presenter);

  @Nullable
  public PersonalPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPersonalMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and both bind overloads must use this same layout id, otherwise different entry
    // points would disagree on the layout being bound.
    return ViewDataBinding.<FragmentPersonalMineBinding>inflateInternal(inflater, 2131558714, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated tree unattached, with no layout
    // params from a parent.
    return ViewDataBinding.<FragmentPersonalMineBinding>inflateInternal(inflater, 2131558714, null, false, component);
  }

  public static FragmentPersonalMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding class registered for this layout
    // id.
    return (FragmentPersonalMineBinding)bind(component, view, 2131558714);
  }
}
