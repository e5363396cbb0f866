/*
 * Turns the status Integer into the text and text color of one TextView. The values -1, 0 and 1
 * each get their own outcome, and every other value shares a fourth. setStatus sets bit 0x1 and
 * requests a rebind. executeBindings works on a local copy of the flags, and the higher bits on
 * that copy only record which branches apply.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeui.R;

public class HeaderMomentSettleBindingImpl extends HeaderMomentSettleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public HeaderMomentSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the RelativeLayout root and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderMomentSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlSettle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that the final apply step checks, so it forces a
                // full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 72 is accepted; any other id returns false, and a non-Integer value fails the
        // cast.
        if (72 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer status = mStatus;
        int safeUnboxStatus = 0;
        boolean statusEqMinus1 = false;
        boolean statusEq0 = false;
        int textColor = 0;
        java.lang.String reviewText = null;
        java.lang.String text = null;

        // safeUnbox turns a null status into 0, so null is shown exactly like status 0.
        if ((dirtyFlags & 0x3L) != 0) {

                safeUnboxStatus = ViewDataBinding.safeUnbox(status);

                statusEqMinus1 = safeUnboxStatus == -1;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x200L/0x800L: not yet applied; 0x100L/0x400L: text and color depend on the review state
                if(statusEqMinus1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x500 combines the two bits set just above only when status is not -1, so the -1 case
        // skips the checks for 0.
        if ((dirtyFlags & 0x500L) != 0) {

                safeUnboxStatus = ViewDataBinding.safeUnbox(status);

                statusEq0 = safeUnboxStatus == 0;
            if((dirtyFlags & 0x100L) != 0) {
                if(statusEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(statusEq0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                // For status 0 the color comes from a numeric resource id. Any other status except
                // -1 uses R.color.red from the imported R class.
                textColor = ContextCompat.getColor(getRoot().getContext(), statusEq0 ? 2131100243 : R.color.red);
            }
        }
        // Sets the color for -1 from another resource id. The else branch only zeroes a value that
        // the final apply step then skips.
        if ((dirtyFlags & 0x3L) != 0) {
            if (statusEqMinus1) {
                textColor = ContextCompat.getColor(getRoot().getContext(), 2131099869);
            }
        }
        else {
            textColor = 0;
        }
        // 0x4 is set only when status is neither -1 nor 0. Value 1 picks the first label of the
        // pair, and any other value, such as 2 or -5, picks the second.
        if ((dirtyFlags & 0x4L) != 0) {
            boolean statusEq1 = safeUnboxStatus == 1;
            if((dirtyFlags & 0x4L) != 0) {
                if(statusEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            reviewText = statusEq1 ? "审核成功" : "审核失败，重新提交";
        }
        // Without 0x100, which means status is -1, reviewText is cleared because the -1 literal
        // replaces it below.
        if ((dirtyFlags & 0x100L) != 0) {
            if (statusEq0) {
                reviewText = "审核中";
            }
        }
        else {
            reviewText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: -1 shows the prompt literal, null or 0 shows the label set in the
            // 0x100 step, and 3 shows the second label of the pair in red.
            text = statusEqMinus1 ? "点击入驻" : reviewText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Color and text are both applied only when the status bit or the full-refresh bit was
            // dirty.
            this.mboundView1.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so only setStatus triggers a
        // rebind.
        return false;
    }
    // dirty flag
    // 0x1L: status, 0x2L: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
