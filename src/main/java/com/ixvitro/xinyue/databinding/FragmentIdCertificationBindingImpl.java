/*
 * Implements the ID certification binding. The constructor locates the views through mapBindings,
 * then calls invalidateAll so the first executeBindings fills the title. A single long,
 * mDirtyFlags, records what changed: setLegalName ORs in 0x1, and invalidateAll assigns 0x2.
 * executeBindings takes and clears the flags under the object lock, then writes to the views
 * outside it. The only view it writes is tvTitle, whose text wraps the legal name in a fixed
 * prefix and a closing parenthesis.
 */
package com.ixvitro.xinyue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.BR;
import com.ixvitro.xinyue.R;

public class FragmentIdCertificationBindingImpl extends FragmentIdCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and
        // tvTitle, are not listed here; the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.imgIdFront, 3);
        sViewsWithIds.put(R.id.imgIdBack, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIdCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, matching slots 0 to 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIdCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending legalName bit is replaced by the
                // invalidate-all bit. executeBindings still catches it through its 0x3 mask.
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
        if (BR.legalName == variableId) {
            setLegalName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegalName(@Nullable String LegalName) {
        // The field is written before the flag is raised, so the rebind this call requests reads
        // the new value.
        this.mLegalName = LegalName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.legalName);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String legalNameTvTitleJavaLangObjectNull = null;
        // A null legalName becomes the text "null" through string concatenation, giving the
        // prefix, then null, then ")".
        java.lang.String legalName = mLegalName;

        // Mask 0x3 covers both the legalName bit and the invalidate-all bit, so either one
        // rebuilds and rewrites the title. With neither set, tvTitle keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
            // title text: "法人认证(" + legalName + ")"
                legalNameTvTitleJavaLangObjectNull = "法人认证(";
            legalNameTvTitleJavaLangObjectNull = legalNameTvTitleJavaLangObjectNull + legalName;
            legalNameTvTitleJavaLangObjectNull = legalNameTvTitleJavaLangObjectNull + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, legalNameTvTitleJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legalName
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
