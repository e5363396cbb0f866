/*
 * Implements the experience item binding by filling the image, title and description from a
 * TaskRecommend. setExperience stores the item, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings rewrites all three views whenever either bit is set.
 * tvSize and tvSort are located but never written here.
 */
package com.ixvitro.weStar.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvitro.weStar.bean.TaskRecommend;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

// 体验任务列表的 DataBinding 实现类
public class ItemAppExperienceBindingImpl extends ItemAppExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by view id and become tvSort and tvSize. Slots 1 to 3 hold the
        // image, description and title views that this class writes.
        sViewsWithIds.put(2131364801, 4);
        sViewsWithIds.put(2131364797, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * The 6 passed to mapBindings is the array length, covering slot indices 0 to 5.
     */
    public ItemAppExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, so the order must match it. A local
        // field count of 0 leaves onFieldChange nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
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
        if (23 == variableId) {
            setExperience((TaskRecommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExperience(@Nullable TaskRecommend Experience) {
        this.mExperience = Experience;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        TaskRecommend Experience = mExperience;

        // Variables
        String ExperienceTaskNotice = null;
        Drawable GetDrawableR6893450 = null;
        String ExperienceTaskImg = null;
        Drawable GetDrawableR6893451 = null;
        Context RootContext = null;
        String ExperienceProductName = null;

        // Either bit rewrites all three views together. The two drawables are looked up again
        // through the root view's context on every such pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the three strings null, so both texts are cleared and
                // loadImage receives a null image address.
                if (Experience != null) {
                    // read Experience.taskNotice
                    ExperienceTaskNotice = Experience.getTaskNotice();
                    // read Experience.taskImg
                    ExperienceTaskImg = Experience.getTaskImg();
                    // read Experience.productName
                    ExperienceProductName = Experience.getProductName();
                }

                // read root.getContext()
                RootContext = getRoot().getContext();

                // placeholder and error drawable
                GetDrawableR6893450 = ContextCompat.getDrawable(RootContext, 2131689634);
                // Both drawables come from the same resource id, and they are passed as the third
                // and fourth arguments of loadImage.
                GetDrawableR6893451 = ContextCompat.getDrawable(RootContext, 2131689634);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.loadImage(this.imageView, ExperienceTaskImg, GetDrawableR6893450, GetDrawableR6893451, 10.0f);
            TextViewBindingAdapter.setText(this.tvDescribe, ExperienceTaskNotice);
            TextViewBindingAdapter.setText(this.tvTitle, ExperienceProductName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
