/*
 * Fills the item_sku views from a Spec. The constructor finds the eighteen views once, then calls
 * invalidateAll so the first pass binds everything. setSku and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the Spec once, and pushes its prices, num, name, img and price into the
 * views. Bit 0x1 means the Spec changed and 0x2 means a full refresh; either bit triggers the same
 * full update.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.BR;
import com.ixvitro.weStar.R;

public class ItemSkuBindingImpl extends ItemSkuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is found only by its id to a fixed slot in the bindings array. Slots
        // 0 to 5 are the views the constructor takes from layout tags, so the ids here fill slots
        // 6 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgMore, 6);
        sViewsWithIds.put(R.id.llRule, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.rlPrice, 10);
        sViewsWithIds.put(R.id.tv4, 11);
        sViewsWithIds.put(R.id.tv5, 12);
        sViewsWithIds.put(R.id.rlOriginalPrice, 13);
        sViewsWithIds.put(R.id.tv6, 14);
        sViewsWithIds.put(R.id.tv7, 15);
        sViewsWithIds.put(R.id.rlStock, 16);
        sViewsWithIds.put(R.id.tv8, 17);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 18 views, placed by the layout tags and
        // by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on the bound views once they have been found, so the binding no longer
        // occupies their tag slots.
        this.etBlock.setTag(null);
        this.etOriginalPrice.setTag(null);
        this.etPrice.setTag(null);
        this.imgThumb.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later bind or DataBindingUtil lookup on that view
        // returns it. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which loses nothing because 0x2
                // alone already refreshes every view in executeBindings.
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
        // Any other id returns false, so a caller that sets variables generically learns that this
        // layout has no such variable.
        if (BR.sku == variableId) {
            setSku((com.ixvitro.weStar.bean.Spec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSku(@Nullable com.ixvitro.weStar.bean.Spec Sku) {
        // The field is written before the dirty bit, so a bind set off by the bit reads the new
        // Spec.
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sku);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setSku that arrives while views are
        // updating sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sKuNum = null;
        boolean sKuNumIsEmpty = false;
        java.lang.String sKuImg = null;
        double sKuPrice = 0.0;
        boolean sKuPriceIsEmpty = false;
        java.lang.String sKuName = null;
        com.ixvitro.weStar.bean.Spec sku = mSku;
        java.lang.String sKuPrices = null;
        java.lang.String sKuPricesJavaLangStringEmpty = null;
        java.lang.String sKuPricesJavaLangStringEmpty1 = null;
        java.lang.String sKuPriceJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null sku the reads keep their defaults: name and img stay null, price
                // stays 0.0 and shows as "0.0", and prices and num become empty strings below.
                if (sku != null) {
                    // read sku.prices
                    sKuPrices = sku.getPrices();
                    // read sku.img
                    sKuImg = sku.getImg();
                    // read sku.num
                    sKuNum = sku.getNum();
                    // read sku.name
                    sKuName = sku.getName();
                    // read sku.price
                    sKuPrice = sku.getPrice();
                }


                // read TextUtils.isEmpty(sku.prices)
                sKuPriceIsEmpty = android.text.TextUtils.isEmpty(sKuPrices);
                // read TextUtils.isEmpty(sku.num)
                sKuNumIsEmpty = android.text.TextUtils.isEmpty(sKuNum);
                // read String.valueOf(sku.price)
                sKuPriceJavaLangString = java.lang.String.valueOf(sKuPrice);
            // Records, in the local copy of the flags only, which side of each emptiness test was
            // taken; mDirtyFlags itself is not touched here.
            if((dirtyFlags & 0x3L) != 0) {
                if(sKuPriceIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sKuNumIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(sku.prices) ? "" : sku.prices
                sKuPricesJavaLangStringEmpty = ((sKuPriceIsEmpty) ? ("") : (sKuPrices));
                // read TextUtils.isEmpty(sku.num) ? "" : sku.num
                sKuPricesJavaLangStringEmpty1 = ((sKuNumIsEmpty) ? ("") : (sKuNum));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // etBlock shows sku.num and etOriginalPrice shows sku.prices, each replaced by "" when
            // null or empty; for example, prices null and num "3" give "" and "3". etPrice gets
            // String.valueOf of the double, so 12.5 appears as "12.5" and 10 as "10.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBlock, sKuPricesJavaLangStringEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOriginalPrice, sKuPricesJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, sKuPriceJavaLangString);
            // Passes the image value, even when null, to the app's loadImage adapter together with
            // imgThumb.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgThumb, sKuImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sKuName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
