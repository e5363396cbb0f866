/*
 * Fills the bounty item's views from a TaskRecommend. The constructor collects the layout's views
 * into an array, passes the typed ones to the base class and schedules a first full bind.
 * setBounty records the item, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the dirty bits under a lock. When bit 0x1 or the invalidate-all bit 0x2 is set,
 * it writes the image, description, price and product name.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTaskBountyBindingImpl extends ItemTaskBountyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, so mapBindings places them in
        // array slots 5 and 6 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // tvLogo
        sViewsWithIds.put(2131364673, 5);
        // tvLocation
        sViewsWithIds.put(2131364671, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a changed bounty and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTaskBountyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 7-slot array: slot 0 holds the root
        // layout and slots 1 to 6 hold the item views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskBountyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the expression-bound views; tvLocation and
        // tvLogo were found by id and keep theirs.
        this.imgLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIntervalTime.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings fills every bound view, even while the bounty is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id of "bounty"
        if (7 == variableId) {
            setBounty((com.ixvitro.weStar.bean.TaskRecommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBounty(@Nullable com.ixvitro.weStar.bean.TaskRecommend Bounty) {
        this.mBounty = Bounty;
        // The bit is ORed under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a bind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to one bind.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together, so the rest of the method works from a fixed
        // snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitro.weStar.bean.TaskRecommend bounty = mBounty;
        java.lang.String bountyImgToJavaLangStringNullTaskImgComZzyWeStarBeanTaskRecommendTaskImg = null;
        java.lang.String bountyUserPriceToJavaLangString = null;
        double bountyUserPriceToJavaLangStringVar0 = 0;
        java.lang.String bountyTaskDesc = null;
        java.lang.String bountyProductName = null;

        // Mask 0x3 matches either a new bounty (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bounty all strings stay null and the price stays 0, so tvPrice reads
                // "￥0.0". A userPrice of 12.5 gives "￥12.5".
                if (bounty != null) {
                    // read bounty.userPrice
                    bountyUserPriceToJavaLangStringVar0 = bounty.getUserPrice();
                    // read bounty.productName
                    bountyProductName = bounty.getProductName();
                    // read bounty.taskImg
                    bountyImgToJavaLangStringNullTaskImgComZzyWeStarBeanTaskRecommendTaskImg = bounty.getTaskImg();
                    // read bounty.taskDesc
                    bountyTaskDesc = bounty.getTaskDesc();
                }


                // read ("￥" + bounty.userPrice)
                bountyUserPriceToJavaLangString = ("￥"+(bountyUserPriceToJavaLangStringVar0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes to loadImage together with one drawable resource, fetched
            // twice from the root's context, and 10f.
            com.ixvitro.xinyue.ext.BindingAdapterKt.loadImage(this.imgLogo, bountyImgToJavaLangStringNullTaskImgComZzyWeStarBeanTaskRecommendTaskImg, androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(),2131689634), androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(),2131689634), 10f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntervalTime, bountyTaskDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, bountyUserPriceToJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bountyProductName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is never a field change to
        // rebind for.
        return false;
    }
}
