/*
 * Drives two unlabelled rows of the update dialog from isLoad. setIsLoad stores the flag and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and either bit makes executeBindings recompute both
 * visibilities. The constructor maps nine view slots, passes the six identified ones to the base
 * class and keeps the root and the two rows. Dirty flags are read and cleared under the binding's
 * own lock, so a setter racing a rebind keeps its bit.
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
 * Binds isLoad of the update dialog: the button row (slot 1) until the download starts, then the progress row (slot 2).
 */
public class FragmentApkVersionDialogBindingImpl extends FragmentApkVersionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
        // Slots 0 to 2 carry no id and are kept privately (root, button row, progress row); the
        // six identified views take slots 3 to 8.
        sViewsWithIds.put(R.id.tv_percent, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentApkVersionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the bindings array for slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentApkVersionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2 alone, which still passes the 0x3
                // check in executeBindings.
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
        if (BR.isLoad == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException.
            setIsLoad((java.lang.Boolean) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoad(@Nullable java.lang.Boolean IsLoad) {
        this.mIsLoad = IsLoad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoad);
        // requestRebind posts one deferred rebind, so several setter calls in a row lead to a
        // single executeBindings.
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
            // Copy and clear together, so a flag set after this point triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoad = mIsLoad;
        boolean isLoadUnbox = false;
        int buttonsVisibility = 0;
        int loadingVisibility = 0;

        // safeUnbox turns a null isLoad into false. Trace: null or false shows the button row and
        // hides the progress row; true hides the buttons and shows the progress row.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoad)
                isLoadUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLoad);
                // read isLoad ? View.GONE : View.VISIBLE
                buttonsVisibility = isLoadUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
                // read isLoad ? View.VISIBLE : View.GONE
                loadingVisibility = isLoadUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(buttonsVisibility);
            this.mboundView2.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoad
        flag 1 (0x2L): null
    flag mapping end*/
}
