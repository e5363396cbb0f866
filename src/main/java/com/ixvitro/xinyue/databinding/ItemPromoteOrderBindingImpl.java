/*
 * Binds a SpotCheck item to a row made of a selection image, two text views and a review label.
 * setSpot, directly or through setVariable, stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes a snapshot of mDirtyFlags and clears it under a lock. It
 * reads isCheck, getStatus, getEvidenceTime and getWechatNo and writes the derived values to the
 * four views together. Bits 0x1 (spot changed) and 0x2 (full refresh) start a pass; the higher
 * bits are set only inside executeBindings to record which branch of each conditional was taken,
 * so later blocks compute only what that branch needs.
 */
package com.ixvitro.xinyue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;

/**
 * The layout has no observable fields, so only a new spot or invalidateAll causes a rebind.
 */
public class ItemPromoteOrderBindingImpl extends ItemPromoteOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so mapBindings finds all five views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPromoteOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a five-slot array (indexes 0 to 4) from the inflated view tree and passes it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPromoteOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; slot 1 becomes the inherited imgSelect and slot 4 becomes
        // tvReview.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag on each bound view once its slot has been resolved.
        this.imgSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReview.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even if setSpot is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-refresh bit; every 0x3
                // test in executeBindings passes on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including branch bits that a pass has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.spot is the only variable id handled here; any other id returns false, which tells
        // the caller the variable was not accepted.
        if (BR.spot == variableId) {
            setSpot((com.ixvitro.xinyue.bean.SpotCheck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpot(@Nullable com.ixvitro.xinyue.bean.SpotCheck Spot) {
        // The field is written first, and the bit is ORed under the same lock that executeBindings
        // uses to copy and clear the flags. A spot set during a pass therefore keeps its bit for
        // the next pass.
        this.mSpot = Spot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.spot);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields there is nothing to react to, so the binding never marks
        // itself dirty from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot makes the pass work on a fixed set of bits; a setSpot that arrives
            // later sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean spotCheck = false;
        boolean statusRawInt5 = false;
        int spotStatus = 0;
        java.lang.String spotEvidenceTime = null;
        java.lang.String spotWechatNo = null;
        android.graphics.drawable.Drawable checkCircleWhiteDrawable = null;
        android.graphics.drawable.Drawable shapeCircleUncheckGrayDrawable = null;
        android.graphics.drawable.Drawable imgSelectDrawable = null;
        boolean statusRawInt6 = false;
        java.lang.String tvReviewStringSpotStatus = null;
        // mSpot is read once so every read in this pass uses the same object.
        com.ixvitro.xinyue.bean.SpotCheck spot = mSpot;
        java.lang.String tvReviewStringReiview = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When spot is null the defaults stay: check false (gray unchecked drawable),
                // status 0 (neither 5 nor 6, so the label "审核通过"), and both text views receive
                // null.
                if (spot != null) {
                    // read spot.check
                    spotCheck = spot.isCheck();
                    // read spot.status
                    spotStatus = spot.getStatus();
                    // read spot.evidenceTime
                    spotEvidenceTime = spot.getEvidenceTime();
                    // read spot.wechatNo
                    spotWechatNo = spot.getWechatNo();
                }
            // Exactly one of 0x80 or 0x40 is set, so only the drawable that is needed gets loaded
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(spotCheck) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read 5 == spot.status
                statusRawInt5 = (5) == (spotStatus);
            // Status 5 sets 0x20; any other status sets 0x10, which enables the status-6 test.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusRawInt5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Drawables come from the root view's Context through ContextCompat.
        if ((dirtyFlags & 0x80L) != 0) {

                // read drawable/check_circle_white
                checkCircleWhiteDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.check_circle_white);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read drawable/shape_circle_uncheck_gray
                shapeCircleUncheckGrayDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.shape_circle_uncheck_gray);
        }

        // Runs only when the status is not 5.
        if ((dirtyFlags & 0x10L) != 0) {


                // read 6 == spot.status
                statusRawInt6 = (6) == (spotStatus);
            if((dirtyFlags & 0x10L) != 0) {
                if(statusRawInt6) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: status 6 gives "未通过"; status 2 gives "审核通过".
            if (statusRawInt6) {
                    // read "未通过"
                    tvReviewStringSpotStatus = "未通过";
            }
            else {
                    // read "审核通过"
                    tvReviewStringSpotStatus = "审核通过";
            }
        }
        // Status 5 shows "审查/提交"; then the 0x10 block never ran, and its null label is not used.
        if ((dirtyFlags & 0x3L) != 0) {

            if (statusRawInt5) {
                    // read "审查/提交"
                    tvReviewStringReiview = "审查/提交";
            }
            else {
                    // Reuses the status-6 label chosen above; for status 3, for example, this is
                    // "审核通过".
                    tvReviewStringReiview = tvReviewStringSpotStatus;
            }
        }
        // All four views are written together whenever the spot changed or a full refresh was
        // asked for.
        if ((dirtyFlags & 0x3L) != 0) {

            // Picks the drawable loaded by the 0x80 or 0x40 block; the other one is still null.
            if(spotCheck) {
                imgSelectDrawable = checkCircleWhiteDrawable;
            }
            else {
                imgSelectDrawable = shapeCircleUncheckGrayDrawable;
            }

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, imgSelectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spotWechatNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, spotEvidenceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReview, tvReviewStringReiview);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spot
        flag 1 (0x2L): null
        flag 2 (0x4L): 6 == spot.status ? "未通过" : "审核通过" false
        flag 3 (0x8L): 6 == spot.status ? "未通过" : "审核通过" true
        flag 4 (0x10L): 5 == spot.status false
        flag 5 (0x20L): 5 == spot.status true
        flag 6 (0x40L): spot.check false
        flag 7 (0x80L): spot.check true
    flag mapping end*/
}
