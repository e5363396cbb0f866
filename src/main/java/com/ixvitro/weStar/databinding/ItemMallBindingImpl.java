/*
 * Fills one goods list item: the cover image goes into the logo, and the name, payment and price
 * go into three text views. setGood stores the goods object, marks bit 0x1 and requests a rebind.
 * executeBindings takes and clears the mask under the lock and rewrites all four views when either
 * bit is set. The constructor ends with invalidateAll, so a first pass runs even before any goods
 * object is given.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMallBindingImpl extends ItemMallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 hold views with no bound value and are found by id; tvType, tv1 and tv2
        // come from these slots.
        sViewsWithIds.put(2131364842, 5);
        sViewsWithIds.put(2131364481, 6);
        sViewsWithIds.put(2131364485, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, bound views at 1 to 4 and the id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on views that receive bound values; tvType, tv1 and tv2 get no values
        // and keep theirs.
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full refresh. Both bits fall in the single 0x3 mask, so a
                // full refresh and a new goods object do the same work.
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
        // Only this id is accepted. Any other id leaves the binding untouched and returns false.
        if (26 == variableId) {
            setGood((com.ixvitro.weStar.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGood(@Nullable com.ixvitro.weStar.bean.Goods Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, then requests the rebind.
        notifyPropertyChanged(26);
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
            // Copies and clears the mask under the lock, so a setGood call made during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double priceGood = 0.0;
        com.ixvitro.weStar.bean.Goods good = mGood;
        java.lang.String stringValueOfPriceGood = null;
        java.lang.String payment = null;
        java.lang.String name = null;
        java.lang.String cover = null;

        // With a null goods object the price stays 0.0 and the strings stay null. Java string
        // joining then turns the null parts into "null". Example: a price of 12 is stored as a
        // double, so String.valueOf gives "12.0".
        if ((dirtyFlags & 0x3L) != 0) {


                if (good != null) {
                    // read good.price
                    priceGood = good.getPrice();
                    // read good.name
                    name = good.getName();
                    // read good.payment
                    payment = good.getPayment();
                    // read good.cover
                    cover = good.getCover();
                }


                // read String.valueOf(good.price)
                stringValueOfPriceGood = java.lang.String.valueOf(priceGood);
                // read ("                  ") + (name)
                name = ("                  ") + (name);
                // read ("￥") + (good.payment)
                payment = ("￥") + (payment);
        }
        // The name is shown after the fixed run of spaces prepended above. The logo is loaded
        // through a project helper that takes only the view and the cover value.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, cover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, payment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfPriceGood);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): null
    flag mapping end*/
}
