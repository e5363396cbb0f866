/*
 * Fills a bank card row from a BankCard: the bank name goes to bankName and a bounty line goes to
 * tv1. setBank stores the card, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the lock, then rewrites both texts when either
 * bit is set.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.weStar.R;

public class ItemCreditCardBindingImpl extends ItemCreditCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.tvTaskBounty, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: slot 0 is the container, slot 1 bankName and slot 2 tv1, plus
        // the two id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.bankName.setTag(null);
        this.clParent.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 test, so a full invalidate rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is taken; any other id returns false.
        if (4 == variableId) {
            setBank((com.ixvitro.weStar.bean.BankCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBank(@Nullable com.ixvitro.weStar.bean.BankCard Bank) {
        this.mBank = Bank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.BankCard bank = mBank;

        java.lang.String stringFormatQiandTvTaskBountyBounty = null;
        float bountyBounty = 0;
        // This local shadows the bankName view field, which is why the view is reached through
        // this.bankName below.
        java.lang.String bankName = null;

        // A null bank leaves the bounty at 0 and the name null, giving "任务赏金：￥0.0" and a null bank
        // name text.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if (bank != null) {
                        // read bank.getBounty()
                        bountyBounty = bank.getBounty();
                        // read bank.getBankName()
                        bankName = bank.getBankName();
                    }
                }



                // read "任务赏金：￥" + bank.getBounty()
                stringFormatQiandTvTaskBountyBounty = "任务赏金：￥" + bountyBounty;
        }
        // The bounty line appends the float to "任务赏金：￥", so a bounty of 5 shows "任务赏金：￥5.0". That
        // line is written to tv1.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, bankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, stringFormatQiandTvTaskBountyBounty);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since no local observable fields were registered.
        return false;
    }
}
