/*
 * Draws the pay confirm dialog's two selection marks from the pay type. setPayType and
 * invalidateAll set bits in mDirtyFlags under the object lock and ask for a rebind;
 * executeBindings later takes and clears those bits in one locked step, unboxes the type and puts
 * the selected or unselected drawable into each of the two image views. The constructor maps ten
 * views, hands seven to the base class, keeps the root and the two marks itself, then forces a
 * first bind.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;

/**
 * Binding for fragment_pay_confirm_dialog, in the binding compiler's form: the mark of the WeChat row
 * shows for payType 0 (or none yet), the mark of the Alipay row for payType 1.
 */
public class FragmentPayConfirmDialogBindingImpl extends FragmentPayConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are absent because those views
     * are found through the binding tags the layout gives them, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.tvPhoneBill, 6);
        sViewsWithIds.put(R.id.rlWx, 7);
        sViewsWithIds.put(R.id.rlZfb, 8);
        sViewsWithIds.put(R.id.btnPayConfirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentPayConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the size of the bindings array, slots 0 through 9, and must cover every index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPayConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange has no
        // cases; slots are passed in the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Forces the first bind so both marks show before setPayType is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is set; executeBindings masks with 0x3, so this bit
                // alone redraws both marks.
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
        // 53 is the same id setPayType sends to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (53 == variableId) {
            // Throws ClassCastException if something other than an Integer is passed for this id.
            setPayType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayType(@Nullable java.lang.Integer PayType) {
        this.mPayType = PayType;
        // Marks payType dirty; the bits are read and cleared only inside the same lock in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding first, then schedules the view update instead of
        // running it now.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases because the constructor registered zero local fields, so nothing here reports a
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setPayType arriving during this bind
            // sets fresh bits and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both marks are computed from the same value.
        java.lang.Integer payType = mPayType;
        int payTypeInt = 0;
        android.graphics.drawable.Drawable wxMark = null;
        android.graphics.drawable.Drawable zfbMark = null;

        // Either bit passes the mask, as does the initial all-ones value. Example: payType 1 gives
        // payTypeInt 1, so mboundView1 gets bg_pay_unselect and mboundView2 gets
        // ic_pay_type_selected; null unboxes to 0 and selects the first mark.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(payType)
                payTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(payType);
                // read payType == 0 ? @mipmap/ic_pay_type_selected : @drawable/bg_pay_unselect
                wxMark = ((payTypeInt == 0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.mipmap.ic_pay_type_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_pay_unselect)));
                // read payType == 1 ? @mipmap/ic_pay_type_selected : @drawable/bg_pay_unselect
                zfbMark = ((payTypeInt == 1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.mipmap.ic_pay_type_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_pay_unselect)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images are set in the same step, so at most one mark shows selected; a value
            // other than 0 or 1 leaves both unselected.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, wxMark);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, zfbMark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: payType
        0x2L: invalidateAll
    flag mapping end*/
}
