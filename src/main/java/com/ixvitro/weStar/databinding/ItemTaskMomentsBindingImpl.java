/*
 * Concrete binding for the moments item. It maps the inflated layout into nine slots and hands
 * eight of them to the base class. On each pass it writes only one text into tvTime: the task's
 * single count followed by a fixed suffix. setTask and invalidateAll set dirty bits and request a
 * rebind, and executeBindings takes and clears them under the lock before reading mTask.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTaskMomentsBindingImpl extends ItemTaskMomentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven views are located by resource id into slots 2 to 8; slots 0 and 1 come from
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364685, 2);
        sViewsWithIds.put(2131364481, 3);
        sViewsWithIds.put(2131364485, 4);
        sViewsWithIds.put(2131364594, 5);
        sViewsWithIds.put(2131364491, 6);
        sViewsWithIds.put(2131364205, 7);
        sViewsWithIds.put(2131362149, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTaskMomentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root layout, and slots 1 to 8 are the views passed to the
        // base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTaskMomentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and tvTime carry binding tags, so only their tags are cleared.
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards other bits, but 0x2 passes the 0x3 mask, so the pass
                // recomputes everything.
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
        // 74 matches the id setTask reports; other ids return false.
        if (74 == variableId) {
            setTask((com.ixvitro.xinyue.bean.TaskForUserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.ixvitro.xinyue.bean.TaskForUserItem Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTask during the pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int intValueOfSingleNum = 0;
        com.ixvitro.xinyue.bean.TaskForUserItem Task = mTask;
        java.lang.String stringValueOfSingleNumJavaLangStringSingleNum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null task leaves the count at 0, giving "0" plus the suffix.
                if (Task != null) {
                    intValueOfSingleNum = Task.getSingleNum();
                }

                // A single count of 3 becomes "3" followed by the suffix.
                stringValueOfSingleNumJavaLangStringSingleNum = (java.lang.String.valueOf(intValueOfSingleNum)) + ("次");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only tvTime is written here; the other views get nothing from this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringValueOfSingleNumJavaLangStringSingleNum);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
