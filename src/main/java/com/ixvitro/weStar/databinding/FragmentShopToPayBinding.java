/*
 * Abstract binding for a payment screen layout. It holds final references to the layout's views
 * that have ids, plus two bindable variables: an Address and an Integer channel. A concrete
 * subclass must supply the setters that push those values into the views. Callers get an instance
 * from the static inflate or bind methods, which all reach ViewDataBinding with one layout id,
 * then set the variables.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitro.weStar.bean.Address;

public abstract class FragmentShopToPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * Read by the subclass's binding pass. Assigning it directly skips the dirty marking and rebind
   * request that setAddress performs.
   */
  @Bindable
  public Address mAddress;

  /**
   * Kept boxed so null is allowed. The subclass unboxes null as 0 when it picks the indicator
   * drawables.
   */
  @Bindable
  public Integer mChannel;

  /**
   * Only stores the views handed in by the subclass, which has already resolved them from the
   * inflated hierarchy. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  public FragmentShopToPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ImageView imgBack, View line, LinearLayout llAddress,
      RecyclerView recyclerView, TextView tv1, TextView tv3, TextView tvFreight,
      TextView tvTotalMoney, TextView tvWx, TextView tvZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.imgBack = imgBack;
    this.line = line;
    this.llAddress = llAddress;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvFreight = tvFreight;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  public abstract void setChannel(@Nullable Integer channel);

  @Nullable
  public Integer getChannel() {
    return mChannel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentShopToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopToPayBinding>inflateInternal(inflater, 2131558754, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static FragmentShopToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopToPayBinding>inflateInternal(inflater, 2131558754, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it should be the root of the same layout that inflate
   * uses.
   */
  public static FragmentShopToPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopToPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopToPayBinding)bind(component, view, 2131558754);
  }
}
