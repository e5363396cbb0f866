/*
 * Concrete binding for the evaluation item. It maps the layout's views into the base class fields,
 * tracks pending work in a dirty-flag bitmask, and copies the Evaluate model's comment, user name,
 * avatar and specs into the views. setEvaluate stores the model, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later consumes both bits in one pass.
 * Every read and write of the mask happens in blocks synchronized on the instance, so a setter on
 * another thread and a binding pass do not lose each other's bits.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.weStar.R;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class ItemEvaluateBindingImpl extends ItemEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound views:
        // the rating bar at 5 and the recycler view at 6. These match the indices cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 entries: slots 0 to 4 hold the tagged bound views and
        // slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ixvitro.weStar.widget.StarRatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags once the views are found. ratingBar and recyclerView are skipped
        // because they are matched through sViewsWithIds rather than by tag.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvName.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no Evaluate is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. Bit 0x2 alone is enough, since
                // executeBindings tests 0x3.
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
        // Any other id returns false and changes nothing. Passing a non-Evaluate object with this
        // id fails the cast with ClassCastException.
        if (22 == variableId) {
            setEvaluate((com.ixvitro.weStar.bean.Evaluate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvaluate(@Nullable com.ixvitro.weStar.bean.Evaluate Evaluate) {
        this.mEvaluate = Evaluate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts, then schedules the view
        // update rather than doing it now.
        notifyPropertyChanged(22);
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
            // Copies and clears the mask under the lock. A setter that runs during this pass then
            // marks fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluateComment = null;
        com.ixvitro.weStar.bean.Evaluate evaluate = mEvaluate;
        java.lang.String evaluateUserName = null;
        java.lang.String evaluateAvatar = null;
        java.lang.String evaluateSpecs = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, so the text views and the avatar
                // loader receive null instead of keeping values from an earlier model.
                if (evaluate != null) {
                    // read evaluate.comment
                    evaluateComment = evaluate.getComment();
                    // read evaluate.userName
                    evaluateUserName = evaluate.getUserName();
                    // read evaluate.avatar
                    evaluateAvatar = evaluate.getAvatar();
                    // read evaluate.specs
                    evaluateSpecs = evaluate.getSpecs();
                }
        }
        // Example: after setEvaluate only, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // four views are refreshed. With no bits set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterKt.loadCircleImage(this.imgAvatar, evaluateAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, evaluateComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, evaluateUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, evaluateSpecs);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll at once narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluate
        flag 1 (0x2L): null
    flag mapping end*/
}
