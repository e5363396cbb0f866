/*
 * Binds one nullable FaceStatus onto a screen with a title, a next button and two image views.
 * setFaceStatus and setVariable store the value and raise dirty bit 0x1, and invalidateAll raises
 * 0x2. Each of these asks for a rebind, after which executeBindings takes and clears the bits,
 * derives the texts and image sources, and writes them to the views. Every method here reads or
 * writes mDirtyFlags only while synchronized on the binding.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentIdCardCertificationBindingImpl extends FragmentIdCardCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by binding tag and go to slots 5 and 6
        // of the bindings array, which become the two LinearLayout fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363844, 5);
        sViewsWithIds.put(2131364125, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIdCardCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIdCardCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read. The two layouts found by id have no such
        // tag, so they are skipped, and setRootTag then ties this binding to the root.
        this.btnNext.setTag(null);
        this.imgIdBack.setTag(null);
        this.imgIdFront.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the variable even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is handled; a value that is not a FaceStatus fails the cast with
        // ClassCastException, and any other id returns false with nothing changed.
        if (24 == variableId) {
            setFaceStatus((com.ixvitro.xinyue.bean.FaceStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceStatus(@Nullable com.ixvitro.xinyue.bean.FaceStatus FaceStatus) {
        // Views change only when executeBindings later reads the field, not during this call.
        this.mFaceStatus = FaceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            // Copying and clearing together under the lock means a setter that runs during this
            // pass raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.xinyue.bean.FaceStatus faceStatus = mFaceStatus;
        java.lang.String titlePrefix = null;
        java.lang.String faceStatusLegalName = null;
        java.lang.String faceStatusLegalCardBack = null;
        java.lang.String faceStatusLegalCardFront = null;
        java.lang.String tvTitleText = null;
        int faceStatusFaceStatus = 0;
        boolean faceStatusIsOne = false;
        java.lang.String btnNextText = null;

        // Mask 0x3 covers the variable bit and the full-rebind bit; when neither is set, the views
        // keep what they already show.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null FaceStatus, the strings stay null and the status stays 0. The button
                // then gets the second label, and Java concatenation makes the title the prefix,
                // then the text null, then ")"; a legal name of ABC gives the prefix, ABC and ")".
                if (faceStatus != null) {
                    // read faceStatus.legalCardBack
                    faceStatusLegalCardBack = faceStatus.getLegalCardBack();
                    // read faceStatus.faceStatus
                    faceStatusFaceStatus = faceStatus.getFaceStatus();
                    // read faceStatus.legalName
                    faceStatusLegalName = faceStatus.getLegalName();
                    // read faceStatus.legalCardFront
                    faceStatusLegalCardFront = faceStatus.getLegalCardFront();
                }


                // read (faceStatus.faceStatus) == (1)
                faceStatusIsOne = (faceStatusFaceStatus)  ==  (1);
                // read "法人认证(" + (faceStatus.legalName)
                titlePrefix = "法人认证(" + faceStatusLegalName;
                if((dirtyFlags & 0x3L) != 0) {
                    if(faceStatusIsOne) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read "法人认证(" + (faceStatus.legalName) + ")"
                tvTitleText = titlePrefix + ")";
            // Example: a status of 1 picks the first label; 0, 2 or a null FaceStatus picks the
            // second.
            btnNextText = (faceStatusIsOne) ? ("下一步  入驻协议") : ("下一步  人脸活体认证");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, btnNextText);
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgIdBack, faceStatusLegalCardBack);
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgIdFront, faceStatusLegalCardFront);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
