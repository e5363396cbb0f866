/*
 * Fills one member product item: the cover goes into the shop logo image, and the title, market
 * price and sale price go into three text views. setProduct stores the product, marks bit 0x1 and
 * requests a rebind. executeBindings takes and clears the mask under the lock and rewrites all
 * four views when either bit is set. The constructor ends with invalidateAll, so a first pass runs
 * before any product is given.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMemberProductBindingImpl extends ItemMemberProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 hold views with no bound value and are found by id; tv2 gets slot 5 and
        // tv1 gets slot 6.
        sViewsWithIds.put(2131364485, 5);
        sViewsWithIds.put(2131364481, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMemberProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, bound views at 1 to 4 and the id-mapped views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMemberProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views that receive bound values; tv1 and tv2 are not touched.
        this.imgShopLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full refresh. It shares the 0x3 mask with the product bit, so
                // both cases rewrite the same views.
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
        // Any id other than this one is rejected with false and leaves the binding unchanged.
        if (57 == variableId) {
            setProduct((com.ixvitro.weStar.bean.MemberProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ixvitro.weStar.bean.MemberProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the id that setVariable accepts, so observers of that property see this change.
        notifyPropertyChanged(57);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask inside one lock means a setProduct call made during the
            // pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String staticStringToTwoProductSalePrice = null;
        java.lang.String mProductMarketPriceAndroidStringStaticStringToTwoProductMarketPrice = null;
        com.ixvitro.weStar.bean.MemberProduct product = mProduct;
        double salePriceProduct = 0.0;
        java.lang.String title = null;
        double marketPriceProduct = 0.0;
        java.lang.String cover = null;

        // A null product leaves both prices at 0.0 and the title and cover null, so both prices
        // are still formatted from 0.0. Only the market price gets the currency sign in front; the
        // sale price is shown as toTwo returns it.
        if ((dirtyFlags & 0x3L) != 0) {


                if (product != null) {
                    // read product.salePrice
                    salePriceProduct = product.getSalePrice();
                    // read product.title
                    title = product.getTitle();
                    // read product.cover
                    cover = product.getCover();
                    // read product.marketPrice
                    marketPriceProduct = product.getMarketPrice();
                }


                // read StringFormatUtil.toTwo(product.salePrice)
                staticStringToTwoProductSalePrice = com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(salePriceProduct);
                // read ("￥") + (StringFormatUtil.toTwo(product.marketPrice))
                mProductMarketPriceAndroidStringStaticStringToTwoProductMarketPrice = ("￥") + (com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(marketPriceProduct));
        }
        // Writes the four bound views together whenever either bit is set. The logo is loaded
        // through a project helper that takes only the view and the cover value.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgShopLogo, cover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, mProductMarketPriceAndroidStringStaticStringToTwoProductMarketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, staticStringToTwoProductSalePrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
