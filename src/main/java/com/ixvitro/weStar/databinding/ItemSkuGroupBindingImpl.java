/*
 * Fills the item_sku_group layout from a GoodsSpec; the only bound value is its gname, shown in
 * mboundView1. The constructor finds the eighteen views, clears the tags on the root and on
 * mboundView1, registers itself on the root and calls invalidateAll. setGoodSpace and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and, when 0x1 or 0x2 is set, writes the name text.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.BR;
import com.ixvitro.weStar.R;

public class ItemSkuGroupBindingImpl extends ItemSkuGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 17 come from ids. Slot 0 is the root and slot 1 is the text view without an
        // id; both are found by their layout tags.
        sViewsWithIds.put(R.id.llRule, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.tv3, 4);
        sViewsWithIds.put(R.id.imgThumb, 5);
        sViewsWithIds.put(R.id.rlPrice, 6);
        sViewsWithIds.put(R.id.tv4, 7);
        sViewsWithIds.put(R.id.tv5, 8);
        sViewsWithIds.put(R.id.etPrice, 9);
        sViewsWithIds.put(R.id.rlOriginalPrice, 10);
        sViewsWithIds.put(R.id.tv6, 11);
        sViewsWithIds.put(R.id.tv7, 12);
        sViewsWithIds.put(R.id.etOriginalPrice, 13);
        sViewsWithIds.put(R.id.rlStock, 14);
        sViewsWithIds.put(R.id.tv8, 15);
        sViewsWithIds.put(R.id.etBlock, 16);
        sViewsWithIds.put(R.id.tvCheckMore, 17);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSkuGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSkuGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.llSkuGroup.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaching the binding to root lets bind or DataBindingUtil find this instance later
        // instead of building another one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. It overwrites rather than ORs, which still covers a
                // pending 0x1 because both bits take the same path.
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
        // Returns false for every id except BR.goodSpace.
        if (BR.goodSpace == variableId) {
            setGoodSpace((com.ixvitro.weStar.bean.GoodsSpec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodSpace(@Nullable com.ixvitro.weStar.bean.GoodsSpec GoodSpace) {
        this.mGoodSpace = GoodSpace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodSpace);
        // notifyPropertyChanged tells listeners on this binding about BR.goodSpace, and
        // requestRebind schedules executeBindings rather than running it now.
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
            // Reading and clearing the flags in one locked block means a setGoodSpace that lands
            // during the bind sets a new bit and is bound again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodSpaceGname = null;
        com.ixvitro.weStar.bean.GoodsSpec goodSpace = mGoodSpace;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null goodSpace leaves goodSpaceGname null, so the text view is given null. A
                // GoodsSpec whose gname is "Color" shows "Color".
                if (goodSpace != null) {
                    // read goodSpace.gname
                    goodSpaceGname = goodSpace.getGname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodSpaceGname);
        }
    }
    /**
     * The constructor replaces this initial value with 0x2 before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
