/*
 * Sets the task state screen's title from a status code. setStatus stores mStatus, sets a dirty
 * bit under the lock and requests a rebind; executeBindings takes and clears all bits at once and,
 * when any was set, picks the title text for codes "1" to "5", with a default text for null or any
 * other code. The tab layout and pager are handed to the base class and not bound here.
 */
package com.ixvitro.weStar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.ixvitro.weStar.BR;

/**
 * FragmentTaskStateBinding for layout fragment_task_state: every view is found by its id; the variables are kept and a rebind
 * requested when one is set.
 */
public class FragmentTaskStateBindingImpl extends FragmentTaskStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tabLayout, 1);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvTitle, 2);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.viewPager, 3);
  }

  /**
   * Starts all ones so the first executeBindings runs even if nothing was set; invalidateAll
   * restores the same value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTaskStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the three views with ids at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentTaskStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.google.android.material.tabs.TabLayout) bindings[1],
        (android.widget.TextView) bindings[2],
        (androidx.viewpager2.widget.ViewPager2) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0xffffffffffffffffL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the status variable is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (BR.status == variableId) {
      setStatus((java.lang.String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setStatus(@Nullable java.lang.String status) {
    this.mStatus = status;
    synchronized (this) {
      // One bit is enough because executeBindings only checks whether any bit is set.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so no observed field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: status "3" fails the first two equals tests and matches the third; null matches
    // none and gets the default, and calling equals on the literal keeps null from throwing.
    if (dirtyFlags != 0) {
      // The title names the state whose tasks the pages list.
      String status = mStatus;
      String title = "1".equals(status) ? "待提交" : "2".equals(status) ? "审核中" : "3".equals(status) ? "已完成"
          : "4".equals(status) ? "未通过" : "5".equals(status) ? "重新提交" : "任务状态";
      androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, title);
    }
  }
}
