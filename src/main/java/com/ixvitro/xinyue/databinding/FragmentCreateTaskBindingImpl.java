/*
 * Turns the unit money, coupon and title values into text on three TextViews. tvSpendMoney shows
 * the unit money with a currency sign, tvMoney shows unit money minus coupon, and tvTitle shows
 * the title. Each setter except setPosition raises its own bit in mDirtyFlags (0x2, 0x4, 0x8) and
 * requests a rebind, and invalidateAll raises 0x10. executeBindings reads and clears the bits
 * under the lock, then updates only the views whose inputs are among the changed bits.
 */
package com.ixvitro.xinyue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.utils.StringFormatUtil;

public class FragmentCreateTaskBindingImpl extends FragmentCreateTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id sit at slots 4 to 12; slots 0 to 3 hold the root and the three text
        // views written by executeBindings.
        sViewsWithIds.put(R.id.rvTaskTitle, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.tvCoupon, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tvSpendProtocol, 9);
        sViewsWithIds.put(R.id.tvPromoteProtocol, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tvCreate, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCreateTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into 13 slots whose indices must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three text views bound to data get their tags reset.
        this.tvMoney.setTag(null);
        this.tvSpendMoney.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is included in every mask that executeBindings
                // tests, so it updates all three text views.
                mDirtyFlags = 0x10L;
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
        // Maps a BR id to its typed setter; unknown ids return false, and a value of the wrong
        // type throws ClassCastException on the cast.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.unitMoney == variableId) {
            setUnitMoney((java.lang.Double) variable);
        }
        else if (BR.coupon == variableId) {
            setCoupon((java.lang.Double) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // Stores the value only, with no dirty bit, no property notification and no rebind;
        // executeBindings never reads mPosition.
        this.mPosition = Position;
    }
    public void setUnitMoney(@Nullable Double UnitMoney) {
        this.mUnitMoney = UnitMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that unitMoney changed, then schedules executeBindings.
        notifyPropertyChanged(BR.unitMoney);
        super.requestRebind();
    }
    public void setCoupon(@Nullable Double Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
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
            // Snapshot and clear the flags together so that a setter running during this pass
            // queues another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double unitMoney = mUnitMoney;
        java.lang.Double coupon = mCoupon;
        java.lang.String title = mTitle;
        double unitMoneyValue = 0;
        double couponValue = 0;
        java.lang.String tvSpendMoneyText = null;
        java.lang.String tvMoneyText = null;

        // 0x16 covers unitMoney, coupon and the full-refresh bit, which are the inputs of tvMoney;
        // a null unitMoney or coupon counts as 0, so unitMoney 10.0 with a null coupon leaves
        // 10.0.
        if ((dirtyFlags & 0x16L) != 0) {

                    // read (unitMoney) != null ? (unitMoney).doubleValue() : 0
                    unitMoneyValue = (unitMoney) != null ? (unitMoney) : 0;
                    // read (coupon) != null ? (coupon).doubleValue() : 0
                    couponValue = (coupon) != null ? (coupon) : 0;

            // The spend text depends on unitMoney alone, so mask 0x12 skips it when only the
            // coupon changed, and tvSpendMoney then keeps its current text.
            if ((dirtyFlags & 0x12L) != 0) {

                        tvSpendMoneyText = "￥" + StringFormatUtil.toTwo((unitMoneyValue));
            }

                    // amount left to pay after the coupon
                    tvMoneyText = StringFormatUtil.toTwo(unitMoneyValue - couponValue);
        }
        // Example: unitMoney 12.5 and coupon 2.5 give StringFormatUtil.toTwo(10.0) for tvMoney; a
        // coupon larger than the unit money passes a negative number to toTwo.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpendMoney, tvSpendMoneyText);
        }
        // 0x18 joins the title bit with the full-refresh bit, so a title change alone writes only
        // tvTitle.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): unitMoney
        flag 2 (0x4L): coupon
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
