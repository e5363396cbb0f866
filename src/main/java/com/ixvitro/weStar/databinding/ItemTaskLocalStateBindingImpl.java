/*
 * Binds one LocalTaskItem to a list item's views: an image, a status label, a remark, a bounty
 * line, the task name and an id line. setTask stores the item in mTask, sets bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears those bits
 * under the object's lock and reads mTask. It picks the status label through a chain of local
 * branch bits, then writes all six views together. mTask and mDirtyFlags are the state shared
 * between the setters and the binding pass.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTaskLocalStateBindingImpl extends ItemTaskLocalStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // With no id map, all seven array slots are filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvRemark;
    @NonNull
    private final TextView tvStatus;

    public ItemTaskLocalStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root ConstraintLayout and slots 1 to 6 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskLocalStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives zero local fields and slots 1, 3, 2 and 4, in its own parameter order;
        // the class keeps slots 0, 5 and 6 itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.imgLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[5];
        this.tvStatus.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[6];
        this.tvRemark.setTag(null);
        this.tvBounty.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskTime.setTag(null);
        // setRootTag ties the root view to this binding so later lookups on that view return it.
        setRootTag(root);
        // This replaces the all-ones initial value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, but 0x2 alone still passes the 0x3 mask in
                // executeBindings, so everything is recomputed.
                mDirtyFlags = 0x2L;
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
        // 74 is the id setTask reports to notifyPropertyChanged; any other id returns false.
        if (74 == variableId) {
            setTask((com.ixvitro.weStar.bean.LocalTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.ixvitro.weStar.bean.LocalTaskItem Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x1 marks the task as changed and satisfies the 0x3 mask checks in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setTask during this pass sets 0x1
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double taskTaskCommission = 0;
        java.lang.String taskTaskImg = null;
        java.lang.String taskRemark = null;
        int status = 0;
        java.lang.String taskTaskName = null;
        long taskTaskId = 0;
        java.lang.String stringExtraBounty = null;
        java.lang.String stringExtraTaskTimeJavaLangStringTaskTaskId = null;
        boolean temIsS0 = false;
        boolean temIsE = false;
        boolean temIsS3 = false;
        boolean isS5 = false;
        boolean isReviewing = false;
        boolean temIsS4 = false;
        boolean isS6 = false;
        boolean isRejected = false;
        java.lang.String rejectedText = null;
        java.lang.String reviewingText = null;
        java.lang.String passText = null;
        java.lang.String DStatus = null;
        com.ixvitro.weStar.bean.LocalTaskItem Task = mTask;

        // status: 0 submit, 1 passed, 3/5 under review, 4/6 rejected, otherwise failed
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Task, status stays 0, so the submit label shows, the bounty text
                // ends in "0.0" and the id text ends in "0".
                if (Task != null) {
                    taskTaskImg = Task.getTaskImg();
                    taskRemark = Task.getRemark();
                    status = Task.getStatus();
                    taskTaskName = Task.getTaskName();
                    taskTaskCommission = Task.getCommission();
                    taskTaskId = Task.getTaskId();
                }

                // Bits 0x80 and 0x40 record this branch; later blocks run only on the branch bit
                // they need, so each status comparison runs only while the label is still
                // undecided.
                temIsS0 = (status) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(temIsS0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Double concatenation: a commission of 12 renders as "12.0" and 12.5 as "12.5".
                stringExtraBounty = ("任务赏金：￥") + (taskTaskCommission);

                stringExtraTaskTimeJavaLangStringTaskTaskId = ("任务id：") + (taskTaskId);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (Task != null) {
                    status = Task.getStatus();
                }

                // Bits 0x8 and 0x4 record whether status is 1.
                temIsE = (status) == (1);
            if(temIsE) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (Task != null) {
                    status = Task.getStatus();
                }

                // Bits 0x2000 and 0x1000 record whether status is 3; only the 0x1000 path tests
                // for 5.
                temIsS3 = (status) == (3);
            if(temIsS3) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (Task != null) {
                    status = Task.getStatus();
                }

                isS5 = (status) == (5);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Trace for status 5: 0x40, then 0x4, then 0x1000, isS5 true, isReviewing true, so
                // 0x200 is set and the rejected block is skipped.
                isReviewing = ((temIsS3) ? (true) : (isS5));
            if(isReviewing) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (Task != null) {
                    status = Task.getStatus();
                }

                // Bits 0x20 and 0x10 record whether status is 4.
                temIsS4 = (status) == (4);
            if(temIsS4) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Reuses the status read just above.
                isS6 = (status) == (6);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                isRejected = ((temIsS4) ? (true) : (isS6));
            if(isRejected) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

                // Trace for status 7: every test fails, so isRejected is false and the failure
                // label is chosen.
                rejectedText = ((isRejected) ? ("未通过") : ("任务失败"));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The labels fold outward: each level takes its own label or passes on the one
                // chosen deeper.
                reviewingText = ((isReviewing) ? ("审核中") : (rejectedText));
        }
        if ((dirtyFlags & 0x40L) != 0) {

                passText = ((temIsE) ? ("审核通过") : (reviewingText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For status 0, the submit label wins without the deeper values ever being
                // computed.
                DStatus = ((temIsS0) ? ("提交任务") : (passText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage gets the same drawable resource for both drawable arguments and 5f;
            // taskImg is null when Task is null.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, taskTaskImg, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689635), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689635), 5f);
            // All six views are written whenever bit 0x1 or 0x2 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, DStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, taskRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBounty, stringExtraBounty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, taskTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, stringExtraTaskTimeJavaLangStringTaskTaskId);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
