/*
 * Binds one Spec held in mSku to an item card, writing its number, pack price, price, thumbnail
 * and name into views found by mapBindings. Setting the Spec through setSku or setVariable, or
 * calling invalidateAll, records a bit in mDirtyFlags and queues a rebind. executeBindings then
 * takes and clears those bits under the instance lock. It pushes fresh values to the views only
 * when the Spec bit or the invalidate bit is set. No field of the Spec is observed, so a change
 * inside it shows only after the Spec is set again or everything is invalidated.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSkuTakeOutBindingImpl extends ItemSkuTakeOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout view ids to slots 6 to 17 of the bindings array; slots 0 to 5 hold the views
        // that carry binding expressions and are found by their layout tags instead.
        sViewsWithIds.put(2131362651, 6);
        sViewsWithIds.put(2131363867, 7);
        sViewsWithIds.put(2131364485, 8);
        sViewsWithIds.put(2131364491, 9);
        sViewsWithIds.put(2131364152, 10);
        sViewsWithIds.put(2131364501, 11);
        sViewsWithIds.put(2131364505, 12);
        sViewsWithIds.put(2131364148, 13);
        sViewsWithIds.put(2131364508, 14);
        sViewsWithIds.put(2131364511, 15);
        sViewsWithIds.put(2131364163, 16);
        sViewsWithIds.put(2131364512, 17);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The TextView in slot 1 that shows the Spec name; unlike the other bound views it is kept
     * here rather than passed to the base constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    // it's mutable
    private long mDirtyFlags = -1L;

    public ItemSkuTakeOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 given to mapBindings is the slot count, so every index from 0 to 17 that the
        // private constructor reads must stay in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemSkuTakeOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, and the argument order must follow the base
        // constructor's parameters; a wrong index or order throws ClassCastException or wires the
        // wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
        );
        // Clears the tags mapBindings relied on, so these views carry no leftover binding tag.
        this.etBlock.setTag(null);
        this.etPackPrice.setTag(null);
        this.etPrice.setTag(null);
        this.imgThumb.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The starting value of -1 sets every bit, so
            // hasPendingBindings is true from construction; here it is replaced by the single bit
            // 0x2, which executeBindings treats like a Spec change.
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
        // Only id 68, the same id setSku announces, is accepted; any other id returns false and
        // changes nothing.
        if (68 == variableId) {
            setSku((com.ixvitro.weStar.bean.Spec) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSku(@Nullable com.ixvitro.weStar.bean.Spec Sku) {
        this.mSku = Sku;
        synchronized (this) {
            // Bit 0x1 marks the Spec as changed; notifyPropertyChanged then tells listeners before
            // the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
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
            // Reading and zeroing the flags in one locked step means a setter called during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skuGetNum = null;
        java.lang.String skuNumString = null;
        com.ixvitro.weStar.bean.Spec sku = mSku;
        java.lang.String stringValueOfSkuGetPrice = null;
        double skuPrice = 0;
        java.lang.String skuImg = null;
        boolean skuNumEmpty = false;
        java.lang.String skuGetPack = null;
        boolean skuGetPackEmpty = false;
        java.lang.String skuName = null;

        // Either bit of 0x3 (Spec set or invalidateAll) recomputes every value. When sku is null
        // the defaults give an empty number, a pack of "0", a price of "0.0", and null image and
        // name.
        if ((dirtyFlags & 0x3L) != 0) {



            if (sku != null) {
                // read sku.num
                skuGetNum = sku.getNum();
                // read sku.price
                skuPrice = sku.getPrice();
                // read sku.img
                skuImg = sku.getImg();
                // read sku.name
                skuName = sku.getName();
                // read sku.pack
                skuGetPack = sku.getPack();
            }


            // read TextUtils.isEmpty(sku.num)
            skuNumEmpty = android.text.TextUtils.isEmpty(skuGetNum);
            // read String.valueOf(sku.price)
            stringValueOfSkuGetPrice = java.lang.String.valueOf(skuPrice);
            // read TextUtils.isEmpty(sku.pack)
            skuGetPackEmpty = android.text.TextUtils.isEmpty(skuGetPack);
            if((dirtyFlags & 0x3L) != 0) {
                if(skuNumEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(skuGetPackEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a num of null or "" shows as empty text, and a pack of null or "" shows as "0".
        // A price of 12.5 becomes "12.5" and 10 becomes "10.0" through String.valueOf(double).
        if ((dirtyFlags & 0x3L) != 0) {

            // read TextUtils.isEmpty(sku.num) ? "" : sku.num
            skuNumString = skuNumEmpty ? "" : skuGetNum;
            // read TextUtils.isEmpty(sku.pack) ? "0" : sku.pack
            skuGetPack = skuGetPackEmpty ? "0" : skuGetPack;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only on a dirty pass, so a rebind with no bits set leaves them
            // untouched; loadImage receives the raw img string, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBlock, skuNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPackPrice, skuGetPack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, stringValueOfSkuGetPrice);
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgThumb, skuImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skuName);
        }
    }
}
