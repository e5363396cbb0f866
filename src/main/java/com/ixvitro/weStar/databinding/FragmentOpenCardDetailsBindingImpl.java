/*
 * Binds one order-info object to the text views of an order detail screen. The constructor maps
 * the inflated tree into an array of slots, passes the referenced views to the superclass, clears
 * their tags and calls invalidateAll to schedule a first pass. setOrderInfo, or setVariable with
 * id 48, stores the object and sets a dirty bit. executeBindings later takes and clears the dirty
 * bits under the instance lock and writes the order number, names, phones, address, amount and
 * button text. mDirtyFlags and mOrderInfo are the state shared between the setters and that pass.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;

public class FragmentOpenCardDetailsBindingImpl extends FragmentOpenCardDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 9 to 17 in the array from
        // mapBindings; slots 0 to 8 hold the views whose tags the constructor clears and that
        // executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_copy, 9);
        sViewsWithIds.put(R.id.tv_1_1, 10);
        sViewsWithIds.put(R.id.tv_1_2, 11);
        sViewsWithIds.put(R.id.tv_2_1, 12);
        sViewsWithIds.put(R.id.tv_2_2, 13);
        sViewsWithIds.put(R.id.tv_3_1, 14);
        sViewsWithIds.put(R.id.tv_3_2, 15);
        sViewsWithIds.put(R.id.tv_4_1, 16);
        sViewsWithIds.put(R.id.tv_4_2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * The slot count 18 must exceed the highest index used, 17 for tv_4_2.
     */
    public FragmentOpenCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOpenCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false; the casts must follow the superclass parameter order, since
        // most are TextView and a swapped slot would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Each view that receives data has its tag reset to null once it sits in its slot.
        this.btnPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvComboName.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPhone.setTag(null);
        this.tvReceiveAdd.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvReceivePhone.setTag(null);
        // Tags the root with this binding so it can be found again from the root view.
        setRootTag(root);
        // Queues the first pass, so views are filled even if no order is ever set; every text is
        // then bound from a null order.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with the single bit 0x2,
                // and because executeBindings tests with mask 0x3 that bit alone triggers a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only id accepted; any other returns false so the caller knows the value was
        // not taken, while a wrong type for 48 fails the cast.
        if (48 == variableId) {
            setOrderInfo((com.ixvitro.weStar.bean.UnicomOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable com.ixvitro.weStar.bean.UnicomOrderInfo OrderInfo) {
        // The field is assigned before the bit is set, so the pass that sees 0x1 also reads the
        // new object; the lock matches the one executeBindings uses to clear flags.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked block means a setter running during the pass
        // sets fresh bits that schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postAddr = null;
        double money = 0;
        java.lang.String contactNum = null;
        java.lang.String tvMoneyMoneyIsPaidStrPayText = null;
        java.lang.String btnPayPayText = null;
        java.lang.String tvMoneyMoneyIsPaid = null;
        java.lang.String realName = null;
        java.lang.String orderNo = null;
        com.ixvitro.weStar.bean.UnicomOrderInfo orderInfo = mOrderInfo;
        int payType = 0;
        java.lang.String tvMoneyMoneyIsPaidStr = null;
        java.lang.String phone = null;
        java.lang.String name = null;
        boolean payTypeIsPaid = false;

        // Mask 0x3 means a new order (0x1) or a full invalidate (0x2); bits 0x4 and 0x8 are added
        // only to this local copy to choose the button branch.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null order every string stays null, payType stays 0 and money 0.0, so the
                // amount reads "￥0.0" and the button takes the unpaid branch.
                if (orderInfo != null) {
                    // read orderInfo.postAddr
                    postAddr = orderInfo.getPostAddr();
                    // read orderInfo.realName
                    realName = orderInfo.getRealName();
                    // read orderInfo.name
                    name = orderInfo.getName();
                    // read orderInfo.payType
                    payType = orderInfo.getPayType();
                    // read orderInfo.contactNum
                    contactNum = orderInfo.getContactNum();
                    // read orderInfo.orderNo
                    orderNo = orderInfo.getOrderNo();
                    // read orderInfo.phone
                    phone = orderInfo.getPhone();
                    // read orderInfo.money
                    money = orderInfo.getMoney();
                }


                // read (orderInfo.payType) == (1)
                payTypeIsPaid = (payType) == (1);
                // Only payType 1 counts as paid and sets 0x8; any other value, including the 0
                // from a null order, sets 0x4, which alone builds the unpaid button text below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(payTypeIsPaid) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read String.valueOf(money)
                tvMoneyMoneyIsPaidStr = java.lang.String.valueOf(money);


                // read "￥" + String.valueOf(orderInfo.money)
                tvMoneyMoneyIsPaidStrPayText = ("\uffe5" + (tvMoneyMoneyIsPaidStr));
        }
        // The double is concatenated as String.valueOf would print it, so money 12.5 gives "￥12.5"
        // and money 10 gives "￥10.0", never "￥10".
        if ((dirtyFlags & 0x4L) != 0) {

                // read "立即支付 ￥" + orderInfo.money
                btnPayPayText = ("立即支付 \uffe5" + money);
        }
        // For payType 1 btnPayPayText is never built and stays null, but the ternary then picks
        // the paid label, so the button never receives that null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (payType) == (1) ? "支付完成" : ("立即支付 ￥"+orderInfo.money)
                tvMoneyMoneyIsPaid = ((payTypeIsPaid) ? ("支付完成") : (btnPayPayText));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight texts are written together whenever 0x3 is set, so one changed value
            // refreshes every view; nulls from a null order go straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, tvMoneyMoneyIsPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComboName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyMoneyIsPaidStrPayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveAdd, postAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, realName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceivePhone, contactNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): orderInfo.payType == 1 ? "支付完成" : "立即支付 ￥"+orderInfo.money, payType is not 1
        flag 3 (0x8L): orderInfo.payType == 1 ? "支付完成" : "立即支付 ￥"+orderInfo.money, payType is 1
    flag mapping end*/
}
