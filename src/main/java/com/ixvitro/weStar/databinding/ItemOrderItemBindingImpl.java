/*
 * Keeps an order line's views in step with three variables. Each setter ORs its own dirty bit
 * (orderNum 0x1, cart 0x2, sdf 0x4), notifies its property id and requests a rebind, while
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock and recomputes
 * only the groups that were touched. The order-number label depends on 0x9, the formatted update
 * time on 0xe, and the image, title, specs, price, discount and count on 0xa. Prices are divided
 * by 100.0 before StringFormatUtil.toTwo formats them.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.weStar.bean.Cart;

import java.text.SimpleDateFormat;

public class ItemOrderItemBindingImpl extends ItemOrderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine views by their layout tags; includes and id-mapped views are null, so no
        // view is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 llParent (root), 1 order-number text, 2 image, 3 title, 4 specs, 5
        // count, 6 update-time text, 7 price, 8 discount.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.llParent.setTag(null);
        // The base class has no fields for these two text views, so they are held privately here
        // and written only in executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValues.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can update all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0x9, 0xa and 0xe), so a full invalidation refreshes
                // every view.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49, 8 and 62 are the same ids that the three setters pass to notifyPropertyChanged; an
        // unmatched id returns false and leaves state unchanged.
        if (49 == variableId) {
            setOrderNum((String) variable);
        }
        else if (8 == variableId) {
            setCart((Cart) variable);
        }
        else if (62 == variableId) {
            setSdf((SimpleDateFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field outside the lock and ORs only its own bit inside it, so it
     * updates only the views that depend on that variable.
     */
    public void setOrderNum(@Nullable String OrderNum) {
        this.mOrderNum = OrderNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setCart(@Nullable Cart Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSdf(@Nullable SimpleDateFormat Sdf) {
        this.mSdf = Sdf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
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
            // Snapshot and clear under the lock, so a setter called during the pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderNum = mOrderNum;
        com.ixvitro.weStar.bean.Cart cart = mCart;
        java.lang.String sdfFormatCartGetUpdateTime = null;
        java.lang.String cartNumText = null;
        java.lang.String cartDiscountText = null;
        java.lang.String cartSpecs = null;
        java.lang.String cartIcon = null;
        double cartGetPrices = 0;
        java.lang.String textOString = null;
        double cartGetPrice = 0;
        java.lang.String cartName = null;
        java.lang.String textOrderNumMboundView1AndroidStringAppend = null;
        java.text.SimpleDateFormat sdf = mSdf;
        java.util.Date cartUpdateTime = null;
        int cartGetNum = 0;

        // Runs on an orderNum change or an invalidation; a null orderNum yields "单号：null" through
        // string concatenation.
        if ((dirtyFlags & 0x9L) != 0) {

                // read "单号："+orderNum
                textOrderNumMboundView1AndroidStringAppend = ("单号："+orderNum);
        }
        // The time text depends on both cart and sdf, so a change to either (0x2 or 0x4) or an
        // invalidation reformats it.
        if ((dirtyFlags & 0xeL) != 0) {


                if (cart != null) {
                    // read cart.updateTime
                    cartUpdateTime = cart.getUpdateTime();
                }
                // While sdf is null the time text stays null; cartUpdateTime stays null whenever
                // cart is null.
                if (sdf != null) {
                    // read sdf.format(cart.updateTime)
                    sdfFormatCartGetUpdateTime = sdf.format(cartUpdateTime);
                }
        }
        // Runs only for a cart change or an invalidation; changes to orderNum or sdf skip this
        // block.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null cart, the numbers stay 0 and the strings null, so the price shows
                // "￥" plus toTwo(0.0) and the count shows "×0".
                if (cart != null) {
                    // read cart.specs
                    cartSpecs = cart.getSpecs();
                    // read cart.icon
                    cartIcon = cart.getIcon();
                    // read cart.num
                    cartGetNum = cart.getNum();
                    // read cart.name
                    cartName = cart.getName();
                    // read cart.price
                    cartGetPrice = cart.getPrice();
                    // read cart.prices
                    cartGetPrices = cart.getPrices();
                }


                // read "￥"+StringFormatUtil.toTwo(cart.price/100)
                textOString = ("￥"+com.ixvitro.xinyue.utils.StringFormatUtil.toTwo((cartGetPrice/100.0)));


                // read "-￥"+StringFormatUtil.toTwo((cart.prices-cart.price)/100)
                cartDiscountText = ("-￥"+com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(((cartGetPrices-cartGetPrice) / 100.0)));


                // read "×"+(cart.num)
                cartNumText = ("×"+(String.valueOf((cartGetNum))));
        }

        // Uses the same 0xa mask as the block that computes these values, so these views are set
        // only after their values are recomputed.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imageView, cartIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, cartDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, cartNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, textOString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, cartName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValues, cartSpecs);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textOrderNumMboundView1AndroidStringAppend);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The update-time view shares the 0xe mask with its computation, so a change to sdf
            // alone still refreshes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sdfFormatCartGetUpdateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderNum
        flag 1 (0x2L): cart
        flag 2 (0x4L): sdf
        flag 3 (0x8L): null
    flag mapping end*/
}
