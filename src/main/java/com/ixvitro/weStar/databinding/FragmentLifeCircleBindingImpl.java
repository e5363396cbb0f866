/*
 * Styles a two-label header from a nullable Integer type. Type 0 gives tvCircleLife the larger
 * size and shows its line, while type 1 does the same for tvVideo; the icons and colors switch
 * between two resource sets depending only on whether the type is 0. setType or setVariable stores
 * the value and raises dirty bit 0x1, and invalidateAll raises 0x2. executeBindings, run after a
 * rebind request, consumes those bits under the lock and writes every styled view.
 */
package com.ixvitro.weStar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLifeCircleBindingImpl extends FragmentLifeCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is found by id, in slot 7; slots 0 to 6 come from binding tags.
        sViewsWithIds.put(com.ixvitro.weStar.R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLifeCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the six styled views and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLifeCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tags mapBindings read; the pager was found by id and has no binding tag to
        // clear.
        this.imgAdd.setTag(null);
        this.imgSearch.setTag(null);
        this.lineLifeCircle.setTag(null);
        this.lineVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCircleLife.setTag(null);
        this.tvVideo.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 80 is handled; a non-Integer value fails the cast, and any other id returns
        // false.
        if (80 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        // Stores the type, raises bit 0x1, reports property 80 and schedules executeBindings; the
        // views change only when that runs.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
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
            // Clearing under the lock means a setType made during this pass raises a fresh bit and
            // gets a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        boolean typeIsZero = false;
        boolean typeIsOne = false;
        int tvCircleLifeTextSize = 0;
        int tvVideoTextSize = 0;
        int lineLifeCircleVisibility = 0;
        int lineVideoVisibility = 0;
        int tvVideoTextColor = 0;
        int tvCircleLifeTextColor = 0;

        android.graphics.drawable.Drawable imgAddDrawable = null;
        android.graphics.drawable.Drawable imgSearchDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(type) == (0)
                typeIsZero = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (0);
                // read (1) == ViewDataBinding.safeUnbox(type)
                typeIsOne = (1) == (androidx.databinding.ViewDataBinding.safeUnbox(type));
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeIsZero) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeIsOne) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // The two icons and both text colors depend only on whether type is 0; every other
                // value, 1 included, takes the second resource of each pair.
                imgAddDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), (typeIsZero) ? (2131689484) : (2131689485));
                imgSearchDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), (typeIsZero) ? (2131689802) : (2131689803));
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden line keeps its space.
                // Example: type 0 shows lineLifeCircle and hides lineVideo, type 1 does the
                // reverse, and type 2 hides both.
                lineLifeCircleVisibility = typeIsZero ? 0 : 4;
                // dp2px converts 18 or 17 dp to pixels for the display, and the setTextSize
                // adapter applies the value as pixels, so no second scaling occurs; type 2 gives
                // both labels 17 dp.
                tvCircleLifeTextSize = ((typeIsZero) ? (com.blankj.utilcode.util.SizeUtils.dp2px(18)) : (com.blankj.utilcode.util.SizeUtils.dp2px(17)));
                // getColorFromResource resolves each color id against the text view's own context.
                tvVideoTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvVideo, (typeIsZero) ? (2131100129) : (com.just.agentweb.R.color.white));
                tvCircleLifeTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvCircleLife, (typeIsZero) ? (com.hyphenate.easecallkit.R.color.black) : (2131099866));
                // read (1) == ViewDataBinding.safeUnbox(type) ? SizeUtils.dp2px(18) : SizeUtils.dp2px(17)
                tvVideoTextSize = ((typeIsOne) ? (com.blankj.utilcode.util.SizeUtils.dp2px(18)) : (com.blankj.utilcode.util.SizeUtils.dp2px(17)));
                // read (1) == ViewDataBinding.safeUnbox(type) ? 0 : 4
                lineVideoVisibility = typeIsOne ? 0 : 4;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when bit 0x1 or 0x2 was pending, so a pass with nothing
            // pending leaves them unchanged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgAdd, imgAddDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSearch, imgSearchDrawable);
            this.lineLifeCircle.setVisibility(lineLifeCircleVisibility);
            this.lineVideo.setVisibility(lineVideoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvCircleLife, tvCircleLifeTextSize);
            this.tvCircleLife.setTextColor(tvCircleLifeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvVideo, tvVideoTextSize);
            this.tvVideo.setTextColor(tvVideoTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
