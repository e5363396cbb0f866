/*
 * Fills the certification result screen from one FaceStatus value. Three image views get images
 * loaded from its string fields, each with a fixed drawable, and three EditTexts get its name and
 * code strings. setFaceStatus, or setVariable with id 24, stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the six getters in one pass and pushes the results
 * to the views. The constructor maps ten slots and calls invalidateAll, so the views are filled on
 * the first pass, with nulls if no value has been set.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.weStar.R;

public class FragmentCertificationSuccessBindingImpl extends FragmentCertificationSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 7 to 9 appear here. Slots 0 to 6 hold the root, the three images and the
        // three EditTexts, and they are not listed in this table.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_info, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;

    public FragmentCertificationSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array, and indexes 0 to 9 are all read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCertificationSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The three image views are bound views, so their tags are cleared along with the private
        // views below.
        this.imgBusinessLicense.setTag(null);
        this.imgIdBack.setTag(null);
        this.imgIdFront.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills every view.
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
                // Starts true because the field begins as all ones, and stays true until
                // executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is handled, with a cast to FaceStatus. Other ids return false and nothing
        // changes.
        if (24 == variableId) {
            setFaceStatus((com.ixvitro.xinyue.bean.FaceStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFaceStatus(@Nullable com.ixvitro.xinyue.bean.FaceStatus FaceStatus) {
        this.mFaceStatus = FaceStatus;
        synchronized(this) {
            // ORed so an outstanding full invalidation survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 24 before scheduling the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks its bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every view in this pass uses the same FaceStatus instance.
        com.ixvitro.xinyue.bean.FaceStatus faceStatus = mFaceStatus;
        java.lang.String faceStatusCreditCode = null;
        java.lang.String faceStatusLegalCardBack = null;
        java.lang.String faceStatusLegalCardFront = null;
        java.lang.String faceStatusBizLicense = null;
        java.lang.String faceStatusEntName = null;
        java.lang.String faceStatusLegalName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null faceStatus all six strings stay null. The EditTexts then receive
                // null text, and loadImage receives a null string for every image.
                if (faceStatus != null) {
                    // read faceStatus.creditCode
                    faceStatusCreditCode = faceStatus.getCreditCode();
                    // read faceStatus.bizLicense
                    faceStatusBizLicense = faceStatus.getBizLicense();
                    // read faceStatus.legalName
                    faceStatusLegalName = faceStatus.getLegalName();
                    // read faceStatus.legalCardFront
                    faceStatusLegalCardFront = faceStatus.getLegalCardFront();
                    // read faceStatus.entName
                    faceStatusEntName = faceStatus.getEntName();
                    // read faceStatus.legalCardBack
                    faceStatusLegalCardBack = faceStatus.getLegalCardBack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image view gets its own resource drawable, passed as both drawable arguments of
            // loadImage. bizLicense goes to the license image and the two card strings go to the
            // back and front images.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgBusinessLicense, faceStatusBizLicense, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689577), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689577));
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgIdBack, faceStatusLegalCardBack, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689620), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689620));
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgIdFront, faceStatusLegalCardFront, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689621), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689621));
            // Slot 2 shows entName, slot 3 shows legalName and slot 4 shows creditCode. Reordering
            // these lines changes which field appears in which EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, faceStatusEntName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, faceStatusLegalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, faceStatusCreditCode);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
