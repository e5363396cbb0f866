/*
 * Keeps a recharge option's views in step with its checked flag. setIsChecked sets dirty bit 0x2
 * and requests a rebind, and invalidateAll sets 0x4. When either bit passes the 0x6 mask,
 * executeBindings shows or hides two views together. setBill stores mBill without touching the
 * dirty bits or requesting a rebind, and executeBindings does not read it. tvPrice is found
 * through its view id rather than a layout tag.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.weStar.R;
import com.ixvitro.weStar.bean.BillRecharge;

public class ItemPhoneBillRechargeBindingImpl extends ItemPhoneBillRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.tvPrice is registered to slot 3, so mapBindings places that view in slot 3 of the
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPrice, 3);
    }
    // views
    @NonNull
    private final View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemPhoneBillRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 a plain View, 2 an ImageView and 3 tvPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPhoneBillRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.clParent.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass applies visibility even if
        // setIsChecked is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x6 mask, so an invalidation reapplies the visibility.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 routes to setBill and 35 to setIsChecked; any other id returns false and leaves state
        // unchanged.
        if (6 == variableId) {
            setBill((BillRecharge) variable);
        }
        else if (35 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBill(@Nullable BillRecharge Bill) {
        // Only assigns the field; no dirty bit, notification or rebind follows, so the views stay
        // as they are.
        this.mBill = Bill;
    }
    public void setIsChecked(@Nullable Boolean IsChecked) {
        // Written outside the lock; only the dirty bit is synchronized, and the views change on
        // the next executeBindings.
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
            // Snapshot and clear under the lock, so a setIsChecked call during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChecked = mIsChecked;
        boolean isCheckedSafeUnbox = false;
        int isCheckedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                isCheckedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
            if((dirtyFlags & 0x6L) != 0) {
                if(isCheckedSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isChecked ? View.VISIBLE : View.INVISIBLE
                isCheckedViewVISIBLEViewINVISIBLE = ((isCheckedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views always receive the same visibility value.
            this.mboundView1.setVisibility(isCheckedViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(isCheckedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bill
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): null
        flag 3 (0x8L): isChecked ? View.VISIBLE : View.INVISIBLE == false
        flag 4 (0x10L): isChecked ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}
