/*
 * Gives typed access to the views of the printer editing layout plus one bound Printer variable.
 * It is created by inflating that layout or by binding an existing view tree. The overloads
 * without a component forward the default binding component to overloads that pass the layout id
 * to the library. The library then builds the concrete subclass, which finds the views, passes
 * them to this constructor and implements setPrinter.
 */
package com.ixvitro.weStar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.Printer;

/**
 * Abstract so that the library's concrete subclass supplies the view lookup and setPrinter.
 */
public abstract class FragmentPrinterAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final EditText etPrintCopies;

  @NonNull
  public final EditText etPrintKey;

  @NonNull
  public final EditText etPrintName;

  @NonNull
  public final EditText etPrintSn;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  /**
   * The printer the layout shows. The subclass writes it in setPrinter, which also schedules the
   * views to refresh, so assigning this field directly changes nothing on screen.
   */
  @Bindable
  public Printer mPrinter;

  /**
   * Stores each located view once in a final field; _localFieldCount is the number of observable
   * fields the base class tracks for this layout.
   */
  public FragmentPrinterAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnDel, EditText etPrintCopies, EditText etPrintKey,
      EditText etPrintName, EditText etPrintSn, ImageView imgLogo, TextView tvAdd, TextView tvScan,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnDel = btnDel;
    this.etPrintCopies = etPrintCopies;
    this.etPrintKey = etPrintKey;
    this.etPrintName = etPrintName;
    this.etPrintSn = etPrintSn;
    this.imgLogo = imgLogo;
    this.tvAdd = tvAdd;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the printer, marks the binding dirty and requests a rebind; null is
   * accepted and leads to the default form values.
   */
  public abstract void setPrinter(@Nullable Printer printer);

  @Nullable
  public Printer getPrinter() {
    // Returns whatever was last set, or null before any setPrinter call.
    return mPrinter;
  }

  @NonNull
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters; attachToRoot true also adds the inflated
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrinterAddBinding>inflateInternal(inflater, R.layout.fragment_printer_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters stay unresolved until it is
    // attached.
    return ViewDataBinding.<FragmentPrinterAddBinding>inflateInternal(inflater, R.layout.fragment_printer_add, null, false, component);
  }

  public static FragmentPrinterAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrinterAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view; the cast holds
    // because that class extends this one.
    return (FragmentPrinterAddBinding)bind(component, view, R.layout.fragment_printer_add);
  }
}
