/*
 * Fills one task row (logo, name, reward, remark) from a TaskStatus. setTaskStatus and setStatus
 * each store their value, set the same dirty bit and request a rebind; executeBindings takes and
 * clears the bits under the lock and writes the row only when some bit was set and a task is
 * present. The logo goes through the project's loadImage adapter, the texts through
 * TextViewBindingAdapter.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ixvitro.weStar.bean.TaskStatus;
import androidx.databinding.DataBindingComponent;
import com.ixvitro.weStar.BR;

/**
 * ItemTaskStateBinding for layout item_task_state: every view is found by its id; the variables are kept and a rebind
 * requested when one is set.
 */
public class ItemTaskStateBindingImpl extends ItemTaskStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixvitro.weStar.R.id.imgLogo, 1);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvBounty, 2);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvTaskName, 3);
    sViewsWithIds.put(com.ixvitro.weStar.R.id.tvTaskTime, 4);
  }

  /**
   * Starts all ones so the first bind runs without any setter; invalidateAll restores it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTaskStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four views with ids at 1 to 4, cast in the order the base
    // constructor takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTaskStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]);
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
    // taskStatus is tested before status; any other id returns false.
    if (BR.taskStatus == variableId) {
      setTaskStatus((TaskStatus) variable);
    } else if (BR.status == variableId) {
      setStatus((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTaskStatus(@Nullable TaskStatus taskStatus) {
    this.mTaskStatus = taskStatus;
    synchronized (this) {
      // Both setters share this bit, so executeBindings cannot tell which changed and rewrites
      // every view each time.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.taskStatus);
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable String status) {
    this.mStatus = status;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TaskStatus taskStatus = mTaskStatus;
    // With no task set, the views keep whatever the last bind wrote into them.
    if (dirtyFlags != 0 && taskStatus != null) {
      // Name, reward and the platform's remark (why a task did not pass) of one task.
      com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(imgLogo, taskStatus.getTaskImg());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTaskName, taskStatus.getTaskName());
      // The price is joined as its Java string form between "+" and "元".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(tvBounty, "+" + taskStatus.getUserPrice() + "元");
      androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTaskTime, taskStatus.getRemark());
    }
  }
}
