/*
 * Loads a Recommend's image into the item's ImageView. setRecommend stores the value, sets dirty
 * bit 0, announces the change and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, reads recommendImg, and calls loadImage with the same drawable for both
 * placeholder and error. Both views are found by position, so no id map is used.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class ItemRecommendNormalBindingImpl extends ItemRecommendNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // General variables.
    // bit 0: recommend changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecommendNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the array: bindings[0] is the root and bindings[1] is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecommendNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);

        setRootTag(root);
        // Ensures the first pass calls loadImage even when setRecommend is never called; with a
        // null Recommend, the helper receives a null url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, because every binding step tests the mask 0x3.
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
        // A value that is not a Recommend throws ClassCastException at the cast; any other id
        // returns false.
        if (59 == variableId) {
            setRecommend((com.ixvitro.weStar.bean.Recommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommend(@Nullable com.ixvitro.weStar.bean.Recommend Recommend) {
        this.mRecommend = Recommend;
        // Set under the lock so it cannot interleave with the snapshot-and-zero in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
        java.lang.String RecommendRecommendImg = null;
        android.graphics.drawable.Drawable placeholderDrawable = null;
        android.graphics.drawable.Drawable errorDrawable = null;
        com.ixvitro.weStar.bean.Recommend Recommend = mRecommend;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Recommend leaves the url null, but the drawables are still fetched and
                // the helper is still called.
                if (Recommend != null) {
                    // read Recommend.recommendImg
                    RecommendRecommendImg = Recommend.getRecommendImg();
                }
                // Both drawables come from the same resource, so the placeholder and error images
                // look alike. They are looked up again on every pass.
                placeholderDrawable = ContextCompat.getDrawable(getRoot().getContext(), 2131689555);
                errorDrawable = ContextCompat.getDrawable(getRoot().getContext(), 2131689555);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either dirty bit, passing the view, the url, both drawables and the float 10
            // in that order.
            BindingAdapterKt.loadImage(this.imageView, RecommendRecommendImg, placeholderDrawable, errorDrawable, (float) 10.0f);
        }
    }
}
