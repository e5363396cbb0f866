/*
 * Binds a FaceStatus value to a layout with three ImageViews and three EditTexts: the images get
 * sources from its card-front, card-back and license fields, and the text fields show its entName,
 * legalName and creditCode. setFaceStatus and invalidateAll each raise a bit in mDirtyFlags and
 * ask for a rebind. executeBindings later reads and clears those bits under the lock, then writes
 * the views when bit 0x1 or 0x2 is present. The constructor ends with invalidateAll so that the
 * first pass fills every view even before any FaceStatus is set.
 */
package com.ixvitro.xinyue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class FragmentCertificationResultBindingImpl extends FragmentCertificationResultBinding {

    /**
     * Null because the layout includes no other binding layouts; it is passed to mapBindings
     * together with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the three views found by id sit at slots 7
        // to 9, after slots 0 to 6, which hold the root and the views bound to data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.llInfo, 8);
        sViewsWithIds.put(R.id.btnClose, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;

    public FragmentCertificationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with the views located in root, and its slot order
        // must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCertificationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange gets no callbacks; slots 9, 1, 6, 5, 8
        // and 7 go to the base class fields in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are reset to null once each bound view has been located.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x2 stands for a full refresh, and
                // executeBindings tests it with the 0x3 mask alongside the faceStatus bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the faceStatus id is accepted; any other id returns false without touching state,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.faceStatus == variableId) {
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
            // Setting bit 0x1 under the same lock that executeBindings uses keeps its
            // read-and-clear from losing this update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.faceStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter that runs during the pass queues a
        // fresh rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all six values come from the same object even if
        // setFaceStatus runs mid-pass.
        com.ixvitro.xinyue.bean.FaceStatus faceStatus = mFaceStatus;
        java.lang.String bizLicense = null;
        java.lang.String legalCardFront = null;
        java.lang.String legalCardBack = null;
        java.lang.String creditCode = null;
        android.graphics.drawable.Drawable idBackDrawable = null;
        android.graphics.drawable.Drawable idFrontDrawable = null;
        android.graphics.drawable.Drawable businessLicenseDrawable = null;
        java.lang.String legalName = null;
        java.lang.String entName = null;

        // Either bit 0x1 or 0x2 triggers this block; a null faceStatus leaves every string null,
        // so the text fields are set to null and loadImage gets a null source with the icon
        // drawables.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read faceStatus.legalCardFront
                    legalCardFront = (faceStatus) == null ? null : faceStatus.getLegalCardFront();
                    // read faceStatus.bizLicense
                    bizLicense = (faceStatus) == null ? null : faceStatus.getBizLicense();
                    // read faceStatus.creditCode
                    creditCode = (faceStatus) == null ? null : faceStatus.getCreditCode();
                    // read faceStatus.legalName
                    legalName = (faceStatus) == null ? null : faceStatus.getLegalName();
                    // read faceStatus.legalCardBack
                    legalCardBack = (faceStatus) == null ? null : faceStatus.getLegalCardBack();
                    // read faceStatus.entName
                    entName = (faceStatus) == null ? null : faceStatus.getEntName();

                    // placeholder images shown while loading and on error
                    idBackDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_id_back);
                    idFrontDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_id_front);
                    businessLicenseDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_business_license);
                }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterKt.loadImage(this.imgBusinessLicense, bizLicense, businessLicenseDrawable, businessLicenseDrawable);
            BindingAdapterKt.loadImage(this.imgIdBack, legalCardBack, idBackDrawable, idBackDrawable);
            BindingAdapterKt.loadImage(this.imgIdFront, legalCardFront, idFrontDrawable, idFrontDrawable);
            // mboundView2, 3 and 4 are bindings slots 2 to 4 and receive entName, legalName and
            // creditCode in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, legalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, creditCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
