/*
 * Drives a loading dialog's confirm button, progress bar and two text views from one nullable
 * Boolean. setIsLoad stores it, sets bit 0x1 and requests a rebind, and invalidateAll resets the
 * flags to 0x2. executeBindings snapshots and clears the flags, unboxes the value and, when either
 * bit is set, applies the enabled state and three visibilities together.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentApkLoadDialogBindingImpl extends FragmentApkLoadDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids looked up by mapBindings; values are the slots 5 to 7 those views
        // fill.
        sViewsWithIds.put(2131362693, 5);
        sViewsWithIds.put(2131364950, 6);
        sViewsWithIds.put(2131362159, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentApkLoadDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentApkLoadDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the views taken from slots 0 to 4; slots 5 to 7 came through
        // sViewsWithIds.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvContent.setTag(null);
        this.tvPercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; that bit alone passes the 0x3 check, so a dropped 0x1
                // loses nothing.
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
        // Only id 36, the id setIsLoad reports, is handled; other ids return false and leave the
        // state untouched.
        if (36 == variableId) {
            setIsLoad((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoad(@Nullable java.lang.Boolean IsLoad) {
        // Null is accepted here and read as false at the next pass.
        this.mIsLoad = IsLoad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock so a setIsLoad during the pass sets a fresh bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoad = mIsLoad;
        boolean isLoadEnable = false;
        int isLoadViewINVISIBLEViewVISIBLE = 0;
        int isLoadVisibleGoneView8View0Percent = 0;
        boolean iSloadIsLoad = false;

        // Example: isLoad null unboxes to false, so confirm is enabled, tvContent VISIBLE and the
        // progress bar and percent GONE; isLoad true disables confirm, makes tvContent INVISIBLE
        // so it keeps its space, and shows the progress bar and percent.
        if ((dirtyFlags & 0x3L) != 0) {



                // read iSload = isLoad
                iSloadIsLoad = androidx.databinding.ViewDataBinding.safeUnbox(isLoad);


                // read !iSload
                isLoadEnable = !iSloadIsLoad;


                // read iSload ? View.INVISIBLE : View.VISIBLE
                isLoadViewINVISIBLEViewVISIBLE = (((iSloadIsLoad) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));


                // read iSload ? View.VISIBLE : View.GONE
                isLoadVisibleGoneView8View0Percent = (((iSloadIsLoad) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnConfirm.setEnabled(isLoadEnable);
            // The progress bar and percent text share one visibility value, so they show and hide
            // together.
            this.progressbar.setVisibility(isLoadVisibleGoneView8View0Percent);
            this.tvContent.setVisibility(isLoadViewINVISIBLEViewVISIBLE);
            this.tvPercent.setVisibility(isLoadVisibleGoneView8View0Percent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
