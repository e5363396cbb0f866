/*
 * Binds a StoreOrder onto a take-out pay layout, writing the order's address, contacts, name, fee
 * parts and totals into thirteen text views. setOrder stores the order, sets bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the object's
 * lock, and when any bit is set it recomputes and writes all thirteen texts at once. Eleven of
 * those views are held here and two are the parent's tvDiscount and tvPrice. Thirteen id-only
 * views go to the parent constructor without bound text.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bun.miitmdid.R;

public class FragmentTakeOutPayBindingImpl extends FragmentTakeOutPayBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot from 14 to 26. Slots 0 to 13 hold the root and the thirteen views
        // that receive text.
        sViewsWithIds.put(2131364828, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(2131363877, 16);
        sViewsWithIds.put(2131363842, 17);
        sViewsWithIds.put(2131364101, 18);
        sViewsWithIds.put(2131364485, 19);
        sViewsWithIds.put(2131364491, 20);
        sViewsWithIds.put(2131364652, 21);
        sViewsWithIds.put(2131363814, 22);
        sViewsWithIds.put(2131364727, 23);
        sViewsWithIds.put(2131364998, 24);
        sViewsWithIds.put(2131364481, 25);
        sViewsWithIds.put(2131365001, 26);
    }
    /**
     * The root is slot 0, and the eleven text fields below fill slots 1 to 11 as assigned in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    private final TextView tvDiscountAmountLabel;
    @NonNull
    private final TextView tvOriginalPrice;
    @NonNull
    private final TextView tvContacts;
    @NonNull
    private final TextView tvContactNum;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvPack;
    @NonNull
    private final TextView tvFee;
    @NonNull
    private final TextView tvMember;
    @NonNull
    private final TextView tvFirst;
    @NonNull
    private final TextView tvDiscountAmount;

    public FragmentTakeOutPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root, thirteen bound text views and thirteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentTakeOutPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 13 lands in tvDiscount, slot 12
        // in tvPrice, and the id-only slots go to the remaining views. Swapping two TextView slots
        // would still pass the casts but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag frees it once mapBindings has located the view. Each bound view is
        // handled the same way.
        this.mboundView0.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[1];
        this.tvAddress.setTag(null);
        this.tvDiscountAmountLabel = (android.widget.TextView) bindings[10];
        this.tvDiscountAmountLabel.setTag(null);
        this.tvOriginalPrice = (android.widget.TextView) bindings[11];
        this.tvOriginalPrice.setTag(null);
        this.tvContacts = (android.widget.TextView) bindings[2];
        this.tvContacts.setTag(null);
        this.tvContactNum = (android.widget.TextView) bindings[3];
        this.tvContactNum.setTag(null);
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvPack = (android.widget.TextView) bindings[5];
        this.tvPack.setTag(null);
        this.tvFee = (android.widget.TextView) bindings[6];
        this.tvFee.setTag(null);
        this.tvMember = (android.widget.TextView) bindings[7];
        this.tvMember.setTag(null);
        this.tvFirst = (android.widget.TextView) bindings[8];
        this.tvFirst.setTag(null);
        this.tvDiscountAmount = (android.widget.TextView) bindings[9];
        this.tvDiscountAmount.setTag(null);
        // The two parent-held views also receive text, so their tags are cleared like the locally
        // held ones.
        this.tvDiscount.setTag(null);
        this.tvPrice.setTag(null);
        // Ties this binding to root, so a later bind on the same view finds it.
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes every text even while no order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because executeBindings treats 0x1 and 0x2 alike
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 matches the id that setOrder passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a StoreOrder throws ClassCastException at the cast.
        if (47 == variableId) {
            setOrder((com.ixvitro.weStar.bean.StoreOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.ixvitro.weStar.bean.StoreOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // This is the only variable bit. It and the full-refresh bit 0x2 lead to the same full
            // recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // Calls made before the pass runs are merged into one executeBindings call through the
        // OR-ed bit.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setOrder during this pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.StoreOrder order = mOrder;
        java.lang.String orderGetActualJavaLangString = null;
        java.lang.String orderGetPriceJavaLangString = null;
        java.lang.String orderGetFeeJavaLangString = null;
        java.lang.String orderGetPackJavaLangString = null;
        java.lang.String orderGetFirstJavaLangString = null;
        java.lang.String orderGetDiscountJavaLangString = null;
        java.lang.String orderDiscountTotalJavaLangString = null;
        java.lang.String orderGetContactsJavaLangString = null;
        java.lang.String orderGetMemberJavaLangString = null;
        double orderGetMember = 0.0;
        double orderGetFee = 0.0;
        java.lang.String orderGetNameJavaLangString = null;
        java.lang.String orderGetPostCityCodeJavaLangString = null;
        java.lang.String orderGetContactNumJavaLangString = null;
        double orderGetPrice = 0.0;
        java.lang.String orderGetPostAddrJavaLangString = null;
        java.lang.String orderGetPostDistrictCodeJavaLangString = null;
        double orderGetPack = 0.0;
        double orderGetActual = 0.0;
        double orderGetFirst = 0.0;
        double orderGetDiscount = 0.0;

        // The total saved is member + first + discount, e.g. 3.0 + 5.0 + 2.0 gives "已优惠￥10.0".
        // The parts are added as decimals, so 0.1 + 0.2 prints as "已优惠￥0.3".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every amount stays 0.0, so the fee views show "￥0.0", tvPrice
                // shows "0.0" and the total shows "已优惠￥0.0".
                if (order != null) {
                    // read order.getActual()
                    orderGetActual = order.getActual();
                    // read order.getPrice()
                    orderGetPrice = order.getPrice();
                    // read order.getMember()
                    orderGetMember = order.getMember();
                    // read order.getPack()
                    orderGetPack = order.getPack();
                    // read order.getFee()
                    orderGetFee = order.getFee();
                    // read order.getFirst()
                    orderGetFirst = order.getFirst();
                    // read order.getDiscount()
                    orderGetDiscount = order.getDiscount();
                    // read order.getPostCityCode()
                    orderGetPostCityCodeJavaLangString = order.getPostCityCode();
                    // read order.getContacts()
                    orderGetContactsJavaLangString = order.getContacts();
                    // read order.getName()
                    orderGetNameJavaLangString = order.getName();
                    // read order.getPostDistrictCode()
                    orderGetPostDistrictCodeJavaLangString = order.getPostDistrictCode();
                    // read order.getPostAddr()
                    orderGetPostAddrJavaLangString = order.getPostAddr();
                    // read order.getContactNum()
                    orderGetContactNumJavaLangString = order.getContactNum();
                }


                // read String.valueOf(order.getActual())
                orderGetActualJavaLangString = java.lang.String.valueOf(orderGetActual);
                // read "￥" + String.valueOf(order.getPrice())
                orderGetPriceJavaLangString = "￥" + java.lang.String.valueOf(orderGetPrice);
                // read "￥" + String.valueOf(order.getFirst())
                orderGetFirstJavaLangString = "￥" + java.lang.String.valueOf(orderGetFirst);
                // read "￥" + String.valueOf(order.getMember())
                orderGetMemberJavaLangString = "￥" + java.lang.String.valueOf(orderGetMember);
                // read "￥" + String.valueOf(order.getPack())
                orderGetPackJavaLangString = "￥" + java.lang.String.valueOf(orderGetPack);
                // read (order.getPostCityCode() + order.getPostDistrictCode()) + order.getPostAddr()
                orderGetPostCityCodeJavaLangString = orderGetPostCityCodeJavaLangString + orderGetPostDistrictCodeJavaLangString + orderGetPostAddrJavaLangString;
                // read "￥" + String.valueOf(order.getDiscount())
                orderGetDiscountJavaLangString = "￥" + java.lang.String.valueOf(orderGetDiscount);
                // read "￥" + String.valueOf(order.getFee())
                orderGetFeeJavaLangString = "￥" + java.lang.String.valueOf(orderGetFee);
                // read "已优惠￥" + String.valueOf(order.getMember() + order.getFirst() + order.getDiscount())
                orderDiscountTotalJavaLangString = "已优惠￥" + java.math.BigDecimal.valueOf(orderGetMember).add(java.math.BigDecimal.valueOf(orderGetFirst)).add(java.math.BigDecimal.valueOf(orderGetDiscount)).toPlainString();
        }
        // tvAddress gets city, district and address joined with no separator, so "A", "B" and "C"
        // give "ABC". tvDiscountAmountLabel and tvDiscountAmount receive the same "￥" discount
        // string, and tvOriginalPrice gets the price with "￥". tvPrice gets getActual() without
        // the symbol, so 12.5 shows "12.5", and tvDiscount gets the summed total.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, orderGetPostCityCodeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountAmountLabel, orderGetDiscountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, orderGetPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContacts, orderGetContactsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNum, orderGetContactNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, orderGetNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPack, orderGetPackJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, orderGetFeeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMember, orderGetMemberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, orderGetFirstJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountAmount, orderGetDiscountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, orderDiscountTotalJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, orderGetActualJavaLangString);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
