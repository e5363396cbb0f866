/*
 * Fills a form from one nullable FaceStatus: an image from its bizLicense value, three EditTexts
 * from the entName, legalName and creditCode values, and tvIndustry from the industryName or a
 * fixed placeholder. setFaceStatus stores the object, sets bit 0x1 and requests a rebind;
 * invalidateAll resets the flags to 0x2. executeBindings snapshots and clears the flags, uses
 * branch bits to decide which getters to call, then writes all five views in one step.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBusinessLicenseBindingImpl extends FragmentBusinessLicenseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids found by mapBindings; values are slots 6 to 9.
        sViewsWithIds.put(2131364828, 6);
        sViewsWithIds.put(2131364138, 7);
        sViewsWithIds.put(2131363855, 8);
        sViewsWithIds.put(2131362144, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;

    public FragmentBusinessLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9; the EditTexts in slots 3 to 5 stay in private fields, not in
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the views from slots 0 to 5 only; slots 6 to 9 were found by id.
        this.imgBusinessLicense.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.tvIndustry.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24, the id setFaceStatus reports, is handled; other ids return false and change
        // nothing.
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
        // Accepts null, which the next pass turns into null text values and the placeholder
        // industry text.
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
        // Snapshot and clear under one lock, so a setFaceStatus during this pass leads to a
        // further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.xinyue.bean.FaceStatus faceStatus = mFaceStatus;
        java.lang.String faceStatusCreditCode = null;
        java.lang.String faceStatusBizLicense = null;
        java.lang.String faceStatusEntName = null;
        java.lang.String faceStatusLegalName = null;
        java.lang.String faceStatusIndustryName = null;
        java.lang.String faceStatusIndustryNameText = null;
        boolean faceStatusIndustryNameNotEmpty = false;
        boolean faceStatusJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read faceStatus == null
                faceStatusJavaLangObjectNull = (faceStatus) == (null);
            // A null object adds 0x10, which nothing below tests; a present one adds 0x20, which
            // lets the industry name be read. The four values set next are all null when the
            // object is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(faceStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read faceStatus == null ? null : faceStatus.creditCode
                faceStatusCreditCode = ((faceStatusJavaLangObjectNull) ? (null) : (faceStatus.getCreditCode()));


                // read faceStatus == null ? null : faceStatus.bizLicense
                faceStatusBizLicense = ((faceStatusJavaLangObjectNull) ? (null) : (faceStatus.getBizLicense()));


                // read faceStatus == null ? null : faceStatus.legalName
                faceStatusLegalName = ((faceStatusJavaLangObjectNull) ? (null) : (faceStatus.getLegalName()));


                // read faceStatus == null ? null : faceStatus.entName
                faceStatusEntName = ((faceStatusJavaLangObjectNull) ? (null) : (faceStatus.getEntName()));
        }
        // TextUtils.isEmpty treats null and the empty string alike, so a missing industry name
        // counts as empty.
        if ((dirtyFlags & 0x20L) != 0) {

                if (faceStatus != null) {
                    // read faceStatus.industryName
                    faceStatusIndustryName = faceStatus.getIndustryName();
                }


                // read !TextUtils.isEmpty(faceStatus.industryName)
                faceStatusIndustryNameNotEmpty = !android.text.TextUtils.isEmpty(faceStatusIndustryName);
        }
        // When the object is null the not-empty flag is forced false; then 0x8 marks that the real
        // name is shown and 0x4 that the placeholder is.
        if ((dirtyFlags & 0x3L) != 0) {

                // read faceStatus != null && !TextUtils.isEmpty(faceStatus.industryName)
                if (faceStatusJavaLangObjectNull) {
                    faceStatusIndustryNameNotEmpty = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(faceStatusIndustryNameNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
                // With neither 0x1 nor 0x2 set no view is written, so this value is never used.
                faceStatusIndustryNameNotEmpty = false;
        }
        // Reads the industry name again for the branch where it is shown.
        if ((dirtyFlags & 0x8L) != 0) {

                if (faceStatus != null) {
                    // read faceStatus.industryName
                    faceStatusIndustryName = faceStatus.getIndustryName();
                }
        }
        // Example: an object whose industry name is empty gets 0x20, isEmpty returns true, 0x4 is
        // set and tvIndustry shows the placeholder; a null object reaches the same placeholder
        // through the forced false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read industry name is set ? faceStatus.industryName : "请选择"
                faceStatusIndustryNameText = ((faceStatusIndustryNameNotEmpty) ? (faceStatusIndustryName) : ("请选择"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image call gets the bizLicense value, null with no object, and the same drawable
            // twice, each fetched from the root's context on every pass.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgBusinessLicense, faceStatusBizLicense, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689577), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689577));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, faceStatusEntName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, faceStatusLegalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, faceStatusCreditCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustry, faceStatusIndustryNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
