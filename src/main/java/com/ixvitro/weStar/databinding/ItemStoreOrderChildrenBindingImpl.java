/*
 * Fills one product line of a store order from an OrderItem: cover image, spec name, quantity,
 * price and which action labels are visible. setOrder stores the item and sets bit 0x1;
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under a lock and, when either
 * is set, reads every item field once and writes every view together. The state field picks which
 * action label shows, and the after-sales label also depends on the separate status field.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStoreOrderChildrenBindingImpl extends ItemStoreOrderChildrenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; every named view carries a binding tag, so the root and nine
        // views fill slots 0 to 9.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStoreOrderChildrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStoreOrderChildrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow tag order, not argument order: imgLogo is 1, name 2, quantity 3, price 4,
        // to-pay 5, received 6, evaluate 7, more-order 8 and after-sales 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAfterSales.setTag(null);
        this.tvMoreOrder.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        this.tvReceived.setTag(null);
        this.tvToEvaluate.setTag(null);
        this.tvToPay.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes every view even if setOrder is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 47 is the only variable id accepted here; any other id returns false.
        if (47 == variableId) {
            setOrder((com.ixvitro.weStar.bean.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.ixvitro.weStar.bean.OrderItem Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means edits inside an OrderItem after setOrder do not refresh the views
        // until setOrder is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs during this pass sets fresh bits after the clear and so schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.OrderItem order = mOrder;
        java.lang.String orderGetSpecsName = null;
        java.lang.String orderGetCover = null;
        java.lang.String orderNumText = null;
        java.lang.String orderPriceText = null;
        double orderGetPrice = 0;
        int orderGetNum = 0;
        int orderGetState = 0;
        boolean orderStateType1 = false;
        boolean orderStateType2 = false;
        boolean orderStateType3 = false;
        boolean orderStateType4 = false;
        boolean afterSalesVisible = false;
        int tvMoreOrderVisibility = 0;
        int tvToEvaluateVisibility = 0;
        int tvReceivedVisibility = 0;
        int tvToPayVisibility = 0;
        int tvAfterSalesVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null order keeps the defaults: price 0 gives ￥0.0, num 0 gives ×0, and state 0
            // hides every state-driven label.
            if (order != null) {
                // read order.price
                orderGetPrice = order.getPrice();
                // read order.cover
                orderGetCover = order.getCover();
                // read order.specsName
                orderGetSpecsName = order.getSpecsName();
                // read order.num
                orderGetNum = order.getNum();
                // read order.state
                orderGetState = order.getState();
            }
            // read ("￥") + (order.price)
            orderPriceText = ("￥") + (orderGetPrice);

            // At most one of these is true, so at most one of to-pay, received, evaluate and
            // more-order shows; more-order uses INVISIBLE and keeps its space, the others use
            // GONE.
            orderStateType4 = (orderGetState) == (4);
            orderStateType3 = (orderGetState) == (3);
            orderStateType2 = (orderGetState) == (2);
            orderStateType1 = (orderGetState) == (1);

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderStateType4 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderStateType3 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderStateType2 ? 0x80L : 0x40L;
            }
            // Of the bits set here only 0x10, meaning state is not 3, is read later, to gate the
            // status check for after-sales.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderStateType3) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderStateType1 ? 0x8L : 0x4L;
            }

            // read ("×") + (String.valueOf(order.num))
            orderNumText = ("×") + (java.lang.String.valueOf(orderGetNum));

            tvMoreOrderVisibility = (orderStateType4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            tvToEvaluateVisibility = (orderStateType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            tvReceivedVisibility = (orderStateType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            tvToPayVisibility = (orderStateType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // after-sales is shown when order.state is 3, otherwise when order.status is 4
        if ((dirtyFlags & 0x10L) != 0 && ((order != null) ? order.getStatus() : 0) == 4) {
            afterSalesVisible = true;
        }
        // State 3 shows after-sales whatever the status; state 2 with status 4 shows it beside the
        // received label; a null order reads status 0 and hides it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderStateType3) {
                afterSalesVisible = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= afterSalesVisible ? 0x2000L : 0x1000L;
            }
            tvAfterSalesVisibility = (afterSalesVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover string, the same drawable resource in both drawable arguments, and 5.0f go
            // to loadImage.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, orderGetCover, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), 5.0f);
            this.tvAfterSales.setVisibility(tvAfterSalesVisibility);
            this.tvMoreOrder.setVisibility(tvMoreOrderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, orderGetSpecsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, orderNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, orderPriceText);
            this.tvReceived.setVisibility(tvReceivedVisibility);
            this.tvToEvaluate.setVisibility(tvToEvaluateVisibility);
            this.tvToPay.setVisibility(tvToPayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
