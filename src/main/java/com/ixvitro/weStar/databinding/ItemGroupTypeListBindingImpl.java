/*
 * Binds one row of a ranked group list: the entry supplies the logo and name, and the position
 * chooses how the rank is shown. The two setters set dirty bits 0x1 and 0x2, and invalidateAll
 * sets 0x4. executeBindings splits the work by mask: 0x5 refreshes the logo and name, and 0x6
 * refreshes the rank image, its visibility and the rank text. Bits from 0x8 upward are set only
 * inside executeBindings, on a local copy, to record which branch of each condition was taken.
 */
package com.ixvitro.weStar.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvitro.weStar.bean.GroupTypeList;
import com.ixvitro.xinyue.ext.BindingAdapterKt;

public class ItemGroupTypeListBindingImpl extends ItemGroupTypeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public ItemGroupTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the outer layout and becomes clGroupTypeList, and slots do not follow argument
        // order: the logo is slot 3 and the index text is slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.clGroupTypeList.setTag(null);
        this.imgIndex.setTag(null);
        this.imgLogo.setTag(null);
        this.tvIndex.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 goes to the entry and id 17 to the position, matching the ids the setters report;
        // a matched id given the wrong object type fails at the cast with ClassCastException.
        if (29 == variableId) {
            setGroup((com.ixvitro.weStar.bean.GroupTypeList) variable);
        }
        else if (17 == variableId) {
            setCurrentPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.ixvitro.weStar.bean.GroupTypeList Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCurrentPosition(@Nullable java.lang.Integer CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
        GroupTypeList group = mGroup;
        Integer currentPosition = mCurrentPosition;
        String groupGetIcon = null;
        String groupGetTopic = null;
        int position = 0;
        // Locals keep these defaults when their mask is clear, and the views they feed are then
        // not written either.
        boolean isFirst = false;
        String indexText = null;
        int indexTextVisibility = 0;
        int indexImageVisibility = 0;
        Drawable indexDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (group != null) {
                    groupGetIcon = group.getIcon();
                    groupGetTopic = group.getTopic();
                }
        }

        // the first three positions show a medal image, the rest show their number
        if ((dirtyFlags & 0x6L) != 0) {
                // A null position unboxes to 0 and is shown as the first rank.
                position = ViewDataBinding.safeUnbox(currentPosition);
                isFirst = position == 0;
                // The split is at 3: positions 0, 1 and 2 get the image and positions 3 and up get
                // the number, so exactly one of the two views is visible.
                boolean showText = position > 2;
                boolean showImage = position < 3;

            if(isFirst) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if(showText) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if(showImage) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

                // The number shown is one-based, so position 4 displays 5.
                indexText = String.valueOf(position + 1);
                indexTextVisibility = showText ? View.VISIBLE : View.GONE;
                indexImageVisibility = showImage ? View.VISIBLE : View.GONE;
        }

        // Runs for every position except 0, including positions 3 and up, where a drawable is
        // still set on the hidden image; position 1 picks one drawable and every other non-first
        // position picks the other.
        if ((dirtyFlags & 0x80L) != 0) {
                boolean isSecond = position == 1;
            if(isSecond) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
                indexDrawable = ContextCompat.getDrawable(getRoot().getContext(), isSecond ? 2131689613 : 2131689614);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // Position 0 gets its drawable here, after the non-first block, so the three image
                // positions each end with a distinct drawable.
                if (isFirst) {
                    indexDrawable = ContextCompat.getDrawable(getRoot().getContext(), 2131689612);
                }
        }
        else {
                // Reached only when the position mask is clear, and in that case the image view is
                // not written below.
                indexDrawable = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgIndex, indexDrawable);
            this.imgIndex.setVisibility(indexImageVisibility);
            this.tvIndex.setVisibility(indexTextVisibility);
            TextViewBindingAdapter.setText(this.tvIndex, indexText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both drawable arguments use the same resource, and they are passed whether or not
            // the icon string is null.
            BindingAdapterKt.loadImage(this.imgLogo, groupGetIcon,
                    ContextCompat.getDrawable(getRoot().getContext(), 2131689864),
                    ContextCompat.getDrawable(getRoot().getContext(), 2131689864), 5.0F);
            TextViewBindingAdapter.setText(this.tvName, groupGetTopic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): currentPosition
        flag 2 (0x4L): null
    flag mapping end*/
}
