/*
 * Locates this layout's views once through an id-to-slot table, hands them to the abstract parent,
 * and records whether a rebind is pending in one dirty flag. No variables or observable fields
 * exist. For that reason setVariable accepts any id, onFieldChange never rebinds, and
 * executeBindings only resets the flag.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.room.R;

public class ActivityPassWordLoginBindingImpl extends ActivityPassWordLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // Each id maps to a slot in the bindings array; for example line1's id maps to slot 5, which
    // the constructor casts to View for line1, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362611, 1);
    sViewsWithIds.put(2131364828, 2);
    sViewsWithIds.put(2131364481, 3);
    sViewsWithIds.put(2131362406, 4);
    sViewsWithIds.put(R.id.line1, 5);
    sViewsWithIds.put(2131362405, 6);
    sViewsWithIds.put(2131363816, 7);
    sViewsWithIds.put(2131364855, 8);
    sViewsWithIds.put(2131362143, 9);
    sViewsWithIds.put(2131364630, 10);
    sViewsWithIds.put(2131364763, 11);
  }
  
  /**
   * Starts with every bit set, so the binding reads as pending before invalidateAll narrows it to
   * 1.
   */
  private long mDirtyFlags = -1L;
  
  public ActivityPassWordLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 12 is the root plus the eleven id-mapped views in slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  
  private ActivityPassWordLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button)bindings[9], (ConstraintLayout)bindings[0], (EditText)bindings[6], (EditText)bindings[4], (ImageView)bindings[1], (View)bindings[5], (View)bindings[7], (TextView)bindings[3], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[2], (TextView)bindings[8]);
    // constraintLayout came from slot 0, the root, so its tag is cleared before setRootTag stores
    // this binding on it.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    // Scheduling runs outside the lock, so the monitor is not held while the rebind is queued.
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reading under the writers' lock makes a flag set on another thread visible here.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change requests a rebind.
    return false;
  }
  
  public void executeBindings() {
    synchronized (this) {
      // No view values need applying; resetting the flag makes hasPendingBindings return false
      // until the next invalidateAll.
      this.mDirtyFlags = 0L;
    } 
  }
}
