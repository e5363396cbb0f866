/*
 * Fills the text views of a wallet screen from one Wallet object. setWallet, called directly or
 * through setVariable, stores the wallet and sets dirty bit 0x1. invalidateAll sets bit 0x2. Both
 * then call requestRebind, which leads to executeBindings. That pass reads and clears the flags
 * and rebuilds all six texts if either bit is set. The setters and the binding pass share the
 * dirty-flag word and touch it only inside synchronized(this).
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bun.miitmdid.R;

public class FragmentMyWalletBindingImpl extends FragmentMyWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array, here slots 7 to 17, so
        // mapBindings can place those views by id; no slot below 7 is listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364828, 7);
        sViewsWithIds.put(2131362616, 8);
        sViewsWithIds.put(2131364481, 9);
        sViewsWithIds.put(2131364675, 10);
        sViewsWithIds.put(2131364485, 11);
        sViewsWithIds.put(2131364491, 12);
        sViewsWithIds.put(2131364501, 13);
        sViewsWithIds.put(2131364860, 14);
        sViewsWithIds.put(2131364688, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(2131364101, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the withdrawable balance followed by the yuan unit.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the call-fee rebate amount after its label.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 18 slots, indexes 0 to 17, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast views go to the superclass in its parameter order. The local field count of 0
        // means no observable fields are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on each view that gets bound text are cleared once the views have
        // been mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCommission.setTag(null);
        this.tvLocalTask.setTag(null);
        this.tvTask.setTag(null);
        this.tvTotalTurnover.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then requests a first
        // pass, so the texts are filled even if setWallet is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty field starts as all ones but is replaced here from the constructor. Bit 0x1
        // marks a new wallet and bit 0x2 a full refresh.
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending 0x1. That loses nothing,
                // because 0x2 alone already falls inside the 0x3 mask that rebuilds every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 87 is handled. Its value is cast to Wallet, so an object of another type throws
        // ClassCastException, while null passes the cast and clears the wallet. Any other id
        // returns false and changes nothing.
        if (87 == variableId) {
            setWallet((com.ixvitro.weStar.bean.Wallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.ixvitro.weStar.bean.Wallet Wallet) {
        // The field is stored before the flag is set, so the pass that follows reads the new
        // wallet.
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about property 87. requestRebind schedules the pass
        // instead of binding here.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter called during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double walletTotalCallFeeRebate = 0;
        java.lang.String walletTotalCallFeeRebateJavaLangString = null;
        double walletTotalTurnover = 0;
        java.lang.String localTaskJavaLangStringWalletTotalTaskMoney = null;
        double walletSpreadMoney = 0;
        double walletWithdrawAbleBalance = 0;
        java.lang.String walletWithdrawAbleBalanceJavaLangString = null;
        double walletTotalCommission = 0;
        double walletTotalTaskMoney = 0;
        // The field is read once, so all six amounts come from the same object in this pass.
        com.ixvitro.weStar.bean.Wallet wallet = mWallet;
        java.lang.String totalTurnoverMWalletTotalTurnoverJavaLangString = null;
        java.lang.String taskMWalletTotalTaskMoneyJavaLangString = null;
        java.lang.String tvCommissionJavaLangStringWalletTotalCommission = null;

        // Both setWallet (0x1) and invalidateAll (0x2) fall inside mask 0x3, so any dirty state
        // rebuilds all six strings; flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null wallet the amounts keep their 0 defaults, so the rebate text ends in
                // "￥0.0" and the balance reads "0.0元".
                if (wallet != null) {
                    // read wallet.totalCallFeeRebate
                    walletTotalCallFeeRebate = wallet.getTotalCallFeeRebate();
                    // read wallet.totalTurnover
                    walletTotalTurnover = wallet.getTotalTurnover();
                    // read wallet.spreadMoney
                    walletSpreadMoney = wallet.getSpreadMoney();
                    // read wallet.withdrawAbleBalance
                    walletWithdrawAbleBalance = wallet.getWithdrawAbleBalance();
                    // read wallet.totalCommission
                    walletTotalCommission = wallet.getTotalCommission();
                    // read wallet.totalTaskMoney
                    walletTotalTaskMoney = wallet.getTotalTaskMoney();
                }


                // read ("话费返佣 ￥") + (wallet.totalCallFeeRebate)
                walletTotalCallFeeRebateJavaLangString = ("话费返佣 ￥") + (walletTotalCallFeeRebate);
                // read String.valueOf(wallet.totalTurnover)
                totalTurnoverMWalletTotalTurnoverJavaLangString = java.lang.String.valueOf(walletTotalTurnover);
                // read ("本地任务 ￥") + (wallet.spreadMoney)
                localTaskJavaLangStringWalletTotalTaskMoney = ("本地任务 ￥") + (walletSpreadMoney);
                // read (wallet.withdrawAbleBalance) + ("元")
                walletWithdrawAbleBalanceJavaLangString = (walletWithdrawAbleBalance) + ("元");
                // read ("营业厅 ￥") + (wallet.totalCommission)
                tvCommissionJavaLangStringWalletTotalCommission = ("营业厅 ￥") + (walletTotalCommission);
                // read ("第三方任务 ￥") + (wallet.totalTaskMoney)
                taskMWalletTotalTaskMoneyJavaLangString = ("第三方任务 ￥") + (walletTotalTaskMoney);
        }
        // Uses the same mask as the compute block, so the strings are never written while still
        // unset.
        if ((dirtyFlags & 0x3L) != 0) {

            // Concatenating a double gives its full Java text with no fixed decimals: 12.5 becomes
            // "12.5元" and 10 becomes "10.0元".
            TextViewBindingAdapter.setText(this.mboundView2, walletWithdrawAbleBalanceJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView6, walletTotalCallFeeRebateJavaLangString);
            TextViewBindingAdapter.setText(this.tvCommission, tvCommissionJavaLangStringWalletTotalCommission);
            // The local-task view is filled from spreadMoney, while tvTask below shows
            // totalTaskMoney.
            TextViewBindingAdapter.setText(this.tvLocalTask, localTaskJavaLangStringWalletTotalTaskMoney);
            TextViewBindingAdapter.setText(this.tvTask, taskMWalletTotalTaskMoneyJavaLangString);
            // The turnover has no label. Double-to-string conversion turns 1234 into "1234.0" and
            // any value of 10,000,000 or more into exponent form such as "1.0E7".
            TextViewBindingAdapter.setText(this.tvTotalTurnover, totalTurnoverMWalletTotalTurnoverJavaLangString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the Wallet object itself do not rebind; only
        // setWallet or invalidateAll do.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
