/*
 * Finds this layout's views once and passes them to the abstract parent, then tracks whether a
 * rebind is pending with a single dirty flag. The layout declares no variables or observable
 * fields. As a result, setVariable accepts any id without storing it, onFieldChange never asks for
 * a rebind, and executeBindings only clears the flag.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bun.miitmdid.R;

public class ActivityLoginStartBindingImpl extends ActivityLoginStartBinding {
  /**
   * No included layouts, so mapBindings resolves views only through the id table below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // Maps each view id to the slot in the bindings array where mapBindings stores that view; for
    // example the checkbox id maps to slot 4, which the constructor casts to CheckBox, and slot 0
    // is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362630, 1);
    sViewsWithIds.put(2131364859, 2);
    sViewsWithIds.put(2131364727, 3);
    sViewsWithIds.put(R.id.checkbox, 4);
    sViewsWithIds.put(2131364869, 5);
    sViewsWithIds.put(2131364485, 6);
    sViewsWithIds.put(2131364870, 7);
  }
  
  /**
   * Starts at -1 (every bit set) so the binding counts as pending even before invalidateAll
   * narrows it to 1.
   */
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final ConstraintLayout mboundView0;
  
  public ActivityLoginStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 covers the root in slot 0 plus the seven id-mapped views in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private ActivityLoginStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CheckBox)bindings[4], (ImageView)bindings[1], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[7]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so later bind or
    // getBinding calls can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    // Scheduling happens outside the lock, so the monitor is not held while the rebind is queued.
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock the writers use, so a flag change made on another thread is seen
      // here.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id, reporting the variable as accepted even though nothing is kept.
    return true;
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no change ever triggers a rebind.
    return false;
  }
  
  public void executeBindings() {
    synchronized (this) {
      // Nothing needs to be written to the views; clearing the flag is what makes
      // hasPendingBindings report false afterwards.
      this.mDirtyFlags = 0L;
    } 
  }
}
