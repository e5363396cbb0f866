/*
 * Declares the binding for one withdrawal-record row: five text views and a bindable Record, whose
 * setter subclasses implement. The row is created with the inflate overloads or attached to an
 * existing view with bind. The short overloads supply the default binding component and delegate
 * to the longer, deprecated ones. All of them use the same layout resource id.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.bean.Record;

public abstract class ItemWithDrawRecordBinding extends ViewDataBinding {

  @NonNull
    public final TextView tvFail;

  @NonNull
    public final TextView tvOrderNum;

  @NonNull
    public final TextView tvState;

  @NonNull
    public final TextView tvTime;

  @NonNull
    public final TextView tvTitle;

  /**
   * getRecord returns this field as last stored by setRecord. It may be null, and the subclass
   * binds a null record with default values.
   */
  @Bindable
  public Record mRecord;

  /**
   * The five text views are taken in alphabetical order by field name, and the subclass must pass
   * them in exactly that order.
   */
  public ItemWithDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFail, TextView tvOrderNum, TextView tvState, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFail = tvFail;
    this.tvOrderNum = tvOrderNum;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setRecord(@Nullable Record record);

  @Nullable
  public Record getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only for layout parameters. With true, the
    // row is added to it.
    return ViewDataBinding.<ItemWithDrawRecordBinding>inflateInternal(inflater, 2131558918, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no layout parameters until the caller adds
    // it.
    return ViewDataBinding.<ItemWithDrawRecordBinding>inflateInternal(inflater, 2131558918, null, false, component);
  }

  public static ItemWithDrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithDrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the library's general result into this row's binding type.
    return (ItemWithDrawRecordBinding)bind(component, view, 2131558918);
  }
}
