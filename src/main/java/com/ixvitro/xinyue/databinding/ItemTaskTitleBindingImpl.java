/*
 * Concrete binding for item_task_title: each setter stores its variable, raises that variable's
 * bit in mDirtyFlags and requests a rebind, and executeBindings later turns the pending bits into
 * view updates. The isCheck bit drives the root's background, choosing between a checked and a
 * normal shape drawable, while the taskTitle bit drives the description text, the image and the
 * title text. mDirtyFlags is the state shared by the setters and executeBindings, and every access
 * to it synchronizes on the binding.
 */
package com.ixvitro.xinyue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.bean.TaskTitle;

public class ItemTaskTitleBindingImpl extends ItemTaskTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, and the
   * first pass still refreshes every view.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isCheck
      flag 1 (0x2L): taskTitle
      flag 2 (0x4L): null
      flag 3 (0x8L): isCheck is false
      flag 4 (0x10L): isCheck is true
    flag mapping end*/
  public ItemTaskTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Scans the root's tree for four tagged views, filling bindings[0] to bindings[3] by their
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTaskTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both masks that executeBindings tests, 0x5 and 0x6, so this one bit makes
        // both the background block and the text and image block run.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an id this layout does not declare, leaving the binding unchanged.
    if (BR.isCheck == variableId) {
      setIsCheck((Boolean) variable);
    }
    else if (BR.taskTitle == variableId) {
      setTaskTitle((com.ixvitro.xinyue.bean.TaskTitle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsCheck(@Nullable Boolean isCheck) {
    this.mIsCheck = isCheck;
    synchronized(this) {
      // OR-ing keeps bits other setters left pending, so two setter calls before one rebind are
      // both applied.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isCheck);
    super.requestRebind();
  }

  @Override
  public void setTaskTitle(@Nullable TaskTitle taskTitle) {
    this.mTaskTitle = taskTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.taskTitle);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so a field change
    // never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setter that runs while the views update
    // raises a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isCheck = mIsCheck;
    com.ixvitro.xinyue.bean.TaskTitle taskTitle = mTaskTitle;
    int taskTitleImgRes = 0;
    boolean isChecked = false;
    java.lang.String taskTitleTitle = null;
    java.lang.String taskTitleDes = null;
    android.graphics.drawable.Drawable taskTitleImgDrawable = null;
    android.graphics.drawable.Drawable normalDrawable = null;
    android.graphics.drawable.Drawable checkedDrawable = null;
    android.graphics.drawable.Drawable backgroundDrawable = null;

    if ((dirtyFlags & 0x5L) != 0) {


            // A null isCheck leaves isChecked false, so it renders the same as unchecked.
            if (isCheck != null) {
                // read isCheck
                isChecked = isCheck;
            }
        // Exactly one of 0x10 and 0x8 is added, so below only the drawable that will actually be
        // used gets loaded.
        if ((dirtyFlags & 0x5L) != 0) {
            if(isChecked) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null taskTitle both texts stay null and the resource id stays 0.
                if (taskTitle != null) {
                    // read taskTitle.title
                    taskTitleTitle = taskTitle.getTitle();
                    // read taskTitle.des
                    taskTitleDes = taskTitle.getDes();
                    // read taskTitle.imgRes
                    taskTitleImgRes = taskTitle.getImgRes();
                }


                // read (taskTitle.imgRes)
                taskTitleImgDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), taskTitleImgRes);
    }
    if ((dirtyFlags & 0x10L) != 0) {

            checkedDrawable = (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.shape_task_item_checked));
    }
    if ((dirtyFlags & 0x8L) != 0) {

            normalDrawable = (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.shape_task_item_normal));
    }
    // Example: setIsCheck(true) sets 0x1, the branch above adds 0x10, checkedDrawable is loaded
    // and becomes the background; with false the bit is 0x8 and normalDrawable is used.
    if ((dirtyFlags & 0x5L) != 0) {

            // read isCheck ? shape_task_item_checked : shape_task_item_normal
            backgroundDrawable = isChecked ? checkedDrawable : normalDrawable;
    }

    if ((dirtyFlags & 0x5L) != 0) {

        // The background goes on the root ConstraintLayout, so the whole row shows the checked or
        // normal shape.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
    }
    // Skipped when only isCheck changed (flags 0x1 alone), so toggling the check state does not
    // reload the image or texts.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskTitleDes);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, taskTitleImgDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskTitleTitle);
    }
  }
}
