/*
 * Binds an invite-team row: avatar, grade text, name, model and creation time are taken from a
 * Next record, and the time is formatted by a caller-supplied SimpleDateFormat. Dirty bit 0x1
 * tracks next, 0x2 tracks sdf, and 0x4 is set by invalidateAll. Each setter ORs its bit in and
 * requests a rebind, and executeBindings clears all bits at once under the lock. Views that depend
 * only on next are updated under mask 0x5, while the time view, which needs both values, uses 0x7.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInviteTeamBindingImpl extends ItemInviteTeamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInviteTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. Their positions in bindings do not follow the super constructor's
        // parameter order: for example, tvGrade is bindings[5] while tvName is bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInviteTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGrade.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the next and sdf bits but inside both masks 0x5 and 0x7, so a
                // full invalidation rebinds every view.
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
        // 45 and 62 must match the ids each setter passes to notifyPropertyChanged; an unknown id
        // returns false without changing state.
        if (45 == variableId) {
            setNext((com.ixvitro.weStar.bean.Next) variable);
        }
        else if (62 == variableId) {
            setSdf((java.text.SimpleDateFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNext(@Nullable com.ixvitro.weStar.bean.Next Next) {
        this.mNext = Next;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Setting only sdf marks bit 0x2, which is enough to refresh the time text but not the other
     * views.
     */
    @Override
    public void setSdf(@Nullable java.text.SimpleDateFormat Sdf) {
        this.mSdf = Sdf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixvitro.weStar.bean.Next next = mNext;
        java.text.SimpleDateFormat sdf = mSdf;
        java.lang.String nextAvatar = null;
        // Stays 0 when next is null, so the grade label then reads the prefix followed by 0.
        int nextGrade = 0;
        java.lang.String typeNextGrade = null;
        java.lang.String nextModel = null;
        java.lang.String timeSdfFormatNextCreateTime = null;
        java.util.Date nextCreateTime = null;
        java.lang.String nextUserName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (next != null) {
                    // read next.avatar
                    nextAvatar = next.getAvatar();
                    // read next.grade
                    nextGrade = next.getGrade();
                    // read next.model
                    nextModel = next.getModel();
                    // read next.createTime
                    nextCreateTime = next.getCreateTime();
                    // read next.userName
                    nextUserName = next.getUserName();
                }


                // read ("等级：") + (nextGrade)
                typeNextGrade = ("等级：") + (nextGrade);


                // read sdf.format(nextCreateTime)
                timeSdfFormatNextCreateTime = sdf != null ? sdf.format(nextCreateTime) : null;
        }
        // Example: after setSdf alone the flags are 0x2, and 0x2 & 0x5 is 0. Avatar, grade, name
        // and phone are skipped, while the 0x7 check below still rewrites the time.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ixvitro.xinyue.ext.BindingAdapterKt.loadCircleImage(this.imageView, nextAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, typeNextGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nextUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, nextModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When sdf is null, the time view is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeSdfFormatNextCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): next
        flag 1 (0x2L): sdf
        flag 2 (0x4L): null
    flag mapping end*/
}
