/*
 * Binds a layout whose title and search bar swap places based on showSearch. setShowSearch and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock. It recomputes both visibilities only when bit 0x1 (variable
 * changed) or 0x2 (full refresh) is present. No observable fields are tracked, so onFieldChange
 * always reports no change.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShopClassicsDetailsBindingImpl extends FragmentShopClassicsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids map to slots 3 to 8; slots 0 to 2 (root, tvTitle, rlSearch) are not in this
        // table and have their tags cleared in the constructor instead.
        sViewsWithIds.put(2131362611, 3);
        sViewsWithIds.put(2131362389, 4);
        sViewsWithIds.put(2131364778, 5);
        sViewsWithIds.put(2131363814, 6);
        sViewsWithIds.put(2131364315, 7);
        sViewsWithIds.put(2131364101, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopClassicsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is one more than the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopClassicsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not by index: etInput takes slot 4,
        // imgBack slot 3, rlSearch slot 2, tvTitle slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSearch.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit here makes the first executeBindings apply visibility even
        // if setShowSearch is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh and bit 0x1 means showSearch changed; executeBindings
                // tests both at once with mask 0x3.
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
        // 64 is the showSearch variable id
        if (64 == variableId) {
            // A value that is not a Boolean throws ClassCastException here; null is accepted and
            // later treated as false.
            setShowSearch((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSearch(@Nullable Boolean ShowSearch) {
        this.mShowSearch = ShowSearch;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be set together before
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that id 64 changed before the rebind is scheduled.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a change made during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSearch = mShowSearch;
        int showSearchViewINVISIBLEViewVISIBLE = 0;
        int showSearchViewVISIBLEViewINVISIBLE = 0;
        int showSearchIntegervalueInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The null check avoids unboxing null, so with showSearch null the int stays 0 and
                // the title branch is taken.
                if (showSearch != null) {
                    // unbox showSearch, null counts as false
                    showSearchIntegervalueInt0 = (showSearch) ? 0x1 : 0x0;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showSearchIntegervalueInt0==(1)) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // the title is hidden while the search bar is shown, and the other way round
                showSearchViewINVISIBLEViewVISIBLE = ((showSearchIntegervalueInt0==(1)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // Example: showSearch true gives 1, so rlSearch becomes VISIBLE and tvTitle
                // INVISIBLE; false or null gives the reverse, and INVISIBLE keeps each view's
                // space in the layout.
                showSearchViewVISIBLEViewINVISIBLE = ((showSearchIntegervalueInt0==(1)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlSearch.setVisibility(showSearchViewVISIBLEViewINVISIBLE);
            this.tvTitle.setVisibility(showSearchViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change can require a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
