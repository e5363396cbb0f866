/*
 * Binds one nullable Boolean, selectAll, to the left drawable of tvSelectAll inside a
 * RelativeLayout root. setSelectAll, or setVariable with id 63, stores the value, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later takes and clears the dirty bits under the lock
 * and picks one of two drawables from the value. The constructor maps three view slots and calls
 * invalidateAll, so the first pass runs even if no value was ever set.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitro.weStar.R;

public class FragmentCartBottomDelDialogBindingImpl extends FragmentCartBottomDelDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_del takes slot 2 of the three-slot bindings array; slot 0 is the root and slot 1 is
        // tvSelectAll, which is not listed in this table.
        sViewsWithIds.put(R.id.tv_del, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCartBottomDelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCartBottomDelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // Forces an initial pass so tvSelectAll gets a drawable before any value arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 instead of ORing it in; since executeBindings tests mask 0x3,
                // this bit alone makes every binding recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new instance reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted. The value is cast to Boolean, so any other type throws
        // ClassCastException. Any other id returns false and leaves the state unchanged.
        if (63 == variableId) {
            setSelectAll((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectAll(@Nullable java.lang.Boolean SelectAll) {
        this.mSelectAll = SelectAll;
        synchronized(this) {
            // ORed rather than assigned, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id 63 that setVariable accepts to any property observers, before the
        // rebind is scheduled.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectAll = mSelectAll;
        android.graphics.drawable.Drawable tvSelectAllAndroidDrawableSelectedTvSelectAllAndroidDrawableNormal = null;

        // safeUnbox turns a null selectAll into false. Example: setSelectAll(null) or false
        // selects the second drawable, and setSelectAll(true) selects the first.
        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(selectAll)
                boolean selectAll_boolean = androidx.databinding.ViewDataBinding.safeUnbox(selectAll);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectAll_boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // pick tvSelectAll's left drawable from selectAll
                tvSelectAllAndroidDrawableSelectedTvSelectAllAndroidDrawableNormal = ((selectAll_boolean) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131689585)) : (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), 2131231476)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when bit 0x1 or 0x2 was set; otherwise tvSelectAll keeps its current
            // drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvSelectAll, tvSelectAllAndroidDrawableSelectedTvSelectAllAndroidDrawableNormal);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local observable fields, so there is no field change to
        // react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectAll
        flag 1 (0x2L): null
        flag 2 (0x4L): selectAll is false
        flag 3 (0x8L): selectAll is true
    flag mapping end*/
}
