/*
 * Declares the typed handle for one inflated conversation-row layout. It holds three public view
 * fields (an avatar image and two text views) and two bindable variables, a ServerConversion and a
 * SimpleDateFormat, whose setters a subclass supplies. The static inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, all with the
 * same layout constant. Callers therefore get a ready binding either by inflating fresh views or
 * by wrapping an existing root. The getters just return what the setters stored.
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

import com.ixvitro.weStar.bean.ServerConversion;

import java.text.SimpleDateFormat;

public abstract class ItemServerConversionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @Bindable
  public ServerConversion mConversion;

  @Bindable
  public SimpleDateFormat mSdf;

  /**
   * Only stores the view references; the subclass passes them in already cast from the bindings
   * array it mapped from the layout.
   */
  public ItemServerConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; the views change
   * only when the pending binding runs, not inside this call.
   */
  public abstract void setConversion(@Nullable ServerConversion Conversion);

  @Nullable
  public ServerConversion getConversion() {
    return mConversion;
  }

  public abstract void setSdf(@Nullable SimpleDateFormat sdf);

  @Nullable
  public SimpleDateFormat getSdf() {
    return mSdf;
  }

  /**
   * Convenience form using the default binding component; attachToRoot follows LayoutInflater, so
   * true adds the row to root.
   */
  @NonNull
  public static ItemServerConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServerConversionBinding>inflateInternal(inflater, 2131558879, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServerConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServerConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServerConversionBinding>inflateInternal(inflater, 2131558879, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from the same layout constant that all four
   * inflate overloads share.
   */
  public static ItemServerConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServerConversionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemServerConversionBinding)bind(component, view, 2131558879);
  }
}
