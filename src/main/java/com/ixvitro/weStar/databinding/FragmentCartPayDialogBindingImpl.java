/*
 * Drives two image views in the payment dialog from one nullable Integer, payType. setPayType, or
 * setVariable with id 53, stores the value, sets bit 0x1 and requests a rebind. When bit 0x1 or
 * 0x2 is set, executeBindings compares payType with 0 and gives mboundView1 and mboundView2
 * opposite drawables from the same pair. The constructor maps nine slots, keeps the three unnamed
 * views as private fields, and calls invalidateAll so the first pass always runs.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.weStar.R;

public class FragmentCartPayDialogBindingImpl extends FragmentCartPayDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 8 hold the named views passed to the superclass constructor. Slots 0 to 2 are
        // the root and the two image views kept here, and they have no entry in this table.
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.ll_pay_type, 5);
        sViewsWithIds.put(R.id.rl_wx, 6);
        sViewsWithIds.put(R.id.rl_zfb, 7);
        sViewsWithIds.put(R.id.btn_pay_confirm, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentCartPayDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array. The casts below read every index from 0 to 8, so
        // the slot numbers in sViewsWithIds must stay below 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCartPayDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so executeBindings draws both images even if setPayType is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag set with 0x2. That bit alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so the binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 is handled, and the value is cast to Integer. Any other id returns false and
        // changes nothing.
        if (53 == variableId) {
            setPayType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayType(@Nullable java.lang.Integer PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            // ORed, so a full invalidation that is still pending is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 53, the id setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setPayType that races with this pass
            // re-marks bit 0x1 and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer payType = mPayType;
        android.graphics.drawable.Drawable imgType0SelModelView1DrawableAndroidDrawableImgPaySelectColorImgType0SelModelView1DrawableAndroidDrawableImgSelect = null;
        android.graphics.drawable.Drawable javaLangIntegerImgType1SelModelView2DrawableAndroidDrawableImgSelectColorJavaLangIntegerImgType1SelModelView2DrawableAndroidDrawableImgPaySelect = null;

        // Only bit 0x1 (payType set) and bit 0x2 (full invalidation) trigger the work. With
        // neither set, both images keep what they show.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (payType) == (0)
                boolean payTypeImgType0 = (androidx.databinding.ViewDataBinding.safeUnbox(payType)) == (0);
            // safeUnbox maps null to 0, so a null payType counts as type 0. Example: 0 or null
            // gives mboundView1 the first drawable of the pair and mboundView2 the second. Any
            // other value, such as 1, swaps them, so exactly one view shows each drawable.
            if((dirtyFlags & 0x3L) != 0) {
                if(payTypeImgType0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // pick mboundView1's drawable from (payType) == (0)
                imgType0SelModelView1DrawableAndroidDrawableImgPaySelectColorImgType0SelModelView1DrawableAndroidDrawableImgSelect = ((payTypeImgType0) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689651)) : (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131232082)));
                // pick mboundView2's drawable from (payType) == (0), the other way round
                javaLangIntegerImgType1SelModelView2DrawableAndroidDrawableImgSelectColorJavaLangIntegerImgType1SelModelView2DrawableAndroidDrawableImgPaySelect = ((payTypeImgType0) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131232082)) : (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689651)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images are set in the same pass, so after any rebind they show different
            // drawables.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, imgType0SelModelView1DrawableAndroidDrawableImgPaySelectColorImgType0SelModelView1DrawableAndroidDrawableImgSelect);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, javaLangIntegerImgType1SelModelView2DrawableAndroidDrawableImgSelectColorJavaLangIntegerImgType1SelModelView2DrawableAndroidDrawableImgPaySelect);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local observable fields are registered, so there is nothing to handle here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payType
        flag 1 (0x2L): null
        flag 2 (0x4L): (payType) == (0) is false
        flag 3 (0x8L): (payType) == (0) is true
        flag 4 (0x10L): (payType) == (0) is false
        flag 5 (0x20L): (payType) == (0) is true
    flag mapping end*/
}
