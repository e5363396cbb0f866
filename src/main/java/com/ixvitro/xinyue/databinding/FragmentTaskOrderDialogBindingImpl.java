/*
 * Turns a TaskOrder into six lines of dialog text: the explanation as given, and five money lines
 * that each join a fixed label to StringFormatUtil.toTwo of one amount. setOrder stores the order
 * and requests a rebind. executeBindings reads the order once and writes every text view whenever
 * the order bit or the full-rebind bit is set. The amounts are shown as the order carries them;
 * nothing here checks that the total, discount and amount due agree.
 */
package com.ixvitro.xinyue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;

/**
 * Binds the unpaid task order: explanation, unit price and count, total, discount, amount due and the balance it is paid from.
 */
public class FragmentTaskOrderDialogBindingImpl extends FragmentTaskOrderDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle and tvPay carry no expression and are found by id in slots 7 and 8; slots 1 to 6
        // hold the text views bound below.
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvPay, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentTaskOrderDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the six bound texts at 1 to 6, and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTaskOrderDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed before slot 7 because the base constructor takes tvPay first, then
        // tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the mask 0x3 in executeBindings covers it, so all
                // six texts are rewritten.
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
        // Any id other than order is refused with false; a value that is not a TaskOrder fails the
        // cast.
        if (BR.order == variableId) {
            setOrder((com.ixvitro.xinyue.bean.TaskOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.ixvitro.xinyue.bean.TaskOrder Order) {
        // Stores the order, raises bit 0x1 under the lock, notifies BR.order, then requests the
        // rebind.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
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
            // Taking and clearing the bits in one locked step lets a setOrder that arrives
            // mid-bind schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.xinyue.bean.TaskOrder order = mOrder;
        // These defaults stay in place when the order is null, so the money lines then format 0.0
        // and the count shows 0.
        java.lang.String orderExplain = null;
        int orderNum = 0;
        double orderUnitPrice = 0.0;
        double orderTotalPrice = 0.0;
        double orderDiscountPrice = 0.0;
        double orderMoney = 0.0;
        double orderBalance = 0.0;
        java.lang.String unitText = null;
        java.lang.String totalText = null;
        java.lang.String discountText = null;
        java.lang.String moneyText = null;
        java.lang.String balanceText = null;

        // 0x3 joins the order bit 0x1 and the full-rebind bit 0x2; no other bit exists, so any
        // pending change rebuilds every line.
        if ((dirtyFlags & 0x3L) != 0) {

                if (order != null) {
                    // read order.explain
                    orderExplain = order.getExplain();
                    // read order.num
                    orderNum = order.getNum();
                    // read order.unitPrice
                    orderUnitPrice = order.getUnitPrice();
                    // read order.totalPrice
                    orderTotalPrice = order.getTotalPrice();
                    // read order.discountPrice
                    orderDiscountPrice = order.getDiscountPrice();
                    // read order.money
                    orderMoney = order.getMoney();
                    // read order.balance
                    orderBalance = order.getBalance();
                }

                // read "单价：￥" + StringFormatUtil.toTwo(order.unitPrice) + " × " + order.num
                unitText = "\u5355\u4ef7\uff1a\uffe5" + com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(orderUnitPrice) + " \u00d7 " + orderNum;
                // read "合计：￥" + StringFormatUtil.toTwo(order.totalPrice)
                totalText = "\u5408\u8ba1\uff1a\uffe5" + com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(orderTotalPrice);
                // read "优惠：-￥" + StringFormatUtil.toTwo(order.discountPrice)
                discountText = "\u4f18\u60e0\uff1a-\uffe5" + com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(orderDiscountPrice);
                // read "实付：￥" + StringFormatUtil.toTwo(order.money)
                moneyText = "\u5b9e\u4ed8\uff1a\uffe5" + com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(orderMoney);
                // read "账户余额：￥" + StringFormatUtil.toTwo(order.balance)
                balanceText = "\u8d26\u6237\u4f59\u989d\uff1a\uffe5" + com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(orderBalance);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderExplain);
            // The unit line is the label, toTwo of the unit price, " × ", then the raw count; for
            // unitPrice 1.5 and num 4 it reads label + toTwo(1.5) + " × 4".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalText);
            // The discount label already holds a minus sign before the currency sign, so a
            // positive discountPrice is shown as a deduction.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, discountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, moneyText);
            // The balance line shows the account balance as the order carries it, with no
            // arithmetic applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, balanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
