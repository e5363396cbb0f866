/*
 * Concrete binding for the editable feature label item. It maps five child views plus a
 * ConstraintLayout root and binds a FeatureLabel into them. setFeature sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings runs when either bit in 0x3 is set, reads the id, name
 * and icon once and applies them together. Whether the id is null sets the visibility of the
 * delete image and the select text, and the two always take opposite values.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class ItemFeatureLabelEditBindingImpl extends ItemFeatureLabelEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The commit text has an id but no expression, so it takes slot 5, after the four tagged
        // views.
        sViewsWithIds.put(R.id.tv_commit, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeatureLabelEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 6 covers the root at 0, the four tagged views at 1 to 4 and the commit
        // text at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFeatureLabelEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from field order: imgDel comes from slot 4, imgLogo from 1, tvCommit
        // from 5, tvName from 2 and tvSelect from 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // tvCommit is not cleared here, because it is found through sViewsWithIds rather than by a
        // binding tag.
        this.imgDel.setTag(null);
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the visibility pair is set even before any feature is
        // assigned.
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
        // Only id 25 is accepted. A wrong object type for it throws ClassCastException from the
        // cast, and any other id returns false.
        if (25 == variableId) {
            setFeature((com.ixvitro.weStar.bean.FeatureLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeature(@Nullable com.ixvitro.weStar.bean.FeatureLabel Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Copies and clears the mask under the lock, so a setFeature that runs during this
            // pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.FeatureLabel feature = mFeature;
        java.lang.String featureName = null;
        java.lang.Object featureId = null;
        java.lang.String featureIcon = null;
        int featureIdJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int featureIdJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean featureIdJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null feature leaves featureId null, which takes the same path as a label
                // without an id.
                if (feature != null) {
                    // read feature.id
                    featureId = feature.getId();
                    // read feature.name
                    featureName = feature.getName();
                    // read feature.icon
                    featureIcon = feature.getIcon();
                }


                // read (feature.id) == (null)
                featureIdJavaLangObjectNull = (featureId) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(featureIdJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (feature.id) == (null) ? View.GONE : View.VISIBLE
                featureIdJavaLangObjectNullViewGONEViewVISIBLE = ((featureIdJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (feature.id) == (null) ? View.VISIBLE : View.GONE
                featureIdJavaLangObjectNullViewVISIBLEViewGONE = ((featureIdJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a null id gives imgDel VISIBLE and tvSelect GONE; a non-null id such as 7 gives
        // imgDel GONE and tvSelect VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgDel.setVisibility(featureIdJavaLangObjectNullViewVISIBLEViewGONE);
            // The same drawable constant is passed for both drawable arguments of the loader, and
            // the loader is called even when the icon is null.
            BindingAdapterKt.loadImage(this.imgLogo, featureIcon, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131231401), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131231401), 5.0F
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, featureName);
            this.tvSelect.setVisibility(featureIdJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    /**
     * The initial all-ones value is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
