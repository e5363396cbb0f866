/*
 * Implements the verification login binding, which only maps its views: no variable values are set
 * on views, so the binding pass just clears the dirty flags. The constructor fills the eleven view
 * slots through mapBindings, clears the root's binding tag, links the root to this instance and
 * schedules a first pass like any other binding.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVerificationLoginBindingImpl extends ActivityVerificationLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each key is a view id found by mapBindings and each value its slot; these ten views fill
        // slots 1 to 10, and slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(2131362611, 1);
        sViewsWithIds.put(2131362610, 2);
        sViewsWithIds.put(2131364727, 3);
        sViewsWithIds.put(2131364128, 4);
        sViewsWithIds.put(2131364481, 5);
        sViewsWithIds.put(2131362379, 6);
        sViewsWithIds.put(2131364570, 7);
        sViewsWithIds.put(2131363814, 8);
        sViewsWithIds.put(2131364743, 9);
        sViewsWithIds.put(2131362143, 10);
    }

    public ActivityVerificationLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (View) bindings[8]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // The root, found by its tag, has that tag cleared now that it is captured.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because nothing but a full invalidation can mark this binding
                // dirty.
                mDirtyFlags = 0x1L;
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
        // Accepts any id without storing the value and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
