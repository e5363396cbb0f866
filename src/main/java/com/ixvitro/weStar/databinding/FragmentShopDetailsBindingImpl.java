/*
 * Connects the detail layout to an Option and a MemberShopPresenter. setPresenter records bit 0x1,
 * setOption records 0x2, and invalidateAll records 0x4. executeBindings refreshes the difference
 * text on 0x2 or 0x4, and attaches the click listeners only on 0x4. Clicks on imgBack and imgCart
 * go through two callback listeners that call _internalCallbackOnClick with source ids 1 and 2.
 * That method reads the presenter at click time, so swapping the presenter needs no listener
 * change, and bit 0x1 by itself updates no view.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShopDetailsBindingImpl extends FragmentShopDetailsBinding implements com.ixvitro.weStar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen ids map to slots 4 to 18; slots 0 to 3 (root, imgBack, imgCart, mboundView3) are
        // not listed and have their tags cleared in the constructor instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362295, 4);
        sViewsWithIds.put(2131362083, 5);
        sViewsWithIds.put(2131362271, 6);
        sViewsWithIds.put(2131362106, 7);
        sViewsWithIds.put(2131364808, 8);
        sViewsWithIds.put(2131364101, 9);
        sViewsWithIds.put(2131364375, 10);
        sViewsWithIds.put(2131362254, 11);
        sViewsWithIds.put(2131364778, 12);
        sViewsWithIds.put(2131362670, 13);
        sViewsWithIds.put(2131363842, 14);
        sViewsWithIds.put(2131364571, 15);
        sViewsWithIds.put(2131364785, 16);
        sViewsWithIds.put(2131364525, 17);
        sViewsWithIds.put(2131363843, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentShopDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 covers slots 0 through 18, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not by index: imgBack takes slot 1,
        // imgCart slot 2, and the status text slot 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        this.imgBack.setTag(null);
        this.imgCart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup by view finds it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, distinct from the presenter bit 0x1 and the option
                // bit 0x2, so the first pass both sets text and attaches listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type for id 55 or 46 throws ClassCastException at the cast; null is
        // accepted for both.
        boolean variableSet = true;
        // 55 is the presenter variable id, 46 the option variable id
        if (55 == variableId) {
            setPresenter((com.ixvitro.weStar.presenter.MemberShopPresenter) variable);
        }
        else if (46 == variableId) {
            setOption((com.ixvitro.weStar.bean.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvitro.weStar.presenter.MemberShopPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the bit is set; no step in executeBindings tests 0x1, because the click
            // callbacks read mPresenter when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.ixvitro.weStar.bean.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x2 is covered by mask 0x6, so a new option recomputes the difference text on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock the setters use means a change made during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.Option option = mOption;
        double optionSale_priceOptionMarket_priceDouble0 = 0.0;
        double optionMarket_priceDouble = 0.0;
        java.lang.String optionMarket_priceDoubleStringFormatUtilToTwoDoubleValueOf1006PriceOptionSale_priceDiscountString = null;
        double optionSale_priceDouble = 0.0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With option null both prices stay 0.0, so the text becomes the fixed prefix
                // followed by toTwo(0.0).
                if (option != null) {
                    // read option.market_price
                    optionMarket_priceDouble = option.getMarket_price();
                    // read option.sale_price
                    optionSale_priceDouble = option.getSale_price();
                }


                // read option.market_price / 100.0 - option.sale_price / 100.0
                optionSale_priceOptionMarket_priceDouble0 = (optionMarket_priceDouble / 100.0) - (optionSale_priceDouble / 100.0);
            // read StringFormatUtil.toTwo(option.market_price / 100.0 - option.sale_price / 100.0)
            optionMarket_priceDoubleStringFormatUtilToTwoDoubleValueOf1006PriceOptionSale_priceDiscountString = com.ixvitro.xinyue.utils.StringFormatUtil.toTwo(optionSale_priceOptionMarket_priceDouble0);


            // A fixed one-character prefix is added in front; string concatenation turns a null
            // result from toTwo into the text null rather than throwing.
            optionMarket_priceDoubleStringFormatUtilToTwoDoubleValueOf1006PriceOptionSale_priceDiscountString = ("\u7701"+(optionMarket_priceDoubleStringFormatUtilToTwoDoubleValueOf1006PriceOptionSale_priceDiscountString));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh (bit 0x4), which the constructor's
            // invalidateAll guarantees for the first pass.
            this.imgBack.setOnClickListener(mCallback15);
            this.imgCart.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the assignment when the text is unchanged,
            // avoiding needless relayout when the same option is set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, optionMarket_priceDoubleStringFormatUtilToTwoDoubleValueOf1006PriceOptionSale_priceDiscountString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixvitro.weStar.presenter.MemberShopPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source id 1 comes from imgBack and 2 from imgCart; any other id does nothing, and a null
        // presenter turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toShopCart(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass was given 0), so no field change can
        // require a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
