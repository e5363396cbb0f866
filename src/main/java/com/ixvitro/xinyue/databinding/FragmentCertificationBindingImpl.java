/*
 * Pushes three getters of a BusinessLicences into three untagged text views. setLicences stores
 * the object, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets 0x2. Either bit
 * makes executeBindings read the getters once and write the texts. Changes inside the same object
 * are not observed, because onFieldChange returns false and no field is registered, so callers set
 * it again to refresh.
 */
package com.ixvitro.xinyue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;

/**
 * Binds the recognised business licence of certification step 1: enterprise name, credit code and legal person.
 */
public class FragmentCertificationBindingImpl extends FragmentCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rlIndustry, 5);
        sViewsWithIds.put(R.id.tvIndustry, 6);
        sViewsWithIds.put(R.id.imgBusinessLicense, 7);
        // Slots 1 to 3 are the three bound texts and slot 0 is the root. The identified views take
        // slots 4 to 8, so mapBindings needs an array of 9.
        sViewsWithIds.put(R.id.btnNext, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts a first bind, so the texts are written on the deferred rebind, null if nothing
        // was set yet.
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
        if (BR.licences == variableId) {
            // A value of another class fails this cast with ClassCastException; an unknown id
            // returns false.
            setLicences((com.ixvitro.xinyue.bean.BusinessLicences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicences(@Nullable com.ixvitro.xinyue.bean.BusinessLicences Licences) {
        this.mLicences = Licences;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding, not the views; those change
        // only in executeBindings.
        notifyPropertyChanged(BR.licences);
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
            // Copy and clear under the lock, so a setLicences arriving mid-pass sets a fresh bit
            // and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.xinyue.bean.BusinessLicences licences = mLicences;
        java.lang.String licencesEntName = null;
        java.lang.String licencesCreditCode = null;
        java.lang.String licencesLegalName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null licences the getters are skipped and each text gets null.
                if (licences != null) {
                    // read licences.entName
                    licencesEntName = licences.getEntName();
                    // read licences.creditCode
                    licencesCreditCode = licences.getCreditCode();
                    // read licences.legalName
                    licencesLegalName = licences.getLegalName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, licencesEntName);
            // Example: licences with entName A, creditCode B and legalName C puts A, B and C in
            // slots 1, 2 and 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, licencesCreditCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, licencesLegalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): licences
        flag 1 (0x2L): null
    flag mapping end*/
}
