/*
 * Fills one take-out goods item view from a Goods object. setGood sets bit 0x1 and invalidateAll
 * replaces the mask with 0x2, and each of them requests a rebind. executeBindings takes a snapshot
 * of the mask and clears it. When either bit is set, it reads the goods, derives the price and
 * sales strings, and writes the cover image, name, price and sales views together.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

public class ItemShopTakeOutBindingImpl extends ItemShopTakeOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views with ids but no expressions are placed in slots 5 to 7, after the tagged
        // views in 0 to 4, giving the 8 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364603, 5);
        sViewsWithIds.put(2131364481, 6);
        sViewsWithIds.put(2131362604, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShopTakeOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShopTakeOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count; the goods is not observed for field changes, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSales.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show default values even when no goods has been set.
        invalidateAll();
    }

    /**
     * Bit 0x2 is the invalidate-all bit; it falls inside the 0x3 mask, so every bound view is
     * rewritten.
     */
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

    /**
     * Only variable id 26, the goods, is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setGood((com.ixvitro.weStar.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The dirty bit is set under the lock before rebind is requested, so a pass already in
     * progress cannot clear it unseen.
     */
    @Override
    public void setGood(@Nullable com.ixvitro.weStar.bean.Goods Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask inside the lock, so updates made during binding schedule
        // another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        double goodPrice = 0.0;
        java.lang.String goodName = null;
        java.lang.String stringValueOfGoodPrice = null;
        com.ixvitro.weStar.bean.Goods good = mGood;
        java.lang.Object goodSales = null;
        java.lang.String goodSalesText = null;
        java.lang.String goodCover = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null goods the defaults remain: the name and cover are null and the price
                // is 0.0.
                if (good != null) {
                    // read good.price
                    goodPrice = good.getPrice();
                    // read good.name
                    goodName = good.getName();
                    // read good.sales
                    goodSales = good.getSales();
                    // read good.cover
                    goodCover = good.getCover();
                }
                    // read String.valueOf(good.price)
                    stringValueOfGoodPrice = java.lang.String.valueOf(goodPrice);


                    // read ("月销" + good.sales)
                    goodSalesText = ("月销" + goodSales);
        }

        // The cover is loaded by passing the same drawable resource for both drawable arguments
        // and 5 as a float; the name, price and sales are set as text, all in one group.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, goodCover, ContextCompat.getDrawable(getRoot().getContext(), 2131689864), ContextCompat.getDrawable(getRoot().getContext(), 2131689864), (float) 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfGoodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, goodSalesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
