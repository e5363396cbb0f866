/*
 * Binds one Goods to a store list row, turning its cover image, name, price, stock, sales count
 * and evaluation count into strings written to their views. setGood or setVariable stores the
 * Goods, sets bit 0x1 and queues a rebind, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock; if either is set, it recomputes every string and writes
 * every bound view. The Goods is not observed, so changes to its fields show only after a fresh
 * setGood or invalidateAll.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;

public class ItemStoreForSalesBindingImpl extends ItemStoreForSalesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views known only by id take slots 7 to 12 of the 13-slot array; slots 0 to 6 are the
        // root and the tagged views written by executeBindings.
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.ll_modify, 8);
        sViewsWithIds.put(R.id.tv_copy_link, 9);
        sViewsWithIds.put(R.id.tv_change_stock, 10);
        sViewsWithIds.put(R.id.tv_take_down, 11);
        sViewsWithIds.put(R.id.tv_edit, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // it's mutable
    private long mDirtyFlags = -1L;

    public ItemStoreForSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemStoreForSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must line up with the base constructor's order. For example, slot 10 goes
        // to tvChangeStock and slot 9 to tvCopyLink, the reverse of their order in the id map
        // above.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        // Only the root and the six data-bound views have their tags cleared; the id-only views
        // are found by id, not by tag.
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEvaluate.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSaleNum.setTag(null);
        this.tvStock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with 0x2, which the 0x3 mask in executeBindings treats like
            // a Goods change.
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
        // Only id 26, the one setGood announces, is accepted; other ids return false and leave the
        // binding unchanged.
        if (26 == variableId) {
            setGood((com.ixvitro.weStar.bean.Goods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGood(@Nullable com.ixvitro.weStar.bean.Goods Good) {
        this.mGood = Good;
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setGood during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfGoodPrice = null;
        java.lang.String stockText = null;
        com.ixvitro.weStar.bean.Goods good = mGood;
        java.lang.String textEvaluateAppendGoodComment = null;
        java.lang.String saleText = null;
        java.lang.String stringValueOfGoodStock = null;
        java.lang.String goodStock = null;
        java.lang.Integer goodComment = null;
        java.lang.String goodCover = null;
        java.lang.String goodName = null;
        double goodPrice = 0;
        java.lang.Integer goodSaless = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null good every read is skipped. Name and cover stay null, price shows "0.0",
            // and the sales and evaluation counts unbox to 0. Stock, being a String, prints as
            // "null" after its prefix because String.valueOf(Object) renders null that way.
            if (good != null) {
                // read good.name
                goodName = good.getName();
                // read good.stock
                goodStock = good.getStock();
                // read good.saless
                goodSaless = good.getSaless();
                // read good.price
                goodPrice = good.getPrice();
                // read good.comment
                goodComment = good.getComment();
                // read good.cover
                goodCover = good.getCover();
            }


            // read String.valueOf(good.stock)
            stringValueOfGoodStock = java.lang.String.valueOf(goodStock);
            // read String.valueOf(good.price)
            stringValueOfGoodPrice = java.lang.String.valueOf(goodPrice);
            // read "库存" + String.valueOf(good.stock)
            stockText = "库存" + stringValueOfGoodStock;
            // read "销量" + String.valueOf(safeUnbox(good.saless))
            saleText = "销量" + java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(goodSaless));
            // read "评价(" + String.valueOf(safeUnbox(good.comment))
            textEvaluateAppendGoodComment = "评价(" + java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(goodComment));
            // read "评价(" + String.valueOf(safeUnbox(good.comment)) + ")"
            textEvaluateAppendGoodComment = textEvaluateAppendGoodComment + ")";
        }
        // Example: price 25.0, stock "8", saless 3 and comment 2 give "25.0", the stock prefix
        // then "8", the sales prefix then "3", and the evaluation prefix, 2 and a closing
        // parenthesis.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable is fetched twice from the root context and passed as both drawable
            // arguments, with a fixed 5f last argument; the cover string may be null.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, goodCover, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689864), 5f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluate, textEvaluateAppendGoodComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfGoodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleNum, saleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, stockText);
        }
    }
}
