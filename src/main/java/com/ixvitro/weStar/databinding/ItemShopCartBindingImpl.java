/*
 * Fills one shop-cart item view from a CartData and a SimpleDateFormat, using a bit mask to record
 * which inputs changed. The setters and invalidateAll set bits and request a rebind.
 * executeBindings then takes a snapshot of the bits and clears them, derives display values from
 * the cart, and writes only the groups of views whose inputs changed. The views and the flag field
 * are owned by this instance, and the flag field is only read or written under its lock.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

public class ItemShopCartBindingImpl extends ItemShopCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids belong to views that have no expressions; mapBindings places them in slots 8,
        // 9 and 10 after the eight tagged views in slots 0 to 7, which is why the array size is
        // 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364481, 8);
        sViewsWithIds.put(2131364812, 9);
        sViewsWithIds.put(2131364521, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated tree once and returns the views indexed by slot; the private
     * constructor then casts each slot to its field.
     */
    public ItemShopCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShopCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, matching onFieldChange, which never reacts to
        // field changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags on the bound views are cleared once they have been matched, so the same
        // views are not mapped again.
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMoney.setTag(null);
        this.tvShop.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every bound view even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 0x4, the invalidate-all bit; the masks 0x5 and 0x7 in
     * executeBindings both include it, so every bound view gets rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Dispatches a variable id to its typed setter: 8 is the cart and 66 the date format; any
     * other id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setCart((com.ixvitro.weStar.bean.CartData) variable);
        }
        else if (66 == variableId) {
            setSimpleDateFormat((java.text.SimpleDateFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before requesting a rebind, so a pass that is already running
     * keeps the bit for the next pass instead of losing it.
     */
    @Override
    public void setCart(@Nullable com.ixvitro.weStar.bean.CartData Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2; because 0x2 is outside the 0x5 mask, a format change alone refreshes only the
     * date text and leaves the other cart views untouched.
     */
    @Override
    public void setSimpleDateFormat(@Nullable java.text.SimpleDateFormat SimpleDateFormat) {
        this.mSimpleDateFormat = SimpleDateFormat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the mask and zeroes it inside the lock, so changes that arrive during this pass
        // raise new bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String cartSpecs = null;
        boolean cartCheck = false;
        com.ixvitro.weStar.bean.CartData cart = mCart;
        java.lang.String cartIcon = null;
        java.util.Date cartUpdateTime = null;
        java.lang.String stringFormatUtilToTwoCartPriceDiv100 = null;
        int cartNum = 0;
        android.graphics.drawable.Drawable tvShopAndroidDrawableCartCheckDrawableDrawableDrawable = null;
        double cartPrice = 0.0;
        java.lang.String cartName = null;
        android.graphics.drawable.Drawable cartCheckDrawable = null;
        java.lang.String cartNumInt = null;
        java.lang.String simpleDateFormatFormatCartUpdateTime = null;
        java.text.SimpleDateFormat simpleDateFormat = mSimpleDateFormat;

        // Any set bit passes 0x7. For example, after only setSimpleDateFormat the snapshot is 0x2:
        // the cart fields are skipped, while the update time is still read and formatted.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null cart, the defaults stay in place: count 0 shows as "0", price
                    // 0.0 is passed as 0.0, and check false selects the unchecked drawable.
                    if (cart != null) {
                        // read cart.specs
                        cartSpecs = cart.getSpecs();
                        // read cart.check
                        cartCheck = cart.isCheck();
                        // read cart.icon
                        cartIcon = cart.getIcon();
                        // read cart.num
                        cartNum = cart.getNum();
                        // read cart.name
                        cartName = cart.getName();
                        // read cart.price
                        cartPrice = cart.getPrice();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(cartCheck) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // checked or unchecked icon depending on cart.check
                    cartCheckDrawable = ((cartCheck) ? (ContextCompat.getDrawable(getRoot().getContext(), 2131689585)) : (ContextCompat.getDrawable(getRoot().getContext(), 2131689694)));
                    // read String.valueOf(cart.num)
                    cartNumInt = java.lang.String.valueOf(cartNum);
                    // read StringFormatUtil.toTwo(cart.price / 100.0)
                    stringFormatUtilToTwoCartPriceDiv100 = com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(cartPrice / 100.0);
                }
                    // The update time is read here under the wider mask, so the date text can be
                    // rebuilt on a format change even when the cart fields were not read.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(cart != null) {
                            // read cart.updateTime
                            cartUpdateTime = cart.getUpdateTime();
                        }
                    }


                tvShopAndroidDrawableCartCheckDrawableDrawableDrawable = cartCheckDrawable;

                    // The date text is only produced when a formatter is set; otherwise it stays
                    // null and the date view is cleared.
                    if (simpleDateFormat!= null) {
                        // read simpleDateFormat.format(cart.updateTime)
                        simpleDateFormatFormatCartUpdateTime = simpleDateFormat.format(cartUpdateTime);
                    }
        }

        // Cart-derived views are written only when the cart or the invalidate-all bit is set,
        // which avoids reloading the image on a change that only affects the date format.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, cartIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cartSpecs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cartNumInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, stringFormatUtilToTwoCartPriceDiv100);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvShop, tvShopAndroidDrawableCartCheckDrawableDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, cartName);
        }
        // Written on every non-empty pass, because the date text depends on both the cart and the
        // formatter.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, simpleDateFormatFormatCartUpdateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
