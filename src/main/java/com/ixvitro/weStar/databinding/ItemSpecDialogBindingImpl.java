/*
 * Binds a Spec (cart) and a Boolean (check) to a selectable item. The Spec fills the logo, name
 * and price, and check picks the root background drawable and whether the ImageView in slot 4 is
 * shown. Each setter sets its own bit in mDirtyFlags (0x1 cart, 0x2 check) and invalidateAll sets
 * 0x4. executeBindings snapshots and clears these bits, then recomputes and writes only the group
 * whose bit, or the invalidate bit, is set. Neither object is observed, so edits inside the Spec
 * show only after it is set again.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;

public class ItemSpecDialogBindingImpl extends ItemSpecDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only view known just by id, tv_1, lands in slot 5 of the six-slot bindings array;
        // slots 0 to 4 are the tagged views.
        sViewsWithIds.put(R.id.tv_1, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    // it's mutable
    private long mDirtyFlags = -1L;

    public ItemSpecDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSpecDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: slot 1 is the logo, slot 5 the id-only
        // TextView, and slots 2 and 3 the name and price.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting value -1 with bit 0x4, which both masks 0x5 and 0x6 include,
            // so a full pass updates every view.
            mDirtyFlags = 0x4L;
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
        // Ids 8 and 10 match what setCart and setCheck announce. A value of the wrong type makes
        // the cast throw ClassCastException, and unknown ids return false.
        if (8 == variableId) {
            setCart((com.ixvitro.weStar.bean.Spec) variable);
        } else if (10 == variableId) {
            setCheck((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCart(@Nullable com.ixvitro.weStar.bean.Spec Cart) {
        this.mCart = Cart;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setCheck(@Nullable Boolean Check) {
        this.mCheck = Check;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // A locked snapshot-and-clear lets a setter that runs during binding queue its bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.Spec cart = mCart;
        java.lang.String cartImg = null;
        java.lang.Boolean check = mCheck;
        int checkVisible8Visible0 = 0;
        java.lang.String stringValueOfCartPrice = null;
        java.lang.String cartName = null;
        double cartPrice = 0;
        android.graphics.drawable.Drawable checkBooleanParent = null;

        // Mask 0x5 covers cart or invalidate. Example: calling only setCheck gives flags 0x2; 0x2
        // & 0x5 is 0, so the Spec views are left alone, while 0x2 & 0x6 is 2 and the check views
        // are rebound.
        if ((dirtyFlags & 0x5L) != 0) {



                // read cart
                if (cart != null) {
                    // read cart name
                    cartName = cart.getName();
            // read cart img
            cartImg = cart.getImg();
                    // read cart price
                    cartPrice = cart.getPrice();
                }


                // read String.valueOf(cart.price)
                stringValueOfCartPrice = java.lang.String.valueOf(cartPrice);
        }
        // A null check unboxes to false through safeUnbox, giving GONE and the second drawable,
        // the same as an explicit false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read check
                boolean checkBoolean = androidx.databinding.ViewDataBinding.safeUnbox(check);
            if((dirtyFlags & 0x6L) != 0) {
                if(checkBoolean) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // read check ? View.VISIBLE : View.GONE
                checkVisible8Visible0 = checkBoolean ? android.view.View.VISIBLE : android.view.View.GONE;


            // read check ? checked background : unchecked background
            checkBooleanParent = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), checkBoolean ? 2131232143 : 2131232203);
        }
        // With a null cart the name and image stay null and the price text becomes "0.0".
        if ((dirtyFlags & 0x5L) != 0) {

            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, cartImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cartName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfCartPrice);
        }
        // The drawable is fetched from the root's context on every such pass and set as the root
        // background, together with the slot 4 visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, checkBooleanParent);
            this.mboundView4.setVisibility(checkVisible8Visible0);
        }
    }
}
