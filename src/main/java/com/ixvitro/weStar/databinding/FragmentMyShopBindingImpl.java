/*
 * Wires the shop screen's views to a presenter. Its only view update is attaching a back-click
 * listener. The constructor sorts the inflated views into slots, clears two tags, creates the
 * single listener and marks the binding dirty. executeBindings then attaches that listener to
 * backView. setPresenter stores the presenter and sets a dirty bit, but no view reads it. Instead,
 * _internalCallbackOnClick looks up the presenter when a click arrives and forwards the click to
 * onBack. A dirty-flag word, guarded by the instance lock, carries pending work between these
 * calls.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyShopBindingImpl extends FragmentMyShopBinding implements com.ixvitro.weStar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a key with a slot index from 2 to 16 in the array that mapBindings
        // fills. Slots 0 and 1 have no entry here, and they are the two whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362680, 2);
        sViewsWithIds.put(2131362610, 3);
        sViewsWithIds.put(2131363814, 4);
        sViewsWithIds.put(2131364853, 5);
        sViewsWithIds.put(2131363861, 6);
        sViewsWithIds.put(2131363840, 7);
        sViewsWithIds.put(2131363879, 8);
        sViewsWithIds.put(2131364145, 9);
        sViewsWithIds.put(2131363851, 10);
        sViewsWithIds.put(2131364693, 11);
        sViewsWithIds.put(2131364654, 12);
        sViewsWithIds.put(2131364527, 13);
        sViewsWithIds.put(2131364599, 14);
        sViewsWithIds.put(2131364101, 15);
        sViewsWithIds.put(2131365000, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView backView;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;

    public FragmentMyShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, so indices 0 to 16 are the ones the private constructor may read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMyShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count matches onFieldChange having no cases, so no
        // observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and back views are placed in slots 0 and 1 without a table entry, and their
        // tags are cleared once they are stored.
        this.rootLayout.setTag(null);
        this.backView = (android.widget.TextView) bindings[1];
        this.backView.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new com.ixvitro.weStar.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // tests no 0x1 bit anyway.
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
        // 55 is the same id that setPresenter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (55 == variableId) {
            setPresenter((com.ixvitro.weStar.presenter.MemberShopPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvitro.weStar.presenter.MemberShopPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 matches no test in executeBindings, so a new presenter updates no view. The
            // rebind it requests only clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed together under the lock, so a setter running during
            // this pass sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on full invalidation, because the listener is final and never changes.
            this.backView.setOnClickListener(mBackClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter
        com.ixvitro.weStar.presenter.MemberShopPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;

        // The presenter is read at click time, so clicks before setPresenter, or after it is set
        // to null, do nothing.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {

            Presenter.onBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
