/*
 * Concrete binding that shows a Page's image, price, submit time limit, remaining count and name.
 * It maps eight slots, keeps the root and tvPrice, and hands the rest to the base. setPage sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings clears those bits under the lock, builds the
 * texts from mPage, and picks which count to show through the local bits 0x4 and 0x8.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTaskStarCommendBindingImpl extends ItemTaskStarCommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv1 goes to slot 6 and tvForward to slot 7 by id; executeBindings never writes either.
        sViewsWithIds.put(2131364481, 6);
        sViewsWithIds.put(2131364631, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPrice;

    public ItemTaskStarCommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root, slots 1 to 5 are tagged views and slots 6 and 7 come
        // from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTaskStarCommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.imgLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvPrice lives in slot 3 and is private here, while the base exposes the other views.
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards other bits, but 0x2 still passes every 0x3 check.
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
        // 50 matches the id setPage reports; other ids return false.
        if (50 == variableId) {
            setPage((com.ixvitro.weStar.bean.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.ixvitro.weStar.bean.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setPage during the pass sets 0x1 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isResidue = false;
        java.lang.String stringValueOfTaskTotalCount = null;
        com.ixvitro.weStar.bean.Page Page = mPage;
        java.lang.String stringExtraUserPriceJavaLangStringCurTotalNumber = null;
        java.lang.String stringExtraRemainJavaLangStringIsResidueStringValueO = null;
        java.lang.String stringExtraTemTaskDeadline = null;
        java.lang.String stringValueOfCurTotalNumber = null;
        java.lang.String taskImg = null;
        java.lang.String taskName = null;
        double TemString = 0;
        java.lang.String taskTaskPreTime = null;
        int taskCurTotalNumber = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null Page leaves price 0, count 0 and null strings.
                if (Page != null) {
                    taskTaskPreTime = Page.getTaskPreTime();
                    taskCurTotalNumber = Page.getCurTotalNumber();
                    taskName = Page.getTaskName();
                    taskImg = Page.getTaskImg();
                    TemString = Page.getUserPrice();
                }

                // A current count of 0 selects bit 0x8, which shows the total count; otherwise bit
                // 0x4 shows the current count.
                isResidue = ((taskCurTotalNumber) == (0));

                // A userPrice of 2.5 gives the currency sign followed by "2.5"; 0 gives "0.0".
                stringExtraUserPriceJavaLangStringCurTotalNumber = ("￥") + (TemString);
            if((dirtyFlags & 0x3L) != 0) {
                if(isResidue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null taskPreTime is concatenated as the text "null" between the prefix and the
                // suffix.
                stringExtraTemTaskDeadline = ("提交时限：") + (taskTaskPreTime) + ("分钟");
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The total count is read only on this branch, so Page is null-checked again; a
                // null Page yields 0.
                stringValueOfTaskTotalCount = ("剩余数量：") + ((Page != null) ? (Page.getTaskTotalCount()) : (0));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                stringValueOfCurTotalNumber = ("剩余数量：") + (taskCurTotalNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A current count of 0 with a total of 20 shows 20, while a current count of 7
                // shows 7.
                stringExtraRemainJavaLangStringIsResidueStringValueO = ((isResidue) ? (stringValueOfTaskTotalCount) : (stringValueOfCurTotalNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage gets the same drawable resource twice and 10f.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, taskImg, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689635), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689635), 10f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringExtraUserPriceJavaLangStringCurTotalNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, stringExtraTemTaskDeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, stringExtraRemainJavaLangStringIsResidueStringValueO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskName);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
