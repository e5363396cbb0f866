/*
 * Binds one history row: a root LinearLayout with an ImageView and a TextView, filled from a
 * HistoryOperate's icon and name. setHistory stores the object, ORs dirty bit 0x1 into mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the bits under the object lock and, if either bit is set, reads both values and pushes them to
 * the views. The constructor ends with invalidateAll so a first pass runs even before any history
 * is set.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class ItemHistoryUsedBindingImpl extends ItemHistoryUsedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHistoryUsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped and read back as bindings[0] to bindings[2] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHistoryUsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone makes executeBindings rewrite both views,
                // because its mask 0x3 covers that bit.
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
        // 30 matches the id that setHistory passes to notifyPropertyChanged; any other id returns
        // false.
        if (30 == variableId) {
            setHistory((com.ixvitro.weStar.parameters.HistoryOperate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.ixvitro.weStar.parameters.HistoryOperate History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
        // localize variables for thread safety
        com.ixvitro.weStar.parameters.HistoryOperate history = mHistory;
        java.lang.String historyName = null;
        java.lang.String historyIcon = null;

        // Example: after setHistory alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // reads run. A null history leaves both strings null, and they are still written to the
        // views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (history != null) {
                    // read history.name
                    historyName = history.getName();
                    // read history.icon
                    historyIcon = history.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable id fills both drawable arguments, and each is looked up through
            // the root view's context.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.mboundView1, historyIcon, ContextCompat.getDrawable(getRoot().getContext(), 2131689864), ContextCompat.getDrawable(getRoot().getContext(), 2131689864), (float)5.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, historyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
