/*
 * Shows a Recommend's image in the top item's rounded image view; the RecyclerView and root layout
 * are only located and never written. setRecommend stores the value, sets dirty bit 0, announces
 * the change and asks for a rebind. executeBindings takes and clears the flags under the lock,
 * reads recommendImg, and passes it to the two-argument loadImage helper.
 */
package com.ixvitro.weStar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class ItemRecommendTopBindingImpl extends ItemRecommendTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id entry; the root and the image view fill slots 0 and 1
        // without one.
        sViewsWithIds.put(2131364101, 2);
    }
    /**
     * The root layout is kept as a field here rather than in the base class; after its tag is
     * cleared, nothing else in this class reads it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // General variables.
    // bit 0: recommend changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRecommendTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array: root, image view and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecommendTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class views are passed by position: slot 1 is the image view and slot 2 is the
        // RecyclerView.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.imgTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Forces a first pass, so loadImage runs even before setRecommend is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, because the binding step tests the mask 0x3.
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
        synchronized(this) {
            // Set under the lock so it cannot interleave with the snapshot-and-zero in
            // executeBindings.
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
            // Changes that arrive after this point set fresh bits and trigger another pass.
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.Recommend Recommend = mRecommend;
        java.lang.String RecommendRecommendImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Recommend, the url stays null and the helper still receives it.
                if (Recommend != null) {
                    // read Recommend.recommendImg
                    RecommendRecommendImg = Recommend.getRecommendImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the normal item, no placeholder, error drawable or float is passed; the
            // two-argument loadImage overload is used.
            BindingAdapterKt.loadImage(this.imgTop, RecommendRecommendImg);
        }
    }
}
