/*
 * Concrete binding for the hot-recommendation item that only locates views: it maps eight views of
 * the layout into the base class fields and writes nothing to them. setRecommend stores the
 * MemberProduct without setting a dirty bit, and executeBindings only clears the flags. As a
 * result, no view here changes when the variable changes.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRecommendHotBindingImpl extends ItemRecommendHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362585, 1);
        sViewsWithIds.put(2131362595, 2);
        sViewsWithIds.put(2131362596, 3);
        sViewsWithIds.put(2131364801, 4);
        sViewsWithIds.put(2131364695, 5);
        sViewsWithIds.put(2131364131, 6);
        sViewsWithIds.put(2131364101, 7);
    }

    // General variables.
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecommendHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the array: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position. Slots 7 and 6 go to recyclerView and rlContainer, and
        // slots 5 and 4 go to tvName and tvSort, so this order differs from the order of the id
        // map.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // This is the same variable id the other recommendation layouts use. A value that is not a
        // MemberProduct throws ClassCastException at the cast, and any other id returns false.
        if (59 == variableId) {
            setRecommend((com.ixvitro.weStar.bean.MemberProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommend(@Nullable com.ixvitro.weStar.bean.MemberProduct Recommend) {
        // Only stores the value. No dirty bit, notification or rebind request follows, and
        // getRecommend returns the stored value.
        this.mRecommend = Recommend;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: hasPendingBindings turns false and no view is
            // written.
            mDirtyFlags = 0;
        }
    }
}
