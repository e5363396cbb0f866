/*
 * Concrete binding for fragment_other_certification. The constructor splits the five mapped slots
 * between id-only views and the two bound images. setStore records the store and sets bit 0x1, and
 * executeBindings reads the two licence picture urls and passes them to loadImage. invalidateAll
 * uses bit 0x2, and the mask 0x3 covers both bits.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.weStar.R;

/**
 * Loads store.handheldLicencePic into imgHandler and store.foodSafetyLicence into imgFood; the
 * other views are only looked up by id.
 */
public class FragmentOtherCertificationBindingImpl extends FragmentOtherCertificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only tvTitle and btnCommit are found by id, in slots 3 and 4. Slot 0 is the root, and
        // slots 1 and 2 are imgHandler and imgFood, five slots in all.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnCommit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOtherCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOtherCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound image was found by.
        this.imgFood.setTag(null);
        this.imgHandler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but it lies in mask 0x3, so a full invalidate reloads both
                // images.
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
        // Any variable id other than the store's returns false, and a value that is not a
        // StoreInfo throws ClassCastException.
        if (73 == variableId) {
            setStore((com.ixvitro.weStar.bean.StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(@Nullable com.ixvitro.weStar.bean.StoreInfo Store) {
        this.mStore = Store;
        synchronized(this) {
            // The store is written before its bit is set, and requestRebind then schedules
            // executeBindings to read it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a setStore during this pass gets
            // its own later pass.
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.StoreInfo store = mStore;
        java.lang.String storeHandheldLicencePic = null;
        java.lang.String storeFoodSafetyLicence = null;

        // Example: after setStore the flags are 0x1, and 0x1 & 0x3 is non-zero, so both urls are
        // read. With a null store, both stay null and null is passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
                if (store != null) {
                    storeHandheldLicencePic = store.getHandheldLicencePic();
                    storeFoodSafetyLicence = store.getFoodSafetyLicence();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images are reloaded on every pass that reaches here, because the one mask
            // covers both the store bit and the invalidate bit.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgHandler, storeHandheldLicencePic);
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgFood, storeFoodSafetyLicence);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
    flag mapping end*/
}
